/*
 * Drives the home screen of a VPN client: a connect button that starts or stops the tunnel, a link
 * to node selection, and a connection timer. State changes from vpnHelper's callbacks are written
 * to AdConstants.currentState and to the model's connectState LiveData. The LiveData observer does
 * the work for each state: a one-second duration ticker, resets of the stored start time, ad
 * preloading and, after a wait, UpdateStatsAction. The companion's profile and connectStartMillis
 * are static; onResume reads them and onPause clears them.
 */
package com.alrivia.lemon.wine.home

import android.content.Intent
import android.os.RemoteException
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.viewModelScope

import com.github.shadowsocks.database.Profile
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.selectNode.SelectNodeAct

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import app.ads.AdLocation
import app.ads.AdManager
import app.ads.InterstitialAdLoader

import app.net.EventUploader

import app.ui.BaseActivity

import ui.binding.HomeBinding

import callback.VpnResultCallback

import config.AdConstants

import connection.ConnectState

import contract.StartVpnContract

import app.event.AdLocationEvent as AdRefreshEvent
import app.event.BaseEvent as AppEvent

import app.tips.showSimplePop
import popup.showUsePop

import registry.Registries

import app.binding.AppPreferences
import app.binding.ServiceModeListener as ConnectionListener
import app.binding.BindingAdapterHelper
import app.binding.getAdState
import app.binding.hasUseType
import app.binding.isFirstOpen
import app.binding.connectVpn
import app.binding.reconnect
import lanberex.waitForConnect
import lanberex.waitForDisconnect

import vpn.VpnHelper

class HomeAct : BaseActivity<HomeModel, HomeBinding>() {

    /**
     * Holds the job returned by showSimplePop, so the popup can be cancelled on pause and before
     * opening node selection.
     */
    private var popupJob: Job? = null

    override val layoutId: Int get() = R.layout.act_home

    override val modelClass: Class<HomeModel> get() = HomeModel::class.java

    /**
     * Registered when the activity is constructed, because AndroidX requires activity-result
     * launchers to be registered before the activity reaches STARTED.
     */
    private val vpnLauncher = registerForActivityResult(StartVpnContract(), VpnResultCallback())

    private val vpnHelper = VpnHelper()

    override fun onClick(view: View) {
        // While the loading dots job from the last state change is still set, every click is ignored.
        if (BindingAdapterHelper.loadingDotsJob != null) return
        when (view.id) {
            R.id.connect -> {
                // Only IDLE or DISCONNECTED start a connection, using the companion profile.
                // CONNECTING, CONNECTED and DISCONNECTING all request a disconnect.
                val s = AdConstants.currentState
                if (s == ConnectState.IDLE || s == ConnectState.DISCONNECTED) {
                    EventUploader.uploadEvent(JniHelper.instance.oa_lian_v_ci(), null)
                    vpnLauncher.reconnect(profile)
                } else {
                    // The global state is set before the LiveData so that HomeModel.onStop, which
                    // reads the global, stops counting before the observer runs.
                    AdConstants.currentState = ConnectState.DISCONNECTING
                    getModel().connectState.value = ConnectState.DISCONNECTING
                }
            }

            R.id.gotoNode -> {
                InterstitialAdLoader.loadInterstitial(AdLocation.IN_BACK)
                // The pending popup is dropped before leaving, so it cannot appear over the node
                // screen.
                popupJob?.cancel()
                popupJob = null
                EventUploader.uploadEvent(JniHelper.instance.oa_jie_anniu(), null)
                startActivity(Intent(this, SelectNodeAct::class.java))
            }
        }
    }

    override fun onDestroy() {
        // loadingDotsJob is a shared static, so it is cleared here; a leftover job would make
        // onClick ignore every click.
        BindingAdapterHelper.loadingDotsJob?.cancel()
        BindingAdapterHelper.loadingDotsJob = null
        // Removes the listener that setupObservers added.
        Registries.publicStore.listeners.remove(ConnectionListener(vpnHelper, this))
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the task to the background instead of finishing, so this activity and its
            // state observers stay alive.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        popupJob?.cancel()
        popupJob = null
        super.onPause()
        // Clearing the static profile means a profile placed here while the screen is paused is
        // used by one onResume only.
        profile = null
        connectStartMillis = 0L
    }

    override fun onResume() {
        super.onResume()
        val p = profile
        // When a profile is waiting, the screen reconnects with it instead of showing the simple
        // popup.
        if (p != null) {
            vpnLauncher.reconnect(p)
        } else {
            popupJob = showSimplePop(this)
        }
        AdManager.loadAdsForScreen(this)
    }

    override fun onStart() {
        super.onStart()
        // start receiving traffic updates from the service
        val callback = vpnHelper.serviceCallback
        try {
            // A RemoteException from the service is caught and ignored, so onStart continues and
            // still sets listenTimeout.
            vpnHelper.service?.startListening(callback, 500L)
        } catch (e: RemoteException) {
        }
        // Kept equal to the interval passed to startListening; onStop sets it back to 0.
        vpnHelper.listenTimeout = 500L
    }

