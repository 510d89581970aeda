/*
 * Mutable word record holding a score, definition, pOfSpeech and an insertion-ordered choice set.
 */
package vocab.model

data class AssessmentWord(var word: String = "") {
    var score = 0
    var definition = ""
    var pOfSpeech = ""
    val listOfChoices = LinkedHashSet<String>()
}
