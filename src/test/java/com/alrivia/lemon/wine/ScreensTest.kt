package com.alrivia.lemon.wine

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding.AppPreferences
import app.binding.application
import app.binding.useType
import app.lifecycle.FiringActivityTracker
import com.alrivia.lemon.wine.being.BeingAct
import com.alrivia.lemon.wine.firing.FiringAct
import com.alrivia.lemon.wine.home.HomeAct
import com.alrivia.lemon.wine.link.LinkUsAct
import com.alrivia.lemon.wine.result.SodaResultAct
import com.alrivia.lemon.wine.tips.TipAct
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.database.Profile
import app.binding.PoolLoader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AdConstants
import connection.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.AppState
import java.time.Duration

/** The screens as the app joins them: splash, return from background, tips, home, menu, popup, reconnect, result. */
@RunWith(AppTestRunner::class)
class ScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshState() {
        // These values are static and carry over from one test to the next, so each test starts
        // from the same state.
        AppPreferences.instance.preferences.edit().clear().commit()
        FiringActivityTracker.startedCount = 0
        AdConstants.currentState = ConnectState.IDLE
        AppState.hotStart = false
        HomeAct.profile = null
        PoolLoader.firstProfiles.clear()
        // One profile in the first pool, so a connect has exactly one choice: a.localhost.
        PoolLoader.firstProfiles += Profile(name = "A", host = "a.localhost")
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Returns null when nothing was started since the last read, and each call consumes one
     * started screen.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    private fun closeAd() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<View>(android.R.id.closeButton)?.performClick()

    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun Activity.tap(text: String) {
        var view = window.decorView.withText(text)!!
        // Climbs to the nearest clickable ancestor; if the root is reached without one, the cast
        // to View throws.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun splashEndsOn(): String? {
        // Ten seconds cover the splash's timers and its ad; after the ad is closed, one more
        // second lets the next screen start.
        Robolectric.buildActivity(FiringAct::class.java).setup().windowFocusChanged(true)
        idle(10)
        closeAd()
        idle(1)
        return nextScreen()
    }

    @Test
    fun splashGoesHomeAfterItsAd() = assertEquals(HomeAct::class.java.name, splashEndsOn())

    @Test
    fun splashOfAFirstOpenWithoutUseTypeShowsTheTips() {
        // An empty useType on a first open sends the splash to the tips, not home.
        application.useType = ""
        assertEquals(TipAct::class.java.name, splashEndsOn())
    }

    @Test
    fun returnFromBackgroundReopensTheSplashAsAHotStart() {
        VpnServiceHost()
        val home = Robolectric.buildActivity(HomeAct::class.java).setup()
        // The first start opens nothing else; only the restart after stop reopens the splash, as a
        // hot start.
        assertEquals(null, nextScreen())
        home.pause().stop().restart()
        assertEquals(FiringAct::class.java.name, nextScreen())
        assertTrue(AppState.hotStart)
    }

    @Test
    fun tipsStartGoesHome() {
        val tips = Robolectric.buildActivity(TipAct::class.java).setup().get()
        tips.tap("Start")
        assertEquals(HomeAct::class.java.name, nextScreen())
        assertTrue(tips.isFinishing)
        assertFalse(AppPreferences.instance.preferences.getBoolean("firstOpen", true))
    }

    @Test
    fun homeBackKeepsTheScreenAndMenuOpensTheMenu() {
        VpnServiceHost()
        val home = Robolectric.buildActivity(HomeAct::class.java).setup().get()
        // Down then up, so a handler acting on either event sees the back press; home must still
        // not finish.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(home.isFinishing)
        home.tap("Menu")
        assertEquals(LinkUsAct::class.java.name, nextScreen())
    }

    @Test
    fun menuShowsTheVersionAndConnectPicksAProfileForHome() {
        val menu = Robolectric.buildActivity(LinkUsAct::class.java).setup().get()
        assertNotNull(menu.window.decorView.withText("v1.0.0"))
        menu.tap("Connect")
        assertEquals("a.localhost", HomeAct.profile!!.host)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun menuConnectWithNoServerInThePoolsOrTheRemoteConfigPicksNone() {
        PoolLoader.firstProfiles.clear()
        // The remote defaults are reached through their private field, so this key reads as empty
        // without any fetch.
        @Suppress("UNCHECKED_CAST")
        val remoteDefaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults")
            .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        // With both the pool and this value empty, there is no server to pick, yet the menu still
        // closes.
        remoteDefaults["Soda226"] = ""
        val menu = Robolectric.buildActivity(LinkUsAct::class.java).setup().get()
        menu.tap("Connect")
        assertNull(HomeAct.profile)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun timedPopupCountsDownThenComesBackAndItsConnectOpensTheReconnectScreen() {
        application.useType = ""
        AdConstants.currentState = ConnectState.CONNECTED
        VpnServiceHost()
        val result = Robolectric.buildActivity(SodaResultAct::class.java).setup().windowFocusChanged(true).get()
        // The popup appears after 3 s and counts down from 3s; one second later it shows 2s.
        idle(3)
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        assertNotNull(first.window!!.decorView.withText("The automatic connection staets after 3s"))
        idle(1)
        assertNotNull(first.window!!.decorView.withText("The automatic connection staets after 2s"))
        // Four seconds later it has closed, and 3 s after that a new dialog object is showing.
        idle(4)
        assertFalse(first.isShowing)
        idle(3)
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
        second.findViewById<View>(R.id.goStart).performClick()
        assertEquals(BeingAct::class.java.name, nextScreen())
        assertTrue(result.isFinishing)
    }

    @Test
    fun reconnectScreenConnectsThenShowsTheResult() {
        val host = VpnServiceHost()
        val being = Robolectric.buildActivity(BeingAct::class.java).setup().windowFocusChanged(true).get()
        // Lets the service host run far enough to reach CONNECTED, which the screen then reports
        // and follows to the result.
        host.run(4)
        assertEquals(VpnService.CONNECTED, host.service.state)
        assertEquals(ConnectState.CONNECTED, AdConstants.currentState)
        assertEquals(SodaResultAct::class.java.name, nextScreen())
        assertTrue(being.isFinishing)
    }

    @Test
    fun resultShowsTheStateAndConnectAgainPicksAProfile() {
        // The result screen's texts come from this state, read when it starts.
        AdConstants.currentState = ConnectState.DISCONNECTED
        val result = Robolectric.buildActivity(SodaResultAct::class.java).setup().get()
        // One second lets the screen fill in its state texts before they are checked.
        idle(1)
        assertNotNull(result.window.decorView.withText("VPN Disconnected"))
        assertNotNull(result.window.decorView.withText("Disconnected  Successfully"))
        result.tap("Connect again")
        assertEquals("a.localhost", HomeAct.profile!!.host)
        assertTrue(result.isFinishing)
    }
}
