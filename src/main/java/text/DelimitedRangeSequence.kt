/*
 * Lazily splits input into index ranges that lie between matches found by nextMatch, which returns
 * a match's start and length, or null when there are no more matches. The iterator caches one
 * computed range; nextState records whether it is unknown, ready or done, so hasNext and next can
 * be called in any order without skipping ranges. A positive limit caps the number of ranges, and
 * the last range runs to the end of the input.
 */
package text

internal class DelimitedRangeSequence(
        val input: CharSequence,
        val startIndex: Int,
        val limit: Int,
        val nextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        var currentStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex

        private fun calculateNext() {
            // Results in next value and nextState >= 0 or sets nextState to "done"
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // counter counts ranges, so with limit 2 the second call yields the whole
                // remainder.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    // The tail can be empty: splitting "a," at the comma gives 0..0 and then 2..1.
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // The range excludes the match: for "a,b" with match (1, 1) it is 0..0,
                        // and the next range starts at 2.
                        nextItem = currentStartIndex until (index)
                        currentStartIndex = index + length
                        // A zero-length match moves the search one step forward so the same spot
                        // is not matched again, while currentStartIndex stays at the match.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1

            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
