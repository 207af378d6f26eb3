// Stands in for a play-services-ads internal (not served here): the media extractor type that CommonUtils loads by reflection.
package com.google.android.gms.internal.ads;

public interface j8 {
}
