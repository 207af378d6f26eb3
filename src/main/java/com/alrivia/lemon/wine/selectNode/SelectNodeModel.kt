/*
 * Holds the node list in a LiveData whose initial value is an empty list.
 */
package com.alrivia.lemon.wine.selectNode

import androidx.lifecycle.MutableLiveData
import com.github.shadowsocks.database.Profile
import com.alrivia.lemon.wine.soda.SodaModel

class SelectNodeModel : SodaModel() {
    val profileList = MutableLiveData<ArrayList<Profile>>(arrayListOf())
}
