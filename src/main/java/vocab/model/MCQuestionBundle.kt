/*
 * Pairs a WordEntry with an insertion-ordered, duplicate-free set of choice strings.
 */
package vocab.model

data class MCQuestionBundle(val wordBundle: WordEntry) {
    val listOfChoices = LinkedHashSet<String>()
}
