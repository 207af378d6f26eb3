package app.tips

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes BACK, so the countdown popup closes only through its own buttons or the countdown.
 */
class SimplePopKeyListener : DialogInterface.OnKeyListener {
    /**
     * Returning true consumes both the down and up BACK events; other keys pass on.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) = keyCode == KeyEvent.KEYCODE_BACK
}
