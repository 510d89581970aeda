/*
 * Replaces the ads SDK's copy of Guava's RegularImmutableList (not served): the empty list that
 * app/core/CueList.java starts from.
 */
package app.core;

import java.util.Collections;

public final class FrozenArrayList {
    public static final FrozenList<Object> EMPTY = FrozenList.copyOf(Collections.emptyList());
}
