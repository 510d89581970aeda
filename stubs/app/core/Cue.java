/*
 * Replaces the ads SDK's copy of ExoPlayer's Cue (not served), the element type of
 * app/core/CueList.java. No member of it is called.
 */
package app.core;

public class Cue {
}
