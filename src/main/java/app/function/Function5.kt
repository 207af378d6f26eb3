package app.function

interface Function5<A, B, C, D, E, R> : kotlin.Function<R>
