package app.function

interface Function12<A, B, C, D, E, F, G, H, I, J, K, L, R> : kotlin.Function<R>
