package base

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Plain base of every screen: an AppCompat activity that is also a coroutine scope on the main
 * thread, cancelled when the screen is destroyed.
 */
open class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this scope, so none outlives the screen.
        cancel()
    }
}
