package app.function

interface Function3<A, B, C, R> : base.TypedFunction<R>
