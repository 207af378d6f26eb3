/*
 * A shared callback that does nothing, for parameters taking a function with no arguments.
 */
package app.binding

val UnitCallback: () -> Unit = {}
