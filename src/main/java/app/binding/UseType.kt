package app.binding

import android.app.Application

/**
 * The user type (pref useType, read by hasUseType()): "normal" until the install attribution's
 * click check clears it.
 */
var Application.useType: String
    get() = AppPreferences.instance.get("useType", "normal")
    set(value) = AppPreferences.instance.putValue(value, "useType")

/** Whether the install event has reached the backend (pref installUpload). */
var Application.installUpload: Boolean
    get() = AppPreferences.instance.get("installUpload", false)
    set(value) = AppPreferences.instance.putValue(value, "installUpload")
