package app.function

/**
 * Zero-argument form whose invoke operator lets instances be called as value suppliers.
 */
interface Function0<R> : kotlin.Function<R> {

    operator fun invoke(): R
}
