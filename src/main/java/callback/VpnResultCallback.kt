package callback

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.github.shadowsocks.Core

/** Result of the VPN permission request: a refusal is shown; the service reports everything else. */
class VpnResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // Core.app is the context, so the toast does not need a screen.
        if (!result) Toast.makeText(Core.app, "VPN permission denied", Toast.LENGTH_SHORT).show()
    }
}
