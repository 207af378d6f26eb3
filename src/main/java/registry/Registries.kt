package registry

import app.keyvalue.KeyValueStore
import com.github.shadowsocks.database.KeyValuePair

/**
 * One store per process, made when Registries is first used.
 */
object Registries {
    /** The public key-value store; connection listeners join its [KeyValueStore.listeners]. */
    val publicStore = KeyValueStore(KeyValuePair.Dao())
}
