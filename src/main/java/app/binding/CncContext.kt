package app.binding

import android.app.Application
import com.alrivia.lemon.wine.helper.FirebaseHelper

/**
 * What the timed popup asks of the app: whether popups are off for this user, and the app itself.
 */
object CncContext {
    /**
     * A getter, so each read returns the current app.binding.application rather than a value
     * captured once.
     */
    val application: Application get() = app.binding.application

    /** Popups are off for users with a stored use type, as the other ad places are. */
    fun isRestricted() = hasUseType()
}

/** Whether the timed popup confirms by itself when its countdown ends (remote flag). */
val Application.configShowPage: Boolean get() = FirebaseHelper.tagInfo.dadahsu
