/*
 * Connects speech recognizer callbacks to the Pronunciation screen. The microphone animation runs
 * from readiness to end of speech, partial results and errors reset and shake the feedback, and
 * final results are processed on a background dispatcher.
 */
package quiz.callbacks

import android.os.Bundle
import android.speech.SpeechRecognizer
import app.ui.EmptyRecognitionListener
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class PronunciationRecognitionListener(private val pronunciation: Pronunciation) :
    EmptyRecognitionListener() {
    override fun onReadyForSpeech(params: Bundle) {
        (pronunciation.binding.laMicrophone.playAnimation())
    }

    override fun onPartialResults(results: Bundle) {
        pronunciation.resetFeedback()
        pronunciation.shakeFeedback()
    }

    override fun onResults(results: Bundle) {
        // Runs through the screen's lifecycle scope, so cancelling that scope cancels the
        // processing.
        pronunciation.lifecycleScope.launch(Dispatchers.Default) { pronunciation.processRecognitionResult(results) }
    }

    override fun onError(error: Int) {
        // client-side errors are ignored
        if (error == SpeechRecognizer.ERROR_CLIENT) return
        pronunciation.stopMicrophoneAnimation()
        pronunciation.resetFeedback()
        (pronunciation.shakeFeedback())
    }

    override fun onEndOfSpeech() {
        (pronunciation.stopMicrophoneAnimation())
    }
}
