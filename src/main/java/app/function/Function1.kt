package app.function

/**
 * A single invoke operator lets instances be called like plain one-argument functions.
 */
interface Function1<A, R> : kotlin.Function<R> {

    operator fun invoke(input: A): R
}
