/*
 * Holds static lookup tables. avatarDrawables maps each avatar key to its drawable resource id,
 * and levelNames lists five level names in a fixed order.
 */
package app.billing;

import com.cydaria.cydariaVocab.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class AvatarCatalog {
    public static final AvatarCatalog INSTANCE = null;

    /**
     * Keys run from male_1 to male_12 and from female_1 to female_12, in alternating groups of
     * four. A key outside this set gives null from get, so callers must handle a missing avatar.
     */
    public static final Map<String, Integer> avatarDrawables = kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair("male_1", R.drawable.male_1),
            new Pair("male_2", R.drawable.male_2),
            new Pair("male_3", R.drawable.male_3),
            new Pair("male_4", R.drawable.male_4),
            new Pair("female_1", R.drawable.female_1),
            new Pair("female_2", R.drawable.female_2),
            new Pair("female_3", R.drawable.female_3),
            new Pair("female_4", R.drawable.female_4),
            new Pair("male_5", R.drawable.male_5),
            new Pair("male_6", R.drawable.male_6),
            new Pair("male_7", R.drawable.male_7),
            new Pair("male_8", R.drawable.male_8),
            new Pair("female_5", R.drawable.female_5),
            new Pair("female_6", R.drawable.female_6),
            new Pair("female_7", R.drawable.female_7),
            new Pair("female_8", R.drawable.female_8),
            new Pair("male_9", R.drawable.male_9),
            new Pair("male_10", R.drawable.male_10),
            new Pair("male_11", R.drawable.male_11),
            new Pair("male_12", R.drawable.male_12),
            new Pair("female_9", R.drawable.female_9),
            new Pair("female_10", R.drawable.female_10),
            new Pair("female_11", R.drawable.female_11),
            new Pair("female_12", R.drawable.female_12)
    });

    /**
     * Lookups go by position; for example, index 2 gives Intermediate. Any index outside 0 to 4
     * throws IndexOutOfBoundsException.
     */
    public static final List<String> levelNames = kotlin.collections.CollectionsKt.listOf(
            new String[]{"Elementary", "Pre Intermediate", "Intermediate", "Upper Intermediate", "Advanced"}
    );
}
