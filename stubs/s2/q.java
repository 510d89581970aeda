/*
 * Replaces Lottie's KeyframesParser (package-private in the served lottie 3.7.0) with the method
 * app/util/DrawableFactory.java calls: a = parse(reader, composition, scale, valueParser,
 * multiDimensional). The real parser can't be reached from here; this one reads no keyframes.
 */
package s2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;
import java.util.List;

public final class q {
    public static List a(JsonReader reader, LottieComposition composition, float scale, d0_2 valueParser, boolean multiDimensional) throws t2.b_2 {
        return new ArrayList<>();
    }
}
