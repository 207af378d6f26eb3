package app.function

/**
 * Two-argument form; invoke takes both inputs in order and returns R.
 */
interface Function2<A, B, R> : kotlin.Function<R> {

    operator fun invoke(first: A, second: B): R
}
