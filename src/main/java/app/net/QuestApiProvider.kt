package app.net

import api.Api
import api.ApiHolder
import app.BuildConfig
import com.ixmevia.lib.helper.JniHelper

object QuestApiProvider : () -> Api {
    override operator fun invoke(): Api {
        val questUrl = JniHelper.instance.getQuestUrl(BuildConfig.soda_is_debug)
        return ApiHolder.instance.createApi<Api>(questUrl)
    }
}
