package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentGetRetainInstanceException(fragment: Fragment) : FragmentRetainInstanceException(fragment,
        "Attempting to get retain instance for fragment $fragment")
