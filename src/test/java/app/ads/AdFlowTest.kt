package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.binding.AppPreferences
import app.binding.saveAdState
import app.binding.useType
import app.init.j0aa8188au_2
import com.adjust.sdk.Adjust
import com.alrivia.lemon.wine.AppTestRunner
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.VpnServiceHost
import com.alrivia.lemon.wine.home.HomeAct
import com.alrivia.lemon.wine.soda.SodaApplication
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
class AdFlowTest {
    private val app get() = ApplicationProvider.getApplicationContext<SodaApplication>()
    private val slots get() = AdConfigRegistry.getConfigMap()

    /**
     * Moves the main looper's clock ahead by millis and runs every task that falls due; 0 runs
     * only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // A process start over empty storage, so no slot state saved by another test carries over.
    @Before
    fun freshStart() {
        // commit writes synchronously, so the cleared storage is in place before onCreate reads
        // slot state from it.
        AppPreferences.instance.preferences.edit().clear().commit()
        app.onCreate()
    }

    @Test
    fun shippedDefaultsGiveEverySlotItsUnitId() {
        slots.forEach { (location, config) ->
            assertTrue(location.name, config.adIds.single().startsWith("ca-app-pub-"))
        }
    }

    @Test
    fun connectInterstitialLoadsShowsIsDismissedAndRunsTheFollowUp() {
        // The test keeps this state object across the load, so the loader must update it in place
        // for the asserts to hold.
        val state = slots[AdLocation.IN_CONNECT]!!.state as InterstitialAdState
        InterstitialAdLoader.loadInterstitial(AdLocation.IN_CONNECT)
        idle(1000)
        assertTrue(state.loaded)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        // Both counts are taken before the show, so the asserts below measure exactly one revenue
        // call and one purchase for this show.
        val revenueCalls = Adjust.getRecordedCalls().count { it.startsWith("trackAdRevenue") }
        val purchases = j0aa8188au_2.getLogged().count { it.startsWith("purchase") }
        var followedUp = false
        InterstitialAdLoader.showInterstitial(activity, AdLocation.IN_CONNECT) { followedUp = true }
        idle()
        // priority counts the shows of the slot: one show makes it 1.
        assertEquals(1, state.priority)
        // The follow-up waits for the dismissal, not for the show.
        assertFalse(followedUp)

        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.closeButton).performClick()
        idle()
        assertTrue(followedUp)
        // A dismissed ad is dropped, so the next show needs a fresh load.
        assertNull(state.interstitialAd)
        assertEquals(revenueCalls + 1, Adjust.getRecordedCalls().count { it.startsWith("trackAdRevenue") })
        assertEquals(purchases + 1, j0aa8188au_2.getLogged().count { it.startsWith("purchase") })
    }

    @Test
    fun backInterstitialShowsOnceTheInstallAttributionClearsTheUseTypeAfterThePreload() {
        AdManager.preloadAds()
        // useType is cleared only after the preload, so the load and show below run under the
        // attribution result.
        app.useType = ""
        InterstitialAdLoader.loadInterstitial(AdLocation.IN_BACK)
        idle(1000)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        InterstitialAdLoader.showInterstitial(activity, AdLocation.IN_BACK) {}
        idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun homeNativeAdLandsInAdmobContainer() {
        VpnServiceHost()
        val home = Robolectric.buildActivity(HomeAct::class.java).setup().get()
        AdManager.loadHomeAds()
        idle(1000)
        AdManager.loadAdsForScreen(home)
        val container = home.findViewById<LinearLayout>(R.id.admobContainer)
        assertTrue((container.getChildAt(0) as ViewGroup).getChildAt(0) is NativeAdView)
    }

    @Test
    fun disabledHomeNativeSlotHidesItsContainerAndBindsNothing() {
        VpnServiceHost()
        val home = Robolectric.buildActivity(HomeAct::class.java).setup().get()
        AdManager.loadHomeAds()
        idle(1000)
        // Disabled after the load, so only loadAdsForScreen's own check can hide the container.
        slots[AdLocation.HOME_NA]!!.state.disabled = true
        AdManager.loadAdsForScreen(home)
        val container = home.findViewById<LinearLayout>(R.id.admobContainer)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun slotPastItsShowCapLoadsNoMore() {
        val config = slots[AdLocation.IN_CONNECT]!!
        // A show count equal to showLimit already counts as past the cap.
        config.state.priority = config.showLimit
        InterstitialAdLoader.loadInterstitial(AdLocation.IN_CONNECT)
        idle(1000)
        assertTrue(config.state.disabled)
        assertNull((config.state as InterstitialAdState).interstitialAd)
    }

    @Test
    fun processStartRestoresARecentSlotStateAndStartsAStaleOneFresh() {
        val now = System.currentTimeMillis()
        // One hour old is restored; 25 hours old starts fresh at priority 0 but keeps its slot id,
        // so the cutoff lies between those ages.
        saveAdState(AdState(priority = 3, loadTimeMillis = now - 3_600_000L, id = AdLocation.IN_CONNECT.cacheKey))
        saveAdState(AdState(priority = 5, loadTimeMillis = now - 25 * 3_600_000L, id = AdLocation.HOME_NA.cacheKey))
        app.onCreate()
        assertEquals(3, (slots[AdLocation.IN_CONNECT]!!.state as InterstitialAdState).priority)
        val home = slots[AdLocation.HOME_NA]!!.state as NativeAdSlot
        assertEquals(0, home.priority)
        assertEquals(AdLocation.HOME_NA.cacheKey, home.id)
    }
}
