/*
 * Fetches sorted words for a pronunciation quiz through the base class. questions stays unset
 * until prepareQuestions returns.
 */
package app.quiz

import vocab.model.Lesson
import vocab.model.WordEntry
import quiz.model.QuizRequest
import app.vocab.LessonRepository

class PronunciationUseCase(repo: LessonRepository):QuizzesBaseUseCase(repo) {
    lateinit var questions:List<WordEntry>

    suspend fun prepareQuestions(lesson: Lesson?,count:Int):PronunciationUseCase{
        questions = getAllSortedWords(QuizRequest.PronunciationRequest(lesson,count))

        return this
    }

}
