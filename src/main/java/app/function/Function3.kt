package app.function

interface Function3<A, B, C, R> : kotlin.Function<R>
