package app.function

interface Function10<A, B, C, D, E, F, G, H, I, J, R> : kotlin.Function<R>
