package ads.core;

/** Base interface for handling ad load events. */
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    /** Called when an ad is loaded. */
    void onLoaded(identifier.IdentifierServiceConnection loadResult);
}
