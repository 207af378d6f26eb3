// Stands in for a play-services-ads internal (not served here): the media effect type that AppHelper builds by reflection.
package com.google.android.gms.internal.ads;

public interface aju0uujua_2 {
}
