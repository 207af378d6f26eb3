// Stands in for a play-services-ads internal (not served here): type only (QrCodeWriter's set provider argument).
package com.google.android.gms.internal.ads;

public final class j1au8j {
}
