/*
 * Two mutable counters that start at zero, with a time unit fixed at construction.
 */
package unnamed

import java.util.concurrent.TimeUnit

/** Elapsed time and the moment of the last tick, for PlaybackTicker. */
class Stopwatch(val unit: TimeUnit) {
    var elapsed = 0L
    var lastTick = 0L
}
