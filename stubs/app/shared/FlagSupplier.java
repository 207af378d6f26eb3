// Stands in for the measurement SDK's flag-default supplier interface (implemented by AppHelper,
// QrCodeWriter and CommonUtils).
package app.shared;

public interface FlagSupplier {
    Object readFlag();
}
