package com.alrivia.lemon.wine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import com.alrivia.lemon.wine.firing.FiringAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test: boots the app in its host (Robolectric) with the backend
 * stand-in on this machine, starts the launcher and plays the steps of `-Dsteps` (comma separated:
 * `click:<id name>` or `click:<id name>/<child index>`, `tap:<text shown>`, `back`, `background`, `wait:<seconds>`).
 * After each step it prints the screen in front and the visible text of its views, and writes target/start/<n>.png.
 * With `-Dreferrer`, the Play Store answers that install referrer and the device has an ANDROID_ID.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val screens = ArrayDeque<ActivityController<out Activity>>()
    private lateinit var vpn: VpnServiceHost

    @Test
    fun start() {
        // Started before any screen, so the app's first requests find the backend.
        val backend = LocalBackend().start(AppTestRunner.backendPort)
        try {
            vpn = VpnServiceHost()
            System.getProperty("referrer")?.let {
                PlayStoreHost(it)
                // The ANDROID_ID is set only together with a referrer.
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba115")
            }
            // The front screen gets window focus, as the system would give it.
            screens.addLast(Robolectric.buildActivity(FiringAct::class.java).setup().windowFocusChanged(true))
            settle()
            show(0, "start")
            // Without steps only the start screen is shown; blanks between commas are skipped.
            System.getProperty("steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { i, step -> play(step); show(i + 1, step) }
        } finally {
            backend.stop()
        }
    }

    private fun play(step: String) {
        when {
            step == "back" -> {
                // A showing dialog holds focus, so back goes to it before the screen.
                val target = dialog()?.window?.decorView ?: top().window.decorView
                // Down then up, as a real key press; handlers that act on key up see nothing
                // without the second event.
                target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            // Focus goes before pause and stop, and comes back after restart and resume, in the
            // system's order.
            step == "background" -> {
                // The user leaves the app (Home) and opens it again.
                screens.last().windowFocusChanged(false).pause().stop()
                shadowOf(Looper.getMainLooper()).idle()
                screens.last().restart().resume().windowFocusChanged(true)
            }
            // wait:3 runs 30 rounds of 100 ms looper time, so 3 s for the app but about 0.3 s of
            // real time, settling after each round so screens opened meanwhile appear.
            step.startsWith("wait:") -> repeat(step.removePrefix("wait:").toInt() * 10) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
                settle()
            }
            step.startsWith("click:") -> {
                // "click:list/2" gives name "list" and index 2; without a slash the index is null
                // and the named view itself is clicked.
                val (name, index) = step.removePrefix("click:").split('/').let { it[0] to it.getOrNull(1)?.toInt() }
                // App ids are tried first, then framework ones such as closeButton.
                val id = listOf(app.packageName, "android").map { app.resources.getIdentifier(name, "id", it) }
                    .firstOrNull { it != 0 } ?: error("no id named $name")
                val root = dialog()?.window?.decorView ?: top().window.decorView
                val view = root.findViewById<View>(id) ?: error("no view $name on screen")
                (if (index == null) view else (view as ViewGroup).getChildAt(index)).performClick()
            }
            step.startsWith("tap:") -> {
                val text = step.removePrefix("tap:")
                fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
                    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
                var view = find(dialog()?.window?.decorView ?: top().window.decorView) ?: error("no text $text on screen")
                // Climbs to the nearest clickable ancestor; when none is clickable, the top view
                // reached is clicked.
                while (!view.isClickable && view.parent is View) view = view.parent as View
                view.performClick()
            }
            else -> error("unknown step $step")
        }
        // Settles after each step, so screens and services started by the step appear before the
        // screen is shown.
        settle()
    }

    /**
     * Plays the system's part: delivers started services, opens started screens (a covered one loses
     * focus), hands intents for other apps on by printing them, and closes finished screens wherever they stand.
     */
    private fun settle() {
        // Handles one event per round, at most 50, and returns as soon as a round finds nothing to
        // do.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            vpn.run()
            val next = shadowOf(app).nextStartedActivity
            val current = screens.lastOrNull()
            val finished = screens.firstOrNull { it.get().isFinishing }
            when {
                // An intent without a component is meant for another app: it is printed, not
                // opened.
                next != null && next.component == null -> println("    handed to another app: ${describe(next)}")
                next != null -> {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    // The covered screen pauses before the new one is created and stops only after
                    // it, as on a device.
                    current?.windowFocusChanged(false)?.pause()
                    screens.addLast(Robolectric.buildActivity(type, next).setup().windowFocusChanged(true))
                    current?.stop()
                }
                // A finished screen below the top leaves the stack without any focus change.
                finished != null && finished !== current -> screens.remove(finished).also { finished.destroy() }
                // The finished top loses focus and pauses first, the screen below comes back, and
                // only then is the finished one stopped and destroyed.
                finished != null -> {
                    screens.removeLast().windowFocusChanged(false).pause()
                    screens.lastOrNull()?.restart()?.resume()?.windowFocusChanged(true)
                    finished.stop().destroy()
                }
                else -> return
            }
        }
    }

    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action, intent.dataString, intent.`package`?.let { "package $it" },
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { "text \"$it\"" },
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { "(${describe(it)})" }
    ).joinToString(" ")

    private fun top(): Activity = screens.lastOrNull()?.get() ?: error("the app has closed")

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun show(n: Int, step: String) {
        // With no screen left, only this line is printed and no image is written.
        if (screens.isEmpty()) return println("[$n] $step -> the app has closed")
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\t', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(top().window.decorView)
        dialog()?.window?.decorView?.let { texts += "[dialog]"; collect(it) }
        println("[$n] $step -> ${top().javaClass.simpleName}: ${texts.joinToString(" | ")}")
        // A failed draw or write only skips the image; the run goes on.
        runCatching {
            val root = (dialog()?.window ?: top().window).decorView
            // Before layout the view can be 0 × 0, and a bitmap needs at least 1 × 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start").apply { mkdirs() }.resolve("$n.png").outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
