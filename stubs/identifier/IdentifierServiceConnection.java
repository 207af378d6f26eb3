// Stands in for the ads SDK's service-connection base type that ads.core's configs extend and
// MediationAdLoader receives (type only).
package identifier;

public class IdentifierServiceConnection {
    public IdentifierServiceConnection() {
    }
}
