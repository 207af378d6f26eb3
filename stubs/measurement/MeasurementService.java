// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the measurement service interface.
package measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void sendMeasurementEnabled(AppInfo appInfo) throws RemoteException;
}
