// Stands in for a play-services-ads internal (not served here): the bundled protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

public class lh extends Exception {
    public lh(String message) {
        super(message);
    }
}
