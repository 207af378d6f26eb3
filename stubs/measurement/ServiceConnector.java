// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the connection to the measurement service.
package measurement;

public class ServiceConnector {
    public MeasurementService service;
    public Object host;
    public long lastSendTime;

    public void afterSend() {
        lastSendTime = System.currentTimeMillis();
    }
}
