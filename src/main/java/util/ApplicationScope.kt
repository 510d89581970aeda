/*
 * Holds one shared coroutine scope and a linear interpolation helper; e.g. start 2, end 6 and
 * fraction 0.25 give 2 + 4 × 0.25 = 3, and a fraction outside 0 to 1 extrapolates past the ends.
 */
package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scope, for work that outlives a screen. It runs on the main thread, and
 * a failing child does not cancel the others.
 */
object ApplicationScope {
    /**
     * Created when the object is first used and never cancelled here, so its jobs run for as long
     * as the process lives.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun get(): CoroutineScope = scope

    /**
     * The value between start (fraction 0) and end (fraction 1), for the switch animation's
     * float values (switcher/ColorTransitionListener).
     */
    @JvmStatic
    fun interpolateColor(start: Float, end: Float, fraction: Float): Float =
        start + (end - start) * fraction
}
