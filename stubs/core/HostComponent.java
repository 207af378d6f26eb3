// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: a component that belongs to the measurement host.
package core;

public class HostComponent {
    public Object host;
}
