/*
 * Implements UtteranceProgressListener with empty start, done and error callbacks, so
 * text-to-speech progress is discarded.
 */
package app.ui;

import android.speech.tts.UtteranceProgressListener;

public class EmptyUtteranceListener extends UtteranceProgressListener {
    @Override
    public void onStart(String utteranceId) {

    }

    @Override
    public void onDone(String utteranceId) {

    }

    @Override
    public void onError(String utteranceId) {

    }
}
