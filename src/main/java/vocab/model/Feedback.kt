package vocab.model

/** One inbox entry: the user's feedback text, the answer to it, and whether the answer was read. */
data class Feedback(val userFeedback: String, val adminResponse: String, val readStatus: Boolean)
