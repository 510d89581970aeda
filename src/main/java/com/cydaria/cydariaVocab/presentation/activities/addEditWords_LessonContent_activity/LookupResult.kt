/*
 * Models a look-up as Loading, Success carrying a value, or Failure carrying an optional message;
 * handle dispatches to one callback per case.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity

/**
 * State of a word look-up as the word catcher observes it.
 */
sealed class LookupResult<out T> {
    class Success<out T>(val data: T) : LookupResult<T>()
    /**
     * Failure and Loading use Nothing, so with the covariant out T they fit any LookupResult<T>.
     */
    class Failure(val message: String?) : LookupResult<Nothing>()
    object Loading : LookupResult<Nothing>()

    fun handle(onSuccess: (T) -> Unit, onFailure: (String?) -> Unit, onLoading: () -> Unit) {
        when (this) {
            is Success -> onSuccess(data)
            is Failure -> onFailure(message)
            Loading -> onLoading()
        }
    }
}
