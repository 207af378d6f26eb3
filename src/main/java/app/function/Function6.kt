package app.function

/**
 * Declares no invoke, so it carries only the type parameters and R.
 */
interface Function6<A, B, C, D, E, F, R> : kotlin.Function<R>
