package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentSetRetainInstanceException(fragment: Fragment) : FragmentRetainInstanceException(fragment,
        "Attempting to set retain instance for fragment $fragment")
