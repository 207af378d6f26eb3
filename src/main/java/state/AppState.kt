package state

/**
 * Process-wide start state: [hotStart] is true while the splash shows after a return from the
 * background.
 */
object AppState {
    /**
     * False at each process start, so a cold start is never hot.
     */
    var hotStart = false
}
