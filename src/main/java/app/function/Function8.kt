package app.function

interface Function8<A, B, C, D, E, F, G, H, R> : kotlin.Function<R>
