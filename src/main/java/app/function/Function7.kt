package app.function

interface Function7<A, B, C, D, E, F, G, R> : kotlin.Function<R>
