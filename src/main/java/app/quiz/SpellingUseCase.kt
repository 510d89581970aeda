/*
 * Prepares a spelling quiz from the words with the lowest spelling ratings.
 */
package app.quiz

import app.vocab.LessonRepository
import quiz.model.QuizRequest
import vocab.model.Lesson
import vocab.model.WordEntry

class SpellingUseCase(repo: LessonRepository) : QuizzesBaseUseCase(repo) {

    lateinit var questions: List<WordEntry>

    /**
     * Returns itself, so questions can be read right after.
     */
    suspend fun prepareQuestions(lesson: Lesson?, numOfWords: Int): SpellingUseCase {
        questions = getAllSortedWords(QuizRequest.ListeningRequest(lesson, numOfWords))
        return this
    }
}
