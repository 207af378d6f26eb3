/*
 * Screen that shows the app version as its title and uploads one event when set up; connect()
 * stores a random profile in HomeAct.profile, uploads a second event and closes the screen.
 */
package com.alrivia.lemon.wine.link

import android.view.View
import app.ui.BaseActivity
import ui.binding.TextBinding
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.home.HomeAct
import com.alrivia.lemon.wine.soda.SodaModel
import app.net.NetDataHelper
import app.net.EventUploader.uploadTbaEvent
import app.binding.randomProfile

class LinkUsAct : BaseActivity<SodaModel, TextBinding>() {
    override val layoutId: Int = R.layout.act_link

    override fun setupView() {
        JniHelper.instance.apply { uploadTbaEvent(oa_ser_zhans(), null) }
        binding.title = "v${NetDataHelper.appInfo.version}"
    }

    override fun pageTitle() = "Menu"

    fun connect(v: View) {
        // The profile is assigned before finishAfterTransition, so HomeAct.profile is already set
        // when this screen closes.
        HomeAct.profile = randomProfile()
        JniHelper.instance.apply { uploadTbaEvent(oa_ser_qie(), null) }
        finishAfterTransition()
    }
}
