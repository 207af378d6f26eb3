package info

/** The app's package details, as NetDataHelper reads them from the package manager. */
class AppInfo {
    var packageName: String = ""
    /**
     * May stay null; version is then null too.
     */
    var versionName: String? = null
    var firstInstallTime: Long = 0
    var lastUpdateTime: Long = 0

    /** The version shown to the user: the version name. */
    val version: String? get() = versionName
}
