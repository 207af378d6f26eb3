package com.alrivia.lemon.wine.home

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.PoolLoader
import com.alrivia.lemon.wine.AppTestRunner
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.VpnServiceHost
import com.alrivia.lemon.wine.result.SodaResultAct
import com.alrivia.lemon.wine.selectNode.SelectNodeAct
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.database.Profile
import config.AdConstants
import connection.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Connecting and disconnecting from the home screen (jobs 6 and 7). */
@RunWith(AppTestRunner::class)
class HomeVpnTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var host: VpnServiceHost

    @Before
    fun setUp() {
        host = VpnServiceHost()
        // These are process-wide, so each test resets them before any screen reads them.
        AdConstants.currentState = ConnectState.IDLE
        HomeAct.profile = null
        PoolLoader.secondProfiles.clear()
        PoolLoader.firstProfiles.clear()
        PoolLoader.firstProfiles += Profile(name = "A", host = "a.localhost")
    }

    /** Closes a shown ad as a user would, then gives the screens opened since the last call. */
    private fun openedScreens(): List<String?> {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<View>(android.R.id.closeButton)?.performClick()
        host.run()
        // Each read removes that intent, so the sequence ends at null and the next call sees only
        // screens opened later.
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun connectThenDisconnect() {
        val home = Robolectric.buildActivity(HomeAct::class.java).setup().windowFocusChanged(true).get()
        home.findViewById<View>(R.id.connect).performClick()
        // Twenty one-second steps of main-looper time, so delayed steps of the connection get to
        // run.
        host.run(20)
        assertEquals(VpnService.CONNECTED, host.service.state)
        assertEquals(ConnectState.CONNECTED, AdConstants.currentState)
        assertEquals(ConnectState.CONNECTED, home.getModel().connectState.value)
        assertTrue(SodaResultAct::class.java.name in openedScreens())

        val states = mutableListOf<ConnectState>()
        // observeForever hands over the current value at once, so the list starts with CONNECTED
        // before the click.
        home.getModel().connectState.observeForever { states += it }
        home.findViewById<View>(R.id.connect).performClick()
        host.run(20)
        assertEquals(listOf(ConnectState.CONNECTED, ConnectState.DISCONNECTING, ConnectState.DISCONNECTED), states)
        assertEquals(VpnService.STOPPED, host.service.state)
        assertTrue(SodaResultAct::class.java.name in openedScreens())
    }

    @Test
    fun nodePickedInTheListIsConnected() {
        PoolLoader.secondProfiles += listOf(Profile(name = "B", host = "b.localhost"), Profile(name = "C", host = "c.localhost"))
        val home = Robolectric.buildActivity(HomeAct::class.java).setup()
        // Home is stopped, as when the node screen covers it, and restarted only after the pick.
        home.pause().stop()
        // Recreated, as on a rotation, the screen keeps its model and lists each node once.
        val nodes = Robolectric.buildActivity(SelectNodeAct::class.java).setup().recreate().get()
        host.run()
        val list = nodes.findViewById<RecyclerView>(R.id.nodeRecycler)
        assertEquals(2, list.adapter!!.itemCount)
        // The second row is expected to be C; the check below asserts c.localhost.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        home.restart().resume()
        host.run(2)
        assertEquals(VpnService.CONNECTED, host.service.state)
        assertEquals("c.localhost", host.service.profile!!.host)
    }
}
