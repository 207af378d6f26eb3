/*
 * Each invocation asks ApiHolder for an Api built on JniHelper's quest URL.
 */
package app.net

import api.ApiService as Api
import api.ApiHolder
import com.alrivia.lemon.wine.BuildConfig
import com.ixmevia.lib.helper.JniHelper

object QuestApiProvider : () -> Api {
    override operator fun invoke(): Api {
        // The URL lookup receives the build's soda_is_debug flag.
        val questUrl = JniHelper.instance.getQuestUrl(BuildConfig.soda_is_debug)
        return ApiHolder.instance.createApi<Api>(questUrl)
    }
}
