// Stands in for a play-services-ads internal (not served here): a value supplier interface.
package com.google.android.gms.internal.ads;

public interface j0aa8188au_2 {
    Object j0aa8188au();
}
