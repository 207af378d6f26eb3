package app.ads

import java.io.Serializable

// Enum class defining ad placement locations
enum class AdLocation(
    val adType: AdType,
    val configKey: String,
    val clickLimit: Int,
    val showLimit: Int
) : Serializable {
    /**
     * clickLimit and showLimit are copied into the slot's AdSlotConfig by AdConfigRegistry.
     */
    HOME_NA(AdType.NA, "soda_h_n", 5, 20),
    /**
     * configKey is sent as the event parameter when an interstitial show is attempted.
     */
    HOME_BA(AdType.BA, "soda_h_b", 80000, 80000),
    RESULT_NA(AdType.NA, "soda_e_n", 5, 20),
    RESULT_BA(AdType.BA, "soda_e_b", 5000, 5000),
    IN_LOADING(AdType.IN, "soda_o", 3, 10),
    IN_BACK(AdType.IN, "soda_b", 3, 10),
    IN_CONNECT(AdType.IN, "soda_c", 3, 10),
    IN_GLOBAL(AdType.IN, "soda_m", 80000, 80000);

    /** The preferences key a slot's state is saved under (AdState.id). */
    val cacheKey: String get() = "ad_state_$name"
}
