package ui.binding

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alrivia.lemon.wine.AppTestRunner
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.home.HomeModel
import connection.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeBindingTest {

    @Test
    fun homeShowsTheModelsStateAndDuration() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<HomeBinding2>(activity, R.layout.act_home) as HomeBinding
        val model = HomeModel()
        binding.setLifecycleOwner(activity)
        binding.setHomeModel(model)

        model.connectState.value = ConnectState.CONNECTED
        model.durationText.value = "00\t:\t01\t:\t05"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DISCONNECT", binding.homeTitle.text.toString())
        assertEquals("00\t:\t01\t:\t05", binding.mboundView2.text.toString())

        model.connectState.value = ConnectState.DISCONNECTED
        model.durationText.value = "00\t:\t00\t:\t00"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("NO CONNECT", binding.homeTitle.text.toString())
        assertEquals("00\t:\t00\t:\t00", binding.mboundView2.text.toString())
    }
}
