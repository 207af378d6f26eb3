package com.alrivia.lemon.wine;

/** The build's constants (what Gradle's buildConfigField would generate). */
public final class BuildConfig {
    /** false: the release backend URLs are asked of the native library. */
    public static final boolean soda_is_debug = false;

    private BuildConfig() {
    }
}
