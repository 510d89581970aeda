/*
 * Replaces the ads SDK's copy of ExoPlayer's DefaultTrackSelector.Parameters (not served): the
 * default value that app/core/StateCodec.java keeps.
 */
package app.core;

public class SelectorParameters {
}
