/*
 * Implements every RecognitionListener callback as a no-op, so readiness, audio level, results,
 * partial results, errors and events are all accepted and discarded unless a subclass overrides
 * them.
 */
package app.ui;

import android.os.Bundle;
import android.speech.RecognitionListener;

public class EmptyRecognitionListener implements RecognitionListener {
    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onResults(Bundle results) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }


    @Override
    public void onEvent(int eventType, Bundle params) {

    }
}
