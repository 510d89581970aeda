package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scope, for work that outlives a screen. It runs on the main thread, and
 * a failing child does not cancel the others.
 */
object ApplicationScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun get(): CoroutineScope = scope

    /**
     * The colour between start (fraction 0) and end (fraction 1), channel by channel.
     */
    @JvmStatic
    fun interpolateColor(start: Int, end: Int, fraction: Float): Int {
        fun channel(shift: Int): Int {
            val a = (start shr shift) and 0xff
            val b = (end shr shift) and 0xff
            return (a + ((b - a) * fraction).toInt()) and 0xff
        }
        return (channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }

    /**
     * The value between start (fraction 0) and end (fraction 1), for the switch animation's
     * float values (switcher/ColorTransitionListener).
     */
    @JvmStatic
    fun interpolateColor(start: Float, end: Float, fraction: Float): Float =
        start + (end - start) * fraction
}
