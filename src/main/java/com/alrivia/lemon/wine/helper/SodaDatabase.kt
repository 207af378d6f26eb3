/*
 * An abstract database whose subclass supplies the traffic DAO; it is built once and then reused.
 */
package com.alrivia.lemon.wine.helper

import app.binding.TrafficDao
import storage.BaseDatabase

abstract class SodaDatabase : BaseDatabase() {
    /**
     * This is called only through trafficDaoLazy, so it runs at most once per database instance.
     */
    abstract fun createTrafficDao(): TrafficDao

    // DAO is created on first access
    val trafficDaoLazy: Lazy<TrafficDao> = lazy {
        createTrafficDao()
    }

    val trafficDao: TrafficDao get() = trafficDaoLazy.value
}
