package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract
import com.github.shadowsocks.Core

/**
 * Asks for the VPN permission (VpnService.prepare) and, once it is held, starts the VPN service.
 * The result tells whether the permission was granted.
 */
class StartVpnContract : ActivityResultContract<Void?, Boolean>() {
    private var prepareIntent: Intent? = null

    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
        // prepare returns null when the permission is already held; then no dialog is needed.
        prepareIntent = VpnService.prepare(context)
        if (prepareIntent != null) return null
        Core.startService()
        return SynchronousResult(true)
    }

    /**
     * Non-null here: createIntent runs only after getSynchronousResult returned null.
     */
    override fun createIntent(context: Context, input: Void?): Intent = prepareIntent!!

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A refused or cancelled dialog starts nothing.
        if (resultCode != Activity.RESULT_OK) return false
        Core.startService()
        return true
    }
}
