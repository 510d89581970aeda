/*
 * Six quiz types, each carrying a fixed English display name.
 */
package preferences;

/**
 * The auto-training quiz types. toString gives the display name stored in AUTOTRAINING_LIST.
 */
public enum TrainingMode {
    FLASH_CARDS("Flash Cards"),
    LISTENING("Listening"),
    MULTIPLE_CHOICE("Multiple Choice"),
    PRONUNCIATION("Pronunciation"),
    MATCHING("Matching"),
    SPELLING("Spelling");

    private final String displayName;

    TrainingMode(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Returns the display text, so name() and toString() differ: MULTIPLE_CHOICE prints as
        // Multiple Choice.
        return displayName;
    }
}
