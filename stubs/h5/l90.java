/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's PointFParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: y, the served PointFParser.
 */
package h5;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;

import s2.d0_2;

public final class l90 {
    public static final d0_2<PointF> y = PointFParser.INSTANCE::parse;
}
