package app.binding

import com.github.shadowsocks.database.Profile

/** Passes the profile at a clicked position to [onItemClick]. */
class ProfileClickAction(
    private val onItemClick: (Profile) -> Unit,
    private val profileData: ArrayList<Profile>
) : (Int) -> Unit {
    /**
     * Throws IndexOutOfBoundsException when the position is outside the list.
     */
    override fun invoke(position: Int) {
        onItemClick(profileData[position])
    }
}
