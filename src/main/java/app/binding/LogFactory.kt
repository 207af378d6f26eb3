/*
 * Supplies Timber's debug tree, typed only as Any, as the initializer for the lazy logger.
 */
package app.binding

import timber.log.Timber

object LogFactory : () -> Any {
    override fun invoke(): Any {
        return Timber.DebugTree()
    }
}
