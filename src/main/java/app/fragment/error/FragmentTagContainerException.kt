package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Keeps the container as well as the fragment, for inspection after catching.
 */
class FragmentTagContainerException(fragment: Fragment, val container: ViewGroup) : FragmentException(fragment,
        "Attempting to use <fragment> tag to add fragment $fragment to container $container")
