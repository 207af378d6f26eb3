/*
 * Empty marker interface; implementers gain a type tag but no methods.
 */
package ads.core;

public interface AdEventMarker {
}
