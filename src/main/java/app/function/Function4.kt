package app.function

import android.database.sqlite.SQLiteCursor

/**
 * The invoke parameters here are untyped and the result is always an SQLiteCursor.
 */
interface Function4<A, B, C, D, R> : kotlin.Function<R> {

    operator fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): SQLiteCursor
}
