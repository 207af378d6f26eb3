package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * Groups the get and set retain-instance errors so callers can catch both together.
 */
abstract class FragmentRetainInstanceException(fragment: Fragment, message: String) : FragmentException(fragment, message)
