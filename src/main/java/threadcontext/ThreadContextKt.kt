/*
 * Applies and later reverts every ThreadContextElement of a coroutine context. updateThreadContext
 * counts elements with countAll, or reuses a count or element passed as oldState. It returns a
 * token that restoreThreadContext must receive on the same context: NO_THREAD_ELEMENTS when there
 * are none, the single element's saved value, or a ThreadState of elements and saved values.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import symbols.NamedSymbol

internal val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 1)

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val countOrElement = oldState ?: fold(0, countAll)!!
    if (countOrElement === 0) return NO_THREAD_ELEMENTS
    if (countOrElement is Int) {
        return fold(ThreadState(this, countOrElement), appendState)
    }
    @Suppress("UNCHECKED_CAST")
    return (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in reverse order of the update
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        (fold(null, findOne) as ThreadContextElement<Any?>)
            .restoreThreadContext(this, oldState)
    }
}

internal val countAll: (Any?, CoroutineContext.Element) -> Any? = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        // Folding from 0: the first element replaces 0 with itself, the second gives 2, the third
        // 3; no elements leave 0.
        return (countOrElement as? Int ?: 1).let {
            if (it == 0) element else it + 1
        }
    }
    return countOrElement
}

internal val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    return found ?: element as? ThreadContextElement<*>
}

internal val appendState: (ThreadState, CoroutineContext.Element) -> ThreadState = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
        // Keeps each element's previous thread value at index i so restore can hand it back.
        state.values[state.i] = oldValue
        state.elements[state.i++] = element
    }
    return state
}
