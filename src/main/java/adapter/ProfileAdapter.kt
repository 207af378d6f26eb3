package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.lemon.wine.R
import com.github.shadowsocks.database.Profile
import ui.binding.ProfileBinding

/**
 * Lists the profiles by name (item_simple_node); a tap passes the item's position to clickAction.
 */
class ProfileAdapter(private val profiles: ArrayList<Profile>) : RecyclerView.Adapter<ProfileAdapter.Holder>() {

    var clickAction: (Int) -> Unit = {}

    class Holder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_simple_node, parent, false)
    )

    override fun getItemCount() = profiles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setProfile(profiles[position])
        // The position is read at click time, so it follows moves; it is NO_POSITION (-1) after
        // removal.
        holder.binding.root.setOnClickListener { clickAction(holder.bindingAdapterPosition) }
        // Binds now, not on the next frame, so a recycled view is measured with the new profile.
        holder.binding.executePendingBindings()
    }
}
