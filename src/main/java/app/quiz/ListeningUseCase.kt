/*
 * Fetches sorted words for a listening quiz through the base class. Reading questions before
 * prepareQuestions completes throws.
 */
package app.quiz

import vocab.model.Lesson
import vocab.model.WordEntry
import quiz.model.QuizRequest
import app.vocab.LessonRepository

class ListeningUseCase(repo: LessonRepository):QuizzesBaseUseCase(repo) {
    lateinit var questions:List<WordEntry>

    suspend fun prepareQuestions(lesson: Lesson?,count:Int):ListeningUseCase{
        questions = getAllSortedWords(QuizRequest.ListeningRequest(lesson,count))

        return this
    }

}
