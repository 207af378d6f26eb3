package app.function

interface Function11<A, B, C, D, E, F, G, H, I, J, K, R> : base.TypedFunction<R>
