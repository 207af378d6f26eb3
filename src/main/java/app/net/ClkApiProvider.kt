/*
 * Each invocation asks ApiHolder for an Api bound to JniHelper's getClkUrl address.
 */
package app.net

import api.ApiService as Api
import api.ApiHolder
import com.ixmevia.lib.helper.JniHelper

object ClkApiProvider : () -> Api {
    override operator fun invoke():Api{
        return  ApiHolder.instance.createApi<Api>(JniHelper.instance.getClkUrl())
    }

}
