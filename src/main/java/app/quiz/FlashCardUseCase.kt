/*
 * Loads sorted words for a flash-card session through the base class, using a mode request built
 * from mode2, which callers can change before preparing.
 */
package app.quiz

import vocab.model.Lesson
import vocab.model.WordEntry
import quiz.model.QuestionType
import quiz.model.QuizRequest
import app.vocab.LessonRepository

class FlashCardUseCase(repo: LessonRepository):QuizzesBaseUseCase(repo) {
    var mode2 = QuestionType.NORMAL
    lateinit var questions:List<WordEntry>

    suspend fun prepareQuestions(lesson: Lesson?,count:Int):FlashCardUseCase{
        questions = getAllSortedWords(QuizRequest.ModeRequest(lesson,count,mode2))

        // Returning this lets callers chain straight to reading questions.
        return this
    }

}
