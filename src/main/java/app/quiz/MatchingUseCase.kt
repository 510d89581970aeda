/*
 * Loads sorted words for a matching quiz. Unlike the flash-card and multiple-choice cases, the
 * question type is always NORMAL and cannot be changed.
 */
package app.quiz

import vocab.model.Lesson
import vocab.model.WordEntry
import quiz.model.QuestionType
import quiz.model.QuizRequest
import app.vocab.LessonRepository

class MatchingUseCase(repo: LessonRepository):QuizzesBaseUseCase(repo) {
    lateinit var questions:List<WordEntry>

    suspend fun prepareQuestions(lesson: Lesson?,count:Int):MatchingUseCase{

        questions = getAllSortedWords(QuizRequest.ModeRequest(lesson,count,
            QuestionType.NORMAL))

        return this
    }
}
