package app.ads

import aau11a8j.u11au18_2

class NativeAdSlot : AdState() {
    /**
     * The loaded ad object is transient, so it is never saved with the slot state.
     */
    @Transient var payload: u11au18_2? = null
}
