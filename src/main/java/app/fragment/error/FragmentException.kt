package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * Unchecked base for fragment errors; it keeps the offending fragment for handlers that catch it.
 */
abstract class FragmentException(val fragment: Fragment, message: String) : RuntimeException(message)
