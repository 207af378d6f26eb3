package app.function

interface Function11<A, B, C, D, E, F, G, H, I, J, K, R> : kotlin.Function<R>
