/*
 * Fetches a server list over the network and turns each usable entry into a proxy Profile, keeping
 * two lists chosen by whether key is null. A non-null key uses the POST request, firstProfiles and
 * firstJob; null uses GET, secondProfiles and secondJob. Each load uploads a start event, then
 * either a success event with elapsed time and whether any profile was found, or a failure event.
 */
package app.binding

import api.ApiHolder
import app.net.ScopeProvider as scopeIO
import app.net.EventUploader.uploadEvent
import com.github.shadowsocks.database.Profile
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.BuildConfig
import com.alrivia.lemon.wine.helper.PoolsInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

object PoolLoader {
    val packageParams = linkedMapOf("POSHJ" to application.packageName)
    var firstJob: Job? = null
    var secondJob: Job? = null

    val firstProfiles = CopyOnWriteArrayList<Profile>()
    val secondProfiles = CopyOnWriteArrayList<Profile>()

    fun loadPools(key: String?) {
        val startMillis = System.currentTimeMillis()
        if (key != null) {
            uploadEvent(JniHelper.instance.oa_one_qu_shu(), null)
            firstProfiles.clear()
        } else {
            uploadEvent(JniHelper.instance.oa_dier_qu_shu(), null)
            secondProfiles.clear()
        }

        // The list is cleared before this check, so a call during a running load empties the list
        // that job is refilling, without starting a second job.
        if (firstJob != null && key != null) return
        else if (secondJob != null && key == null) return

        val job = scopeIO().launch {
            try {
                val apiService = ApiHolder.instance(JniHelper.instance.getIpsUrl(BuildConfig.soda_is_debug), packageParams)
                val bodyString = (if (key != null) apiService.postPools() else apiService.getPools()).string()
                logMessage("pool---->${decodeContent(bodyString)}")
                val content = decodeContent(bodyString)
                // An empty decoded body yields a default PoolsInfo built through its no-argument
                // constructor.
                val poolsInfo: PoolsInfo = if (content.isEmpty()) PoolsInfo::class.java.getDeclaredConstructor().newInstance()
                else GsonHolder.instance.gson.fromJson(content, PoolsInfo::class.java)

                poolsInfo.yMXNp.run {
                    PwRZj.forEach { server ->
                        if (server.HcziJ.isNotEmpty() && DuztS.isNotEmpty()) {
                            val profile = Profile()
                            profile.name = server.ruvyY
                            profile.host = server.HcziJ
                            profile.method = "chacha20-ietf-poly1305"
                            // The port is drawn from XQUcO up to but excluding SGnol; 8000 and
                            // 8010 give 8000 through 8009, equal bounds give that value, and a
                            // lower upper bound throws into the catch below.
                            profile.remotePort = if (XQUcO == SGnol) XQUcO else Random.nextInt(XQUcO, SGnol)
                            profile.password = DuztS
                            if (key != null) {
                                firstProfiles.add(profile)
                            } else {
                                secondProfiles.add(profile)
                            }
                        }
                    }
                }

                val elapsedMillis = System.currentTimeMillis() - startMillis
                if (key != null) {
                    uploadEvent(JniHelper.instance.oa_one_qu_ong(), linkedMapOf("sodagys" to elapsedMillis, "soadhw" to if (firstProfiles.isNotEmpty()) "have" else "nono"))
                } else {
                    uploadEvent(JniHelper.instance.oa_dier_qu_ong(), linkedMapOf("sodagys" to elapsedMillis, "soadhw" to if (secondProfiles.isNotEmpty()) "have" else "nono"))
                }
            } catch (e: Exception) {
                if (key != null) {
                    uploadEvent(JniHelper.instance.oa_one_qu_mei(), linkedMapOf("sodaks" to "404"))
                } else {
                    uploadEvent(JniHelper.instance.oa_dier_qu_mei(), linkedMapOf("sodaks" to "404"))
                }
                logMessage("pool---->${GsonHolder.instance.gson.toJson(e)}")
            } finally {
                // Clearing the slot lets the next call for the same list start a new load;
                // cancel() then cancels this coroutine itself.
                if (key != null) firstJob = null else secondJob = null
                cancel()
            }
        }

        if (key != null)
            firstJob = job
        else
            secondJob = job
    }
}
