package app.math

/**
 * E.g. 7, 10, 3, 1: 70 / 3 truncates to 23, plus 1 gives 24.
 */
object MathHelper {
    /** a * b / c + d in integer arithmetic (an MPEG frame length from bitrate and sample rate). */
    @JvmStatic
    fun mulDivAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b / c + d
}
