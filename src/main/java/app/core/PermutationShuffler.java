/*
 * Holds a permutation together with its inverse. It grows the permutation by splicing new values
 * in at random positions, returning a new shuffler whose Random is seeded from this one.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

public final class PermutationShuffler {
    public final int[] permutation;

    public final int[] inverse;
    public final Random random;

   public PermutationShuffler(int[] permutation, Random random) {
        this.permutation = permutation;
        this.random = random;
        this.inverse = new int[permutation.length];
        for (int i = 0; i < permutation.length; i++) {
            // Needs distinct values in 0..length-1; a value outside that range throws
            // ArrayIndexOutOfBoundsException.
            this.inverse[permutation[i]] = i;
        }
    }

    // Inserts inputLen new entries at random positions, shifting the existing values up by inputLen
    public PermutationShuffler expand(int newLen, int inputLen) {
        int[] shuffled = new int[inputLen];
        int[] targets = new int[inputLen];

        for (int seen = 0; seen < inputLen; ++seen) {
            shuffled[seen] = this.random.nextInt(this.permutation.length + 1);
            // Inside-out shuffle: targets ends as a random ordering of 0..inputLen-1.
            int j = this.random.nextInt(seen + 1);
            targets[seen] = targets[j];
            targets[j] = seen;
        }

        Arrays.sort(shuffled);
        int match = 0;
        int offset = 0;
        int[] newShuffle = new int[this.permutation.length + inputLen];

        for (int index = 0; index < newShuffle.length; ++index) {
            // Trace: permutation [1,0], inputLen 1, position [1] and targets [0] give 2, then 0,
            // then 1, i.e. [2,0,1]. Equal sorted positions insert consecutively, because an insert
            // does not advance offset.
            if (match < shuffled.length && offset == shuffled[match]) {
                newShuffle[index] = targets[match++];
            } else {
                int value = this.permutation[offset++];
                newShuffle[index] = value >= 0 ? value + inputLen : value;
            }
        }

        return new PermutationShuffler(newShuffle, new Random(this.random.nextLong()));
    }
}
