/*
 * Static helpers for argument and state checks, Kotlin Result failures, double comparison, float
 * rounding, capacity-based set creation and null-tolerant equality. They sit beside parsers that
 * turn Lottie JSON into animatable float, color, integer and point values through q.a, choosing a
 * scale factor and a value parser for each kind. One instance method builds rounded
 * GradientDrawables, and createRoundedDrawable$default fills in its defaults from a bit mask. The
 * class also implements p0_2 through zza_2. Apart from the static instances set up at class load,
 * the methods keep no shared state.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.collection.ArraySet;
import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import h5.bf0;
import h5.l90;
import h5.lm0;
import m5.y9_2;
import app.analytics.internal.p0_2;
import app.analytics.internal.q0_2;
import app.analytics.internal.s0_2;
import app.analytics.internal.w_2;
import s2.d0_2;
import s2.q;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public class DrawableFactory implements p0_2 {
    /**
     * defaultInstance, typed as p0_2, is set in the static block, and instance is a separate
     * object of the concrete type, so the two are never the same reference.
     */
    public static final p0_2 defaultInstance;
    public static final DrawableFactory instance = new DrawableFactory();
    public static final bf0 sharedLock = new bf0(1);
    public static final int[] orientationAttrs;
    public static Thread thread;

    static {
        // A one-element attribute array whose only entry is android.R.attr.orientation.
        int[] attrs = new int[1];
        attrs[0] = android.R.attr.orientation;
        orientationAttrs = attrs;
        defaultInstance = new DrawableFactory();
    }
    /**
     * When scaled is true the scale factor comes from Utils.dpScale(); otherwise 1.0 is used, so
     * values stay unscaled.
     */
    public static AnimatableFloatValue loadFontResultWithOptions(JsonReader jsonReader, LottieComposition fontSource, boolean scaled) throws t2.b_2 {
        return new AnimatableFloatValue(q.a(jsonReader, fontSource, scaled ? Utils.dpScale() : 1.0f, w_2.w, false));
    }

    /**
     * GradientDrawable takes eight radii, an x and a y value for each corner, so filling all eight
     * with radius rounds every corner alike. The fill replaces colorCode's alpha with alpha times
     * 255, truncated, so alpha 0.5 gives 127, while the border keeps colorCode's own alpha.
     */
    public Drawable createRoundedDrawable(int colorCode, boolean hasFill, boolean hasBorder, float radius, float alpha) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = radius;
        }
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(radii);
        if (hasFill) {
            int finalColor = ColorUtils.setAlphaComponent(colorCode, (int) (alpha * 255));
            gradientDrawable.setColor(finalColor);
        }
        if (hasBorder) {
            Resources systemInfo = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(systemInfo, "Resources.getSystem()");
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the stroke is 2dp converted with the
            // system display metrics and truncated to whole pixels; at a density of 2.75 that is
            // 5.5, giving 5 pixels.
            int borderSize = (int) TypedValue.applyDimension(1, 2, systemInfo.getDisplayMetrics());
            gradientDrawable.setStroke(borderSize, colorCode);
        }
        return gradientDrawable;
    }

    @Override
    public Object zza_2() {
        q0_2<Long> key = s0_2.b;
        return y9_2.w.zza_3().j();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentFormat(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /**
     * Returning the reference lets the check be used inline; the message goes through
     * String.valueOf, so a null message becomes the text "null".
     */
    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Wraps the exception in a Kotlin Result.Failure, the form that throwIfFailure detects and
     * rethrows.
     */
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Applies Kotlin-style default arguments from the mask: bit 2 forces hasFill to true and bit 4
     * forces hasBorder to false, overriding the values passed in. Mask 6 sets both, and mask 0
     * keeps the caller's values.
     */
    public static Drawable createRoundedDrawable$default(DrawableFactory factory, int colorCode, boolean hasFill, boolean hasBorder, float radius, float alpha, int mask) {
        if ((mask & 2) != 0) {
            hasFill = true;
        }
        if ((mask & 4) != 0) {
            hasBorder = false;
        }
        return factory.createRoundedDrawable(colorCode, hasFill, hasBorder, radius, alpha);
    }

    /**
     * Returns -1, 0 or 1, so compareDouble(1.0, 2.0) is -1; 0.0 and -0.0 compare equal, any NaN
     * sorts above every number, and two NaNs compare equal.
     */
    public static int compareDouble(double d, double d2) {
        if (d < d2) {
            return -1;
        }
        if (d > d2) {
            return 1;
        }
        if (d == d2) {
            return 0;
        }
        // This point is reached only when at least one value is NaN; here d is NaN and d2 is not,
        // so 1 is returned.
        if (!Double.isNaN(d2)) {
            return 1;
        }
        // Here d2 is NaN, so a non-NaN d sorts below it.
        if (!Double.isNaN(d)) {
            return -1;
        }
        return 0;
    }

    /**
     * Passes a scale of 1.0 and a false flag to q.a with the caller's value parser; loadFontHeader
     * and loadFontMetrics reuse it with fixed parsers.
     */
    public static List loadFontList(JsonReader jsonReader, LottieComposition fontSource, d0_2 cacheProperty) throws t2.b_2 {
        return q.a(jsonReader, fontSource, 1.0f, cacheProperty, false);
    }

    public static AnimatableColorValue loadFontHeader(JsonReader jsonReader, LottieComposition fontSource) throws t2.b_2 {
        return new AnimatableColorValue(loadFontList(jsonReader, fontSource, cd.f_2.z));
    }

    public static AnimatableFloatValue loadFontResult(JsonReader jsonReader, LottieComposition fontSource) throws t2.b_2 {
        return loadFontResultWithOptions(jsonReader, fontSource, true);
    }

    public static AnimatableIntegerValue loadFontMetrics(JsonReader jsonReader, LottieComposition fontSource) throws t2.b_2 {
        return new AnimatableIntegerValue(loadFontList(jsonReader, fontSource, lm0.y));
    }

    /**
     * Unlike the other loaders, this one passes true as the last argument to q.a and always scales
     * by Utils.dpScale().
     */
    public static AnimatablePointValue loadFontStyle(JsonReader jsonReader, LottieComposition fontSource) throws t2.b_2 {
        return new AnimatablePointValue(q.a(jsonReader, fontSource, Utils.dpScale(), l90.y, true));
    }

    /**
     * Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; NaN is rejected first because
     * Math.round would quietly return 0 for it.
     */
    public static final int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Any non-failure value, null included, returns normally. The throw keyword only satisfies the
     * compiler, since sneakyThrow itself throws the stored exception unchanged, checked or not.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new wc.a_2();
        }
    }

    public static void checkStateWithMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new wc.a_2(errorMessage);
        }
    }

    public static Set createSet(int capacity, boolean lowLoadFactor) {
        // For example, with lowLoadFactor true, capacity 100 gives an ArraySet, while 200 gives a
        // HashSet with a 0.75 load factor.
        float loadFactor = true != lowLoadFactor ? 1.0f : 0.75f;
        // Capacities up to the threshold (128 or 256) use ArraySet; larger ones use HashSet.
        return capacity <= (true != lowLoadFactor ? 256 : 128) ? new ArraySet<>(capacity) : new HashSet<>(capacity, loadFactor);
    }

    /**
     * The same reference, including two nulls, counts as equal; a null first argument with a
     * non-null second does not; otherwise a.equals(b) decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through erasure the cast to T is unchecked and does nothing at run time, so the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
