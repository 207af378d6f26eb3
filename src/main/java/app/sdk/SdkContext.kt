package app.sdk

import android.content.Context
import app.binding.application

/** The context the analytics code reads its stored user id with. */
object SdkContext {
    /**
     * Nullable, so callers must cope with no context being returned.
     */
    fun getApplicationContext(): Context? = application
}
