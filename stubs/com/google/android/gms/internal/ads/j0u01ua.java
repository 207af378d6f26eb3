// Stands in for a play-services-ads internal (not served here): a holder of an ad WebView.
package com.google.android.gms.internal.ads;

public class j0u01ua {
    public Object j0j801;
}
