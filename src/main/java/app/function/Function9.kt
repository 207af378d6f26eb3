package app.function

interface Function9<A, B, C, D, E, F, G, H, I, R> : kotlin.Function<R>
