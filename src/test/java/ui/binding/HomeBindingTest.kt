package ui.binding

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.BindingAdapterHelper
import com.alrivia.lemon.wine.AppTestRunner
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.home.HomeModel
import connection.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeBindingTest {
    private val model = HomeModel()

    private fun bindHome(): HomeBindingImpl {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Cast to the Impl to reach its generated views, such as mboundView2, checked below.
        val binding = DataBindingUtil.setContentView<HomeBinding>(activity, R.layout.act_home) as HomeBindingImpl
        // Without an owner the model's LiveData are not observed, so value changes would never
        // reach the views.
        binding.setLifecycleOwner(activity)
        binding.setHomeModel(model)
        return binding
    }

    @Test
    fun homeShowsTheModelsStateAndDuration() {
        val binding = bindHome()

        model.connectState.value = ConnectState.CONNECTED
        model.durationText.value = "00\t:\t01\t:\t05"
        // Rebinds are posted to the main looper, so the views change only once it idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DISCONNECT", binding.connectText.text.toString())
        assertEquals("00\t:\t01\t:\t05", binding.mboundView2.text.toString())

        model.connectState.value = ConnectState.DISCONNECTED
        model.durationText.value = "00\t:\t00\t:\t00"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("NO CONNECT", binding.connectText.text.toString())
        assertEquals("00\t:\t00\t:\t00", binding.mboundView2.text.toString())
    }

    /** The loading dots run one loop at a time, and a settled state stops it and shows its text again. */
    @Test
    fun loadingDotsKeepOneLoopAndASettledStateEndsIt() {
        val binding = bindHome()
        model.connectState.value = ConnectState.CONNECTING
        shadowOf(Looper.getMainLooper()).idle()
        val first = BindingAdapterHelper.loadingDotsJob!!
        model.connectState.value = ConnectState.DISCONNECTING
        shadowOf(Looper.getMainLooper()).idle()
        val second = BindingAdapterHelper.loadingDotsJob!!
        // A new transitional state cancels the running loop before starting its own, so only the
        // latest stays active.
        assertTrue(first.isCancelled && !second.isCancelled)

        model.connectState.value = ConnectState.DISCONNECTED
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(second.isCancelled)
        assertNull(BindingAdapterHelper.loadingDotsJob)
        assertEquals("NO CONNECT", binding.connectText.text.toString())
    }
}
