package com.alrivia.lemon.wine

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * The one runner of every test class: libsoda loads into one class loader only, so JniHelper (JDK
 * types only in its signatures) stays in the JVM's own loader, shared by every Robolectric sandbox.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("com.ixmevia.lib.helper.JniHelper")
            .build()
}
