package com.alrivia.lemon.wine.tips

import app.ui.BaseActivity
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.soda.SodaModel
import ui.binding.BaseBinding

/**
 * First-run screen: explains the app; its button (AppHelper.click code 3) goes on to home.
 */
class TipAct : BaseActivity<SodaModel, BaseBinding>() {
    /**
     * No modelClass override, so this screen gets a plain SodaModel.
     */
    override val layoutId: Int = R.layout.act_tips
}
