/*
 * Empty Marker subtype; implementers gain no members beyond Marker's.
 */
package markers

interface StateMarker : Marker
