/*
 * Hands the word to the fragment's view model as the selected lesson.
 */
package app.mainui

internal suspend fun SpeakWordCoroutine(fragment: Step1Fragment, word: String) {
    fragment.getViewModel().onLessonSelected(word)
}
