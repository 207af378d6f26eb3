package com.alrivia.lemon.wine

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.net.ServerSocket

/**
 * The one runner of every test class: libsoda loads into one class loader only, so JniHelper and its
 * nested classes (JDK types only in their signatures) stay in the JVM's own loader, shared by every Robolectric sandbox.
 * Before any app starts, the native stand-in's backend setting points at one free local port, on
 * which tests start the backend stand-in (backend.LocalBackend) when they need it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * These classes are left to the JVM's own loader, so every sandbox shares one copy and libsoda
     * is loaded once.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("com.ixmevia.lib.helper.JniHelper")
            .doNotAcquireClass("com.ixmevia.lib.helper.JniHelper\$Companion")
            .doNotAcquireClass("com.ixmevia.lib.helper.JniHelper\$JniHelperHolder")
            .build()

    companion object {
        /** The port of the backend setting `soda.backend`. */
        val backendPort: Int = System.getProperty("soda.backend")?.substringAfterLast(':')?.trimEnd('/')?.toInt()
            ?: ServerSocket(0).use { it.localPort }.also { System.setProperty("soda.backend", "http://127.0.0.1:$it") }
    }

    init {
        // Reading the value at runner construction sets the property before any app in this run
        // starts.
        backendPort
    }
}
