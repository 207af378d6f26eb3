package app.fragment.error

import androidx.fragment.app.Fragment

/**
 * The message includes the previous ID so the earlier use can be traced.
 */
class FragmentReuseException(fragment: Fragment, previousFragmentId: String) : FragmentException(fragment,
        "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
