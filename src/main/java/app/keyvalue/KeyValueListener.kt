/*
 * Callback that receives the store and the key after that key's value is written or deleted.
 */
package app.keyvalue

import androidx.preference.PreferenceDataStore as KeyValueBase

interface KeyValueListener {
    fun onValueChanged(store: KeyValueBase, key: String)
}
