package app.ads

/**
 * AdConfigRegistry is a registry that maps AdLocation keys to their configurations.
 */
object AdConfigRegistry {
    /**
     * Built on first access and shared afterwards, so each slot keeps its state object for the
     * whole process.
     */
    private val configLazy = lazy {
        val configMap = mutableMapOf<AdLocation, AdSlotConfig>()
        AdLocation.values().forEach { location ->
            configMap[location] = AdSlotConfig(clickLimit = location.clickLimit, showLimit = location.showLimit)
        }
        configMap
    }

    fun getConfigMap(): Map<AdLocation, AdSlotConfig> = configLazy.value

    /** The same map, under the name AdManager reads it by. */
    fun all(): Map<AdLocation, AdSlotConfig> = getConfigMap()
}
