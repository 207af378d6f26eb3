package com.alrivia.lemon.wine.helper

import app.binding.TrafficDao
import storage.BaseDatabase

abstract class SodaDatabase : BaseDatabase() {
    abstract fun createSession(): TrafficDao

    // DAO is created on first access
    val sessionLazy: Lazy<TrafficDao> = lazy {
        createSession()
    }

    val trafficDao: TrafficDao get() = sessionLazy.value
}
