// Stand-in for Google Mobile Ads' AdValue: the value of one paid impression, in micros of its
// currency.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** What a stand-in ad pays per impression: 1000 micros (0.001 USD), precision 0 (unknown). */
    public static AdValue placeholder() {
        return new AdValue(0, "USD", 1000L);
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
