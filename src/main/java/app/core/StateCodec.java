package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps its current {@link SelectorParameters} in an atomic reference.
 */
public final class StateCodec extends TrackSelectorBase {

    public final AtomicReference<SelectorParameters> state = new AtomicReference<>(new SelectorParameters());

    /** Creates a new instance. */
    public StateCodec(SelectionFactory player) {
    }

    public static boolean isValidState(int targetState, boolean isGoal) {
        // Examples: 0b0111 has low bits 3 and is always valid. 0b0110 has low bits 2 and is valid
        // only when isGoal is true.
        int status = targetState & 0x3; // The lowest two bits
        return status == 0x03 || isGoal && status == 0x02;
    }

    public static int compare(int lhs, int rhs) {
        // -1 sorts before every other value, and two -1 values compare equal.
        if (lhs == -1)
            return rhs == -1 ? 0 : -1;
        return rhs == -1 ? +1 : lhs - rhs;
    }


}
