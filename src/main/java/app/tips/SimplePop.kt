/*
 * Shows a full-screen dialog with a seconds countdown. The confirm button runs onConfirmAction and
 * closes the dialog, while the close button only closes it. When the count drops below zero, the
 * timeout path runs. The countdown coroutine runs in a MainScope owned by this fragment, which
 * onDestroy cancels.
 */
package app.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.CncContext
import app.binding.configShowPage
import com.alrivia.lemon.wine.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ui.binding.IconBinding as PopSimpleBinding
import kotlin.coroutines.CoroutineContext

class SimplePop : DialogFragment(), CoroutineScope {


    /**
     * Each instance owns its scope, and the launch in onCreateView runs in it through
     * coroutineContext.
     */
    val coroutineScopeHolder = MainScope()
    override val coroutineContext: CoroutineContext get() = coroutineScopeHolder.coroutineContext
    var rootView: View? = null
    var remainingSeconds = 3
    var onConfirmAction: () -> Unit = {}
    var onTimeoutAction: () -> Unit = {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Repeated onCreateView calls return the cached view, so the binding, listeners and
        // countdown coroutine are not created a second time.
        if (rootView != null)
            return rootView!!
        else return DataBindingUtil.inflate<PopSimpleBinding>(inflater, R.layout.pop_simple, container, false)
            .apply {
                seconds = remainingSeconds
                goStart.setOnClickListener {
                    onConfirmAction()
                    dismiss()
                }
                close.setOnClickListener {
                    dismiss()
                }
                // 每秒倒计时一次，只在弹窗可见时计数，计完后自动关闭
                launch {
                    while (isActive) {
                        delay(1000)
                        if (isVisible) {
                            // Pre-decrement: starting from 3, successive visible ticks show 2, 1
                            // and 0. The fourth visible tick yields -1 and takes the timeout
                            // branch.
                            if (--remainingSeconds >= 0)
                                seconds = remainingSeconds
                            else {
                                // On timeout, the confirm action also runs when configShowPage is
                                // set. The timeout action runs next, and then the dialog closes.
                                if (CncContext.application.configShowPage) onConfirmAction()
                                onTimeoutAction()
                                dismissAllowingStateLoss()
                                // The innermost receiver here is the launched coroutine's scope,
                                // so this ends only the countdown loop.
                                cancel()
                            }
                        }
                    }
                }
                dialog?.setOnKeyListener(SimplePopKeyListener())
                rootView = this.root
            }.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window is stretched to match the parent and outside touches
        // cannot dismiss the dialog even after it is recreated.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.attributes =
                    window.attributes.apply { width = ViewGroup.LayoutParams.MATCH_PARENT; height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the fragment's scope, which stops the countdown if the dialog is destroyed
        // before the count ends.
        cancel()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.simpleDialogStyle)

    }
}
