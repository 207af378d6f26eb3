// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the
// measurement service entry as DispatchTask reads it (its host). Not registered in any manifest.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost jju810;
}
