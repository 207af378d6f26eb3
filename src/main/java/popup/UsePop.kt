package popup

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The first-open dialog that tells how to use the app.
 */
fun Activity.showUsePop() {
    // A null OK listener just dismisses the dialog; the activity must not be finishing.
    AlertDialog.Builder(this)
        .setTitle("How to use")
        .setMessage("Tap the button in the middle to connect, and tap it again to disconnect.")
        .setPositiveButton("OK", null)
        .show()
}
