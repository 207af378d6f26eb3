/*
 * Enumerates the three ad kinds that each AdLocation is tagged with.
 */
package app.ads

enum class AdType { IN, BA, NA }
