/*
 * Keeps app-wide user and feature settings in static fields that other code reads and writes
 * directly. The static initializer sets defaults, and PrefManager.loadState later overwrites many
 * of them from stored preferences, either through the setters on INSTANCE or by direct assignment.
 * The setters are instance methods, but they write static fields, so every caller sees the same
 * values. checkFreePeriod compares a stored first-use timestamp against the clock and, once the
 * window has passed, records the end of the trial both in preferences and in freePeriodIsFinished.
 */
package billing;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import preferences.TrainingMode;
import vocab.model.UserRank;

import java.util.List;

public final class AppSettings {
    public static boolean hasBeenWelcomed;
    public static boolean autoTraining;
    public static boolean autoDayNightMode;
    public static boolean userProfileIsSet;
    public static boolean hasSubscription;

    /* NOTE: 'activeTheme' is 1 for the night mode theme and 2 otherwise. */
    public static int activeTheme;
    public static String userName;
    public static String accent;
    public static String gender;
    public static String avatar;
    public static List<String> trainingList;
    public static String defaultTitle;
    public static String defaultSubtitle;
    public static String defaultDescription;
    public static String defaultDescriptionSuffix;
    public static boolean freePeriodIsFinished;
    public static boolean freeTrialAnnounced;
    public static boolean leafSystemAnnounced;
    public static int availableLeaves;

    public static boolean unusedFlag, unusedFlagTwo, unusedFlagThree;

    /* Values of activeTheme. */
    public static final int THEME_DARKMODE = 1;
    public static final int THEME_DAYMODE = 2;

    /**
     * Aliases of TrainingMode values under the names used elsewhere in settings code.
     */
    public static final TrainingMode TRAININGMODE_FLASHCARD = TrainingMode.FLASH_CARDS;
    public static final TrainingMode TRAININGMODE_LISTEN = TrainingMode.LISTENING;
    public static final TrainingMode TRAININGMODE_MULTIPLECHOICECARD = TrainingMode.MULTIPLE_CHOICE;
    public static final TrainingMode TRAININGMODE_MICROPHONE = TrainingMode.PRONUNCIATION;
    public static final TrainingMode TRAININGMODE_MATCHING = TrainingMode.MATCHING;
    public static final TrainingMode TRAININGMODE_SPELLING = TrainingMode.SPELLING;

    /**
     * Given defaults here rather than in the static block, so they are set before it runs.
     */
    public static String orderInfo = "";
    public static String lastChosenCategory = "My Words";
    public static String lessonGroup = "";
    public static boolean hasShownAnimation;
    public static boolean completeTestUnlocked;
    public static boolean isFirstLaunch;
    public static boolean isNavigating;
    public static boolean showImportButton;
    public static boolean isTrialUsed;
    public static boolean adsRemoved;
    public static boolean adsEnabled = true;
    public static int screenWidth;

    /**
     * Created in the static initializer, so the singleton exists as soon as the class is first
     * used.
     */
    public static final AppSettings INSTANCE;

    static {
        INSTANCE = new AppSettings();
        new UserRank();


        /* set default values of variables */
        hasBeenWelcomed = false;
        autoTraining = false;
        autoDayNightMode = false;
        userProfileIsSet = false;
        hasSubscription = false;

        // Matches THEME_DARKMODE, which agrees with the "NightModeTheme" default that loadState
        // falls back to.
        activeTheme = 1;
        userName = "";
        accent = "GB";
        gender = "Male";
        avatar = "male_1";
        // These strings equal the names of the TrainingMode constants aliased above.
        trainingList = CollectionsKt.listOf(new String[]{"MULTIPLE_CHOICE", "SPELLING", "PRONUNCIATION"});

        defaultTitle = "";
        defaultSubtitle = "";
        defaultDescriptionSuffix = "";
        defaultDescription = "";

        freePeriodIsFinished = false;
        freeTrialAnnounced = false;
        leafSystemAnnounced = false;
        availableLeaves = 0;
    }

    public final void checkFreePeriod(Context context) {
        long currentTime = System.currentTimeMillis();
        SharedPreferences preferences = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
        // A missing key reads as 0, so the difference becomes the whole current epoch time, far
        // beyond the window, and a first check with no stored timestamp marks the period finished.
        long firstUseTime = preferences.getLong("FIRST_USE_TIME", 0L);
        // 15 days in milliseconds
        if (currentTime - firstUseTime >= 1296000000L) {
            String[] keys = new String[]{"FREE_PERIOD_IS_FINISHED"};
            Boolean[] values = new Boolean[]{true};

            // Writes through the same file and key that loadState later reads into
            // freePeriodIsFinished; apply persists asynchronously.
            SharedPreferences.Editor editor = preferences.edit();
            int i = 0;

            for (int length = keys.length; i < length; ++i)
                editor.putBoolean(keys[i], values[i]);

            editor.apply();
            // Set immediately rather than after the write, so in-memory state is correct even
            // before apply completes; nothing here resets it to false.
            freePeriodIsFinished = true;
        }
    }

    public final void setAccent(String value) {
        AppSettings.accent = value;
    }

    public final void setActiveTheme(int value) {
        AppSettings.activeTheme = value;
    }

    public final void setGender(String value) {
        AppSettings.gender = value;
    }

    public final void setDefaultDescription(String value) {
        AppSettings.defaultDescription = value;
    }

    public final void setAvatar(String value) {
        AppSettings.avatar = value;
    }

    public final void setUserName(String value) {
        AppSettings.userName = value;
    }

    public final void setLastChosenCategory(String value) {
        AppSettings.lastChosenCategory = value;
    }
}
