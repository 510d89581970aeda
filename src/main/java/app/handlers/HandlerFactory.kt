/*
 * Creates Handlers bound to a given Looper, getting async ones by reflection, and wraps a
 * main-looper async handler once when the object initialises.
 */
package app.handlers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception while building it is caught, which leaves mainHandler null.
     */
    private val mainHandler = runCatching {
        MainThreadHandler(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // From API 28 the static createAsync factory is called. Earlier versions try the
            // three-argument constructor with async set to true, and use a plain Handler if that
            // constructor is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    ).newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Constructor absent. Fall back to the non-async constructor.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
