/*
 * Data binding adapters that turn a ConnectState into a connection icon and a status label, and
 * can swap the label's asset font. Both adapters are static, so layouts can call them from any
 * bound view. The label adapter shares loadingDotsJob across all views. A settled state cancels
 * the job before the state-to-text mapping runs, so that mapping sees a null job and writes the
 * text. CONNECTING or DISCONNECTING with goLoading bound instead starts a coroutine that redraws
 * dots every 500 ms.
 */
package app.binding

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.net.EventUploader
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.customView.StrokeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import connection.ConnectState
import app.binding.application as sodaApplication

object BindingAdapterHelper {

/**
 * Shared by every bound view; while a loading job is held, bindStatusText skips the state-to-text
 * mapping. A settled state cancels and clears it.
 */
@JvmField var loadingDotsJob: Job? = null

/**
 * 设置主页连接状态图标
 */
@BindingAdapter(value = ["setConnectIcon", "setConnectMode"], requireAll = false)
@JvmStatic
fun setConnectIcon(imageView: AppCompatImageView, state: ConnectState?, mode: String?) {

    // With a state and no mode bound, the home icons apply. A bound mode, or a null state, falls
    // to the result-header branch, where only CONNECTED and DISCONNECTED change the image and
    // every other value leaves the current drawable.
    if (state != null && mode == null) {
        when (state) {
            ConnectState.IDLE, ConnectState.DISCONNECTED -> {
                imageView.setImageDrawable(ContextCompat.getDrawable(sodaApplication, R.mipmap.ic_home_idle))
            }
            ConnectState.CONNECTING, ConnectState.DISCONNECTING -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(sodaApplication, R.mipmap.ic_home_loading)
                )
            }
            ConnectState.CONNECTED -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(sodaApplication, R.mipmap.ic_home_connected)
                )
            }
        }
    } else {
        when (state) {
            ConnectState.CONNECTED -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(sodaApplication, R.mipmap.bg_result_head_connected)
                )
            }
            ConnectState.DISCONNECTED -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(sodaApplication, R.mipmap.bg_result_head_disconnected)
                )
            }
            else -> {}
        }
    }
}

/**
 * 设置字体与连接状态文案
 */
@BindingAdapter(value = ["setFont", "setProgress", "goLoading"], requireAll = false)
@SuppressLint("SetTextI18n")
@JvmStatic
fun bindStatusText(textView: TextView, fontIndex: Int, state: ConnectState?, loading: Boolean?) {
    // Font index 0 keeps the current typeface; 1 to 3 load an asset font; any other value throws.
    if (fontIndex != 0) {
        val typeface: Typeface = when(fontIndex){
            1 -> {
                Typeface.createFromAsset(textView.context.assets, "Common.ttf")
            }
            2 -> {
                Typeface.createFromAsset(textView.context.assets, "Tip.ttc")
            }
            3 -> {
                Typeface.createFromAsset(textView.context.assets, "BoaBold.ttf")
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The view's current style is passed back, so a bold or italic style already set on the
        // view is kept with the new typeface.
        textView.setTypeface(typeface, textView.getTypeface().style)
        // The border view gets the same typeface, so both views of a StrokeTextView draw with one
        // font.
        if (textView is StrokeTextView){
            textView.borderView.setTypeface(typeface, textView.getTypeface().style)
        }
    }

    // A settled state ends the dots animation, so the state text below is set again.
    if (state != null && state != ConnectState.CONNECTING && state != ConnectState.DISCONNECTING) {
        loadingDotsJob?.cancel()
        loadingDotsJob = null
    }
    // This runs only while no dots job is held and goLoading is unbound. For example, a second
    // CONNECTING update while dots are animating leaves the text to the coroutine.
    if (state != null && loadingDotsJob == null && loading == null) {
        when (state) {
            ConnectState.IDLE -> {
                textView.text = "NO CONNECT"
            }
            ConnectState.CONNECTED -> {
                textView.text = "DISCONNECT"
            }
            ConnectState.DISCONNECTED -> {
                textView.text = "NO CONNECT"
            }
            ConnectState.CONNECTING -> {
                textView.text = "CONNECTING"
            }
            ConnectState.DISCONNECTING -> {
                textView.text = "DISCONNECTING"
            }
        }
    }

    // Any bound goLoading value, true or false, clears the text and shows the view, so a settled
    // state ends with an empty label here.
    if (loading != null) {
        var loadingText = ""
        textView.visibility = View.VISIBLE
        textView.text = loadingText
        if (state == ConnectState.CONNECTING || state == ConnectState.DISCONNECTING) {
            // 每 500ms 追加一个点，超过三个后重新开始
            loadingDotsJob?.cancel()
            // Starting from empty, the ticks show ".", "..", "...". The fourth append reaches
            // length 4 and resets the text to empty, so one cycle lasts 2 seconds.
            loadingDotsJob = EventUploader.scope.launch {
                while (isActive) {
                    delay(500L)
                    loadingText += "."
                    if (loadingText.length > 3) {
                        loadingText = ""
                    }
                    // The loop runs on EventUploader.scope, so each text write is switched to the
                    // main thread, where views may be touched.
                    withContext(Dispatchers.Main) {
                        textView.text = loadingText
                    }
                }
            }
        }
    }
}
}
