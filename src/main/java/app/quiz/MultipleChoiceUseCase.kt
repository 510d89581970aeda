/*
 * Loads sorted words using mode3 and wraps each one in a choice bundle. The correct definition is
 * seeded as the first choice; no other choices are added here.
 */
package app.quiz

import vocab.model.Lesson
import vocab.model.MCQuestionBundle
import vocab.model.WordEntry
import quiz.model.QuestionType
import quiz.model.QuizRequest
import app.vocab.LessonRepository

class MultipleChoiceUseCase(repo: LessonRepository):QuizzesBaseUseCase(repo) {
    var mode3 = QuestionType.NORMAL
    lateinit var questions:List<WordEntry>
    /**
     * prepareQuestions appends here without clearing, so bundles from earlier calls remain.
     */
    var choiceQuestions = mutableListOf<MCQuestionBundle>()

    suspend fun prepareQuestions(lesson: Lesson?,count:Int):MultipleChoiceUseCase{
        val questions = getAllSortedWords(QuizRequest.ModeRequest(lesson,count,mode3))
        // Each bundle starts with the correct definition as its first choice
        for(q in questions){
            val bundle = MCQuestionBundle(q)
            bundle.listOfChoices.add(q.definition)
            choiceQuestions.add(bundle)
        }

        // The field is set only after every bundle is built.
        this.questions = questions

        return this
    }
}
