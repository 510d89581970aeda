/*
 * Replaces Lottie's KeyframesParser (package-private in the served lottie 3.7.0) with the method
 * app/util/DrawableFactory.java calls: a = parse(reader, composition, scale, valueParser,
 * multiDimensional), handed on to the served KeyframesParser through
 * com.airbnb.lottie.parser.KeyframesParserAccess; a read error comes out as t2.b_2.
 */
package s2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.KeyframesParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public final class q {
    public static List a(JsonReader reader, LottieComposition composition, float scale, d0_2 valueParser, boolean multiDimensional) throws t2.b_2 {
        try {
            return KeyframesParserAccess.parse(reader, composition, scale, valueParser, multiDimensional);
        } catch (IOException e) {
            throw new t2.b_2(e);
        }
    }
}
