/*
 * Node-picking screen that lists profiles in a single-column grid. The adapter, the click action
 * and the model's LiveData all share one list instance, which is refilled from loadProfiles on
 * each setup. Tapping a node or connectNow stores a profile in HomeAct.profile, uploads an event
 * and closes the screen. Back either finishes at once or after the back-press interstitial.
 */
package com.alrivia.lemon.wine.selectNode

import adapter.ProfileAdapter
import app.ads.AdLocation
import app.ads.InterstitialAdLoader.showInterstitial
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseActivity
import ui.binding.RecyclerViewBinding
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.home.HomeAct
import decoration.SpacingDecoration
import app.net.EventUploader.uploadTbaEvent
import app.binding.ProfileClickAction
import app.binding.application as app
import app.binding.hasUseType
import app.binding.loadProfiles
import app.binding.randomProfile

class SelectNodeAct : BaseActivity<SelectNodeModel, RecyclerViewBinding>() {
    override val layoutId: Int = R.layout.act_select_node

    override fun setupView() {
        val recyclerView = binding.nodeRecycler
        // SelectNodeModel gives profileList an empty list as its initial value, so this is
        // non-null unless it was set to null elsewhere.
        val currentList = model.profileList.value!!
        val adapter = ProfileAdapter(currentList)
        adapter.clickAction = ProfileClickAction({
            JniHelper.instance.apply { uploadTbaEvent(oa_jie_list_an(), null) }
            HomeAct.profile = it
            finishAfterTransition()
        }, currentList)

        // The layout manager and spacing are added only once, so a second setup on the same view
        // does not stack decorations.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
            // Converts 22 dp to pixels rounded to nearest; at density 2.75 this is 60.5 + 0.5 = 61
            // px.
            val spaceInPx = (22f * app.resources.displayMetrics.density + 0.5f).toInt()
            recyclerView.addItemDecoration(SpacingDecoration(spaceInPx))
        }
        recyclerView.adapter = adapter
        // Profiles are appended after the adapter is attached, so the adapter is told of them; a
        // list kept by the model from an earlier instance of the screen is emptied first.
        currentList.clear()
        // This is the same list object as currentList, so the adapter sees the added items.
        model.profileList.value?.addAll(loadProfiles(true))
        adapter.notifyDataSetChanged()
    }

    override fun pageTitle() = "Change List"

    override val modelClass = SelectNodeModel::class.java

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun handleBack() {
        if (hasUseType())
            finishAfterTransition()
        else
            showInterstitial(
                this,
                AdLocation.IN_BACK,
                afterShowAction = {
                    finishAfterTransition()
                })
    }

    fun connectNow(v: View) {
        JniHelper.instance.apply { uploadTbaEvent(oa_jie_list_fast(), null) }
        HomeAct.profile = randomProfile()
        finishAfterTransition()
    }
}