    override fun onStop() {
        val callback = vpnHelper.serviceCallback
        try {
            vpnHelper.service?.stopListening(callback)
        } catch (e: RemoteException) {
        }
        vpnHelper.listenTimeout = 0L
        super.onStop()
    }

    companion object {
        /**
         * JvmField companion fields are static, so every HomeAct instance and outside code share
         * one value.
         */
        @JvmField
        var profile: Profile? = null

        @JvmField
        var connectStartMillis: Long = 0L
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        // Ads are reloaded only while this window has focus, so refresh events are skipped while
        // another screen is in front.
        if (event is AdRefreshEvent && hasWindowFocus()) {
            AdManager.loadAdsForScreen(this)
        }
    }

    override fun setupObservers() {
        getVm().setHomeModel(getModel())

        // Keeps the global state and the LiveData in step. HomeModel.onStop reads the global, and
        // the observer below reads the LiveData.
        val onStateChanged: (ConnectState) -> Unit = { newState ->
            AdConstants.currentState = newState
            getModel().connectState.value = newState
        }

        // Records stateChangedAt, which UpdateStatsAction later subtracts from the current time,
        // and preloads the home, result and interstitial ads.
        val onFirstConnect: () -> Unit = {
            EventUploader.uploadEvent(JniHelper.instance.oa_lian_ong_yy(), null)
            getModel().stateChangedAt = System.currentTimeMillis()
            AdManager.loadHomeAds()
            AdManager.loadResultAds()
            InterstitialAdLoader.loadInterstitial(AdLocation.IN_CONNECT)
            InterstitialAdLoader.loadInterstitial(AdLocation.IN_BACK)
            InterstitialAdLoader.loadInterstitial(AdLocation.IN_GLOBAL)
        }

        vpnHelper.connectVpn(
            this,
            onFirstConnect,
            onStateChanged
        )
        // Added here and removed in onDestroy.
        Registries.publicStore.listeners.add(ConnectionListener(vpnHelper, this))
        // Each state change cancels the previous loading dots job before handling the new state.
        getModel().connectState.observe(this) { state ->
            val model = getModel()
            // Named openResult, but it runs UpdateStatsAction, which uploads timings and then
            // opens the result screen through the connect interstitial.
            val openResult = UpdateStatsAction(this)
            BindingAdapterHelper.loadingDotsJob?.cancel()
            BindingAdapterHelper.loadingDotsJob = null
            val location = AdLocation.IN_CONNECT
            // The result screen opens only after the wait for the connect ad slot ends.
            val connectAdState = getAdState(location)
            when (state) {
                ConnectState.CONNECTED -> {
                    // The previous ticker is cancelled first so only one loop updates the timer.
                    // Each second, model.onStop refreshes durationText.
                    model.connectJob?.cancel()
                    model.connectJob = null
                    model.connectJob = model.viewModelScope.launch {
                        while (isActive) {
                            model.onStop()
                            delay(1000L)
                        }
                    }
                }

                ConnectState.DISCONNECTED -> {
                    model.connectJob?.cancel()
                    model.connectJob = null
                    // Resetting the stored start to 0 makes the first tick after the next connect
                    // record a fresh start time.
                    AppPreferences.instance.putValue(0L, "connectDuration")
                    model.durationText.value = "00\t:\t00\t:\t00"
                }

                ConnectState.CONNECTING -> {
                    AppPreferences.instance.putValue(0L, "connectDuration")
                    model.durationText.value = "00\t:\t00\t:\t00"
                    model.viewModelScope.launch {
                        // openResult runs only after waitForConnect returns; the empty lambda
                        // passes nothing extra.
                        waitForConnect(this, connectAdState, model) {}
                        openResult()
                    }
                }

                ConnectState.DISCONNECTING -> {
                    // Like onFirstConnect, this marks stateChangedAt and preloads ads, so the
                    // result flow can measure time from the moment of disconnecting.
                    EventUploader.uploadEvent(JniHelper.instance.oa_no_v_ci(), null)
                    model.stateChangedAt = System.currentTimeMillis()
                    AdManager.loadHomeAds()
                    AdManager.loadResultAds()
                    InterstitialAdLoader.loadInterstitial(AdLocation.IN_BACK)
                    InterstitialAdLoader.loadInterstitial(location)
                    InterstitialAdLoader.loadInterstitial(AdLocation.IN_GLOBAL)
                    model.viewModelScope.launch {
                        waitForDisconnect(this, connectAdState, model) {}
                        openResult()
                    }
                }

                ConnectState.IDLE -> {}
            }
        }

        // The firstOpen flag is cleared before the popup is shown, so the popup appears at most
        // once. post defers it until the current setup finishes.
        if (isFirstOpen() && !hasUseType()) {
            AppPreferences.instance.putValue(false, "firstOpen")
            val root = getVm().connect
            root.post { showUsePop() }
        }

        EventUploader.uploadEvent(JniHelper.instance.oa_v_ye_zhan(), null)
    }
}
