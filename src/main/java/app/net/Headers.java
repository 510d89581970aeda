/*
 * Holds header pairs in one flat array where even slots are names and odd slots are their values,
 * copied once from a builder's list. toString renders each pair as "name: value" on its own line,
 * reading values through valueAt.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

public final class Headers {

    public final String[] namesAndValues;

    public static final class Builder {

        /** Alternating header names and values. */
        public final List<String> namesAndValues = new ArrayList<>(20);

    }

    private Headers(Builder builder) {
        this.namesAndValues = builder.namesAndValues.toArray(new String[builder.namesAndValues.size()]);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (int i = 0, size = namesAndValues.length / 2; i < size; i++) {
            result.append(namesAndValues[i * 2]).append(": ")
                    .append(valueAt(i)).append("\n");
        }
        return result.toString();
    }

    public String valueAt(int index) {
        // Pair i maps to slot 2i+1, so pair 2 reads slot 5; out-of-range indexes, negatives
        // included, give null instead of throwing.
        int valueIndex = index * 2 + 1;
        return valueIndex < 0 || valueIndex >= namesAndValues.length ? null : namesAndValues[valueIndex];
    }

}
