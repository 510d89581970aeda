/*
 * store is a getter over dao and holds no state of its own, so closing through either name closes
 * the one repository.
 */
package app.usecases

import app.vocab.LessonRepository

/**
 * The words repository as the add-word screens and the statistics upload use it: `dao` for reads,
 * writes and closing, `store` for the word lists. Both are the same repository.
 */
class AddNewWordsUseCase(@JvmField val dao: LessonRepository) {
    val store: LessonRepository
        get() = dao
}
