package registry

import app.keyvalue.KeyValueStore
import com.github.shadowsocks.database.jj10ju_2

object Registries {
    /** The public key-value store; connection listeners join its [KeyValueStore.listeners]. */
    val connectionRegistry = KeyValueStore(jj10ju_2.jj10ju_3())
}
