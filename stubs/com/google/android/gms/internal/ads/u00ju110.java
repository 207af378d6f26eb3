// Stands in for a play-services-ads internal (not served here): a handler of a view (DispatchTask case 5).
package com.google.android.gms.internal.ads;

import android.view.View;

public interface u00ju110 {
    void uaj0(View view);
}
