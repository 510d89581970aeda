/*
 * Static helpers built around the app's private preferences file and a few screen and system
 * calls. register and getUserId share the USER_UID entry: the id is made on the first request and
 * read back on every call after that. getLocalUserRank combines that id with the profile fields in
 * AppSettings and the rating sums of each lesson the lesson use case returns. splitList and
 * listToString undo each other for items that do not contain the separator. normalize,
 * makeOptions, getNetworkStatus and hideSystemUi stand alone.
 */
package util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import com.cydaria.cydariaVocab.R;

import app.datasources.LessonDataSource;
import app.usecases.MainUseCase;
import app.vocab.LessonRepository;
import billing.AppSettings;
import vocab.model.UserRank;
import vocab.model.Lesson;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * App-wide helpers: the user's id, the "||" list form of stored settings, word normalising, the
 * slide transition for starting screens, the connection state and the full-screen setup.
 */
public final class NetworkStatusHelper {
    /**
     * Only listToString uses this literal; splitList needs the regex-escaped form, because an
     * unescaped || would match the empty string between every character.
     */
    private static final String SEPARATOR = "||";

    private NetworkStatusHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        // Every helper here reads and writes the same private file, PREFERENCES, which the tests
        // also seed directly.
        return context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Gives this install its user id once; later calls keep the stored one.
     */
    public static void register(Context context) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.contains("USER_UID")) {
            // apply writes to disk later but updates the in-memory values at once, so the read in
            // getUserId right after it sees the new id.
            preferences.edit().putString("USER_UID", UUID.randomUUID().toString()).apply();
        }
    }

    /**
     * The user's id, also the id of the user's document online.
     */
    public static String getUserId(Context context) {
        register(context);
        // register has just made sure the key exists, so the empty default is not reached in
        // normal runs.
        return preferences(context).getString("USER_UID", "");
    }

    /**
     * The user's entry for the ranking, built from the stored profile and the rating sums of the
     * lessons held now.
     */
    public static UserRank getLocalUserRank(Context context) {
        UserRank rank = new UserRank();
        // Adds up each score over all lessons; e.g. two lessons with definition sums 3 and 5 give
        // a definition rank of 8. With no lessons, each rank keeps the value a new UserRank starts
        // with.
        for (Lesson lesson : new MainUseCase(new LessonRepository(new LessonDataSource(context))).getLessons()) {
            rank.setDefinitionRank(rank.getDefinitionRank() + lesson.getDefinitionSum());
            rank.setSpellingRank(rank.getSpellingRank() + lesson.getSpellingSum());
            rank.setPronunciationRank(rank.getPronunciationRank() + lesson.getPronunciationSum());
            rank.setOverallRank(rank.getOverallRank() + lesson.getOverallSum());
        }
        rank.setUsername(AppSettings.userName);
        rank.setGender(AppSettings.gender);
        rank.setAvatarUri(AppSettings.avatar);
        rank.setUserType(AppSettings.hasSubscription ? "Pro" : "Free");
        rank.setUserUID(getUserId(context));
        // Formatted with the device's default locale and time zone, so the same moment gives
        // different text on different devices.
        rank.setTimeStamp(DateFormat.getDateTimeInstance().format(System.currentTimeMillis()));
        return rank;
    }

    /**
     * Splits the stored "a||b||c" form into a list that can be changed; an empty text gives an
     * empty list.
     */
    public static List<String> splitList(String text) {
        List<String> list = new ArrayList<>();
        // text must not be null. String.split drops trailing empty items, so "a||b||" gives [a,
        // b], while "a||||b" keeps an empty middle item.
        if (text.isEmpty()) {
            return list;
        }
        // Copied into an ArrayList because Arrays.asList is fixed-size and would reject add and
        // remove on the returned list.
        list.addAll(Arrays.asList(text.split("\\|\\|")));
        return list;
    }

    /**
     * Joins a list into the stored "a||b||c" form.
     */
    public static String listToString(List<String> list) {
        // An empty list gives an empty string, which splitList turns back into an empty list.
        return String.join(SEPARATOR, list);
    }

    /**
     * Trims the text and writes its first letter in upper case. The flags tell which arguments
     * were left out: bit 1 leaves out the locale, which then is the device's.
     */
    public static String normalize(String text, Locale locale, int flags) {
        // A null locale also falls back to the device locale, whatever the flags say.
        if ((flags & 1) != 0 || locale == null) {
            locale = Locale.getDefault();
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        // Only the first char changes; e.g. "  apple pie " becomes "Apple pie".
        return trimmed.substring(0, 1).toUpperCase(locale) + trimmed.substring(1);
    }

    public static String normalize(String text) {
        return normalize(text, null, 1);
    }

    /**
     * Options that slide the new screen in from the right.
     */
    public static Bundle makeOptions(Activity activity) {
        return ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_from_right,
                R.anim.slide_out_of_left).toBundle();
    }

    /**
     * 1 when a network is connected, 0 when offline.
     */
    public static int getNetworkStatus(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing connectivity service and a missing active network both count as offline.
        return info != null && info.isConnected() ? 1 : 0;
    }

    /**
     * Hides the status and navigation bars of the screen until the user swipes them in.
     */
    public static void hideSystemUi(Activity activity) {
        // The LAYOUT flags lay the content out as if the bars were gone, so it does not shift when
        // they appear; with IMMERSIVE_STICKY the bars hide again by themselves after a swipe.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
