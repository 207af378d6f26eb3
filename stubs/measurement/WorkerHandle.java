// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: a handle on the measurement worker.
package measurement;

public final class WorkerHandle {
    public final MeasurementWorker worker;

    public WorkerHandle(MeasurementWorker worker) {
        this.worker = worker;
    }
}
