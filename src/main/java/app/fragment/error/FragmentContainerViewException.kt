package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Also keeps the container that was not a FragmentContainerView.
 */
class FragmentContainerViewException(fragment: Fragment, val container: ViewGroup) : FragmentException(fragment,
        "Attempting to add fragment $fragment to container $container" + " which is not a FragmentContainerView")
