/*
 * Empty marker interface; declares no members for implementers to provide.
 */
package markers

interface Marker
