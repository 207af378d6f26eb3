// Stand-in for Google Mobile Ads' AdActivity, the screen the real SDK shows full-screen ads in.
// The stand-in shows interstitials in a dialog instead, so this screen is only the type that
// FiringActivityTracker looks for.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
