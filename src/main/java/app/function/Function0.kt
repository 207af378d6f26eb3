package app.function

/**
 * Zero-argument form whose invoke operator lets instances be called as value suppliers.
 */
interface Function0<R> : base.TypedFunction<R> {

    operator fun invoke(): R
}
