/*
 * Collects unrelated helpers: reflection and precondition wrappers, a lenient %s formatter, binary
 * searches over sorted primitive arrays, coroutine start and context-switch helpers, byte
 * escaping, hash mixing, view and theme attribute lookups, capacity rounding and Vorbis header
 * parsing. Most are static and stand alone. Among the coroutine helpers, executeWithContext falls
 * back to runSuspendingBlock when the dispatcher changes, and the two launch helpers differ only
 * in the coroutine type they build. The instance methods create maps, release pooled objects and
 * read a flag value for the interfaces the class implements.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;

import app.ui.GeneralUtils;
import app.util.DrawableFactory;

import base.Unit;

import com.cydaria.cydariaVocab.R;

import common.Charsets;
import common.CommentHeader;
import common.ParsableByteArray;
import common.ParserException;
import common.RangesUtil;
import common.Releasable;
import common.SimplePool;
import common.ValueCreator;

import components.ComponentAware;
import components.ComponentParameter;

import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;

import coroutines.AbstractCoroutine;
import coroutines.CoroutineContexts;
import coroutines.CoroutineScope;
import coroutines.Deferred;
import coroutines.DeferredCoroutine;
import coroutines.DispatchedCoroutine;
import coroutines.ExceptionHandlers;
import coroutines.Job;
import coroutines.LazyDeferredCoroutine;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;
import coroutines.UndispatchedCoroutine;

import app.analytics.internal.KeyHolder;
import app.analytics.internal.TypedKey;
import app.analytics.internal.ValueHandler;

import functions.Function1;
import functions.Function2;

import graphics.ColorUtils;

import internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.CoroutineExceptionHandler;

import measurement.ByteString;
import measurement.MeasurementFlags;

import provides.ApplicationProvides;

import resources.AttrResolver;

import support.EnumUtil;

import threadcontext.DispatchedContinuations;
import threadcontext.ScopeCoroutine;
import threadcontext.ThreadContextKt;

public class CommonUtils implements ValueCreator, ValueHandler, ComponentAware {
    public static final int[] textViewAttrs = new int[] {
            android.R.attr.ellipsize, android.R.attr.background, android.R.attr.fontFamily, R.attr.drawable,
            R.attr.drawableGravity, R.attr.drawableHeight,
            R.attr.drawablePadding, R.attr.drawableTint,
            R.attr.drawableWidth, R.attr.linesCount,
            R.attr.rippleColor, R.attr.rounded,
            R.attr.selectedBackground, R.attr.selectedDrawableTint,
            R.attr.selectedTextColor, R.attr.selectedTextStyle,
            R.attr.text, R.attr.textColor,
            R.attr.textSize, R.attr.textStyle
    };

    /**
     * Both checked reflection failures are rethrown unchecked; for an exception thrown inside the
     * invoked method, the RuntimeException's cause is the InvocationTargetException, whose own
     * cause is the original exception.
     */
    public static Object invokeMethod (Method method, Object self, Object... args) {
        try {
            return method.invoke (self, args);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (InvocationTargetException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The message is formatted only when the check fails, so a passing check never pays for
     * String.format; a template needing more arguments than given makes String.format throw its
     * own exception instead of IllegalStateException.
     */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal through ==; a null first argument with a non-null second gives false
        // without calling equals.
        return a == b || a != null && a.equals(b);
    }

    /**
     * Scales the secondary color's alpha by blendFactor and composites the result over
     * primaryColor: an opaque secondary with factor 0.5 gets alpha Math.round(127.5) = 128, while
     * factor 0 leaves only primaryColor.
     */
    public static int blendColorAlpha(int primaryColor, int secondaryColor, float blendFactor) {
        // Create new color with a modified alpha
        int blendedColor = ColorUtils.setAlphaComponent(secondaryColor, Math.round(Color.alpha(secondaryColor) * blendFactor));

        return ColorUtils.compositeColors(blendedColor, primaryColor);
    }

    @Override
    public Object getLongValue() {
        TypedKey<Long> key = KeyHolder.longKey;
        // The value comes from the shared MeasurementFlags singleton, so every instance returns
        // the same one.
        return MeasurementFlags.INSTANCE.getFlags().getValue();
    }

    /**
     * Only %s is recognised, a null template becomes the text null, and the caller's args array is
     * overwritten with each argument's string form.
     */
    public static String formatLenient(String template, Object... args) {
        template = String.valueOf(template);
        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            try {
                arg = String.valueOf(arg);
            } catch(Exception e) {
                String identityString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + identityString, e);
                arg = '<' + identityString + " threw " + e.getClass().getName() + '>';
            }

            args[i] = arg;
        }

        // The capacity guesses 16 characters per argument; the builder grows past it when needed.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int argIndex = 0;
        for(; argIndex < args.length; ++argIndex) {
            // Placeholders are filled left to right; with template a %s b %s and one argument, the
            // second %s stays in the output as written.
            int placeholderStart = template.indexOf("%s", templateStart);
            if(placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        // Arguments left after the placeholders run out are appended in brackets, so a %s b with
        // arguments 1 and 2 gives a 1 b [2].
        if(argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for(int i2 = argIndex + 1; i2 < args.length; ++i2) {
                builder.append(", ");
                builder.append(args[i2]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Searches only the first size elements, which must be sorted ascending, and returns the index
     * of a match or the complement of the insertion point. With 1, 3, 5 and value 4: mid 1 moves
     * lo to 2, mid 2 moves hi to 1, and ~2 = -3 is returned. Among duplicates any matching index
     * may come back.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while(lo <= hi) {
            // + binds tighter than >>>, so this is (lo + hi) >>> 1; the unsigned shift keeps the
            // midpoint right even when the sum overflows int.
            int mid = lo + hi >>> 1;
            long midVal = array[mid];
            if(midVal < value) {
                lo = mid + 1;
            } else {
                if(midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        // ~lo is always negative, so a miss is told apart from a hit and ~result recovers the
        // insertion point; size 0 gives -1.
        return ~lo;
    }

    /**
     * Same algorithm and return convention as binarySearchLongs, over int arrays.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while(lo <= hi) {
            int mid = lo + hi >>> 1;
            int midVal = array[mid];
            if(midVal < value) {
                lo = mid + 1;
            } else {
                if(midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    public CommonUtils() {
    }

    /**
     * The parameter is ignored, so this builds the same object as the no-argument constructor.
     */
    public CommonUtils(ComponentParameter parameter) {
    }
    public static final int[] segmentedButtonAttrs
            = new int[]{android.R.attr.background, android.R.attr.clickable, R.attr.borderColor, R.attr.borderDashGap,
                        R.attr.borderDashWidth, R.attr.borderWidth, R.attr.divider, R.attr.dividerPadding, R.attr.dividerRadius,
                        R.attr.dividerWidth, R.attr.draggable, R.attr.position, R.attr.radius, R.attr.ripple, R.attr.rippleColor,
                        R.attr.selectedBackground, R.attr.selectedBorderColor, R.attr.selectedBorderDashGap, R.attr.selectedBorderDashWidth,
                        R.attr.selectedBorderWidth, R.attr.selectedButtonRadius, R.attr.selectionAnimationDuration, R.attr.selectionAnimationInterpolator};
    public static final SimplePool lockPool = new SimplePool(2);
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static final int[] cardViewAttrs = new int[]{android.R.attr.minWidth, android.R.attr.minHeight,
                        R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
                        R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
                        R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
                        R.attr.contentPaddingTop};
    /**
     * A separate instance from INSTANCE, exposed through its ValueHandler type.
     */
    public static final ValueHandler valueHandler = new CommonUtils();
    /**
     * Zero-length arrays have no elements that can change, so these can be returned as empty
     * results without allocating.
     */
    public static final int[] emptyInts = new int[0];
    public static final long[] emptyLongs = new long[0];
    public static final Object[] emptyObjects = new Object[0];

    /**
     * Starts continuation by resuming its intercepted form with Unit. completion must be an
     * AbstractCoroutine: if the resume throws, it is cast, resumed with a failure result built
     * from the throwable, and the throwable is then rethrown to the caller as well.
     */
    public static final void resumeWithError(Continuation continuation, Continuation completion) {

        try {
            DispatchedContinuations.resumeCancellableWith(ApplicationProvides.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable t) {
            Object result = DrawableFactory.createFailure(t);
            ((AbstractCoroutine) completion).resumeWith(result);
            throw t;
        }
    }

    /**
     * Builds a coroutine from block with receiver and completion, passes it through
     * ApplicationProvides.intercepted and resumes it with Unit to start it; a throwable during
     * start is sent to completion as a failure and then rethrown.
     */
    public static void runSuspendingBlock(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int defaults) {
        try {
            DispatchedContinuations.resumeCancellableWith(
                    ApplicationProvides.intercepted(ApplicationProvides.createCoroutineUnintercepted(block, receiver, completion)),
                    Unit.INSTANCE, null);
        } catch (Throwable t) {
            completion.resumeWith(DrawableFactory.createFailure(t));
            throw t;
        }
    }

    /**
     * Runs block under the caller's context plus context, picking one of three paths by how far
     * the merged context differs; the merged context goes through GeneralUtils.ensureActive before
     * any coroutine is created.
     */
    public static final Object executeWithContext(CoroutineContext context, final Function2 block, final Continuation completion) {
        CoroutineContext oldContext = completion.getContext();
        CoroutineContext newContext = oldContext.plus(context);
        GeneralUtils.ensureActive(newContext);
        // Merged context identical to the caller's: a ScopeCoroutine starts block through
        // RangesUtil.startUndispatched, with no dispatch step.
        if (newContext == oldContext) {
            final ScopeCoroutine sc_2 = new ScopeCoroutine<>(newContext, completion);
            return RangesUtil.startUndispatched(sc_2, sc_2, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            // Same interceptor under both contexts, so no thread switch is needed: block starts
            // undispatched, but the new context's thread-context elements are installed first.
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                final UndispatchedCoroutine sc_1 = new UndispatchedCoroutine<>(newContext, completion);
                Object oldValue = ThreadContextKt.updateThreadContext(newContext, null);

                Object result;
                try {
                    result = RangesUtil.startUndispatched(sc_1, sc_1, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldValue);
                }

                return result;
            } else {
                // Different interceptor: block starts through runSuspendingBlock with the
                // DispatchedCoroutine as both receiver and completion, and getResult supplies the
                // value returned.
                final DispatchedCoroutine coroutine = new DispatchedCoroutine<>(newContext, completion);
                runSuspendingBlock(block, coroutine, coroutine, null, 4);
                return coroutine.getResult();
            }
        }
    }

    /**
     * defaults is a bitmask of omitted arguments: bit 1 replaces coroutineContext with
     * EmptyCoroutineContext and bit 2 forces start to 1, so defaults 3 overrides both passed
     * values.
     */
    public static Deferred createAsyncCoroutine(CoroutineScope scope, CoroutineContext coroutineContext, int start, final Function2 body, int defaults, Object marker) {
        if((defaults & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }

        if((defaults & 2) != 0) {
            start = 1;
        }

        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(scope, coroutineContext);
        EnumUtil.verify(start);
        DeferredCoroutine coroutine;
        // start 2 builds a lazy coroutine that keeps body to run later; any other verified value
        // builds an eager one, and coroutine.start then runs body as start directs.
        if(start == 2) {
            coroutine = new LazyDeferredCoroutine<>(newContext, body);
        } else {
            coroutine = new DeferredCoroutine<>(newContext, true);
        }

        coroutine.start(start, coroutine, body);
        return coroutine;
    }

    /**
     * Same defaults handling and start choice as createAsyncCoroutine, but builds coroutines that
     * carry no result and returns them as a Job.
     */
    public static Job createDeferredCoroutine(CoroutineScope scope, CoroutineContext coroutineContext, int start, final Function2 body, int defaults, Object marker) {
        if((defaults & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }

        if((defaults & 2) != 0) {
            start = 1;
        }

        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(scope, coroutineContext);
        EnumUtil.verify(start);
        AbstractCoroutine<Unit> coroutine;
        if(start == 2) {
            coroutine = new LazyStandaloneCoroutine(newContext, body);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }

        coroutine.start(start, coroutine, body);
        return coroutine;
    }

    /**
     * Counts bits up to the highest set one: 5 (binary 101) gives 3 and 1 gives 1; zero and any
     * negative value give 0, since the loop needs value > 0.
     */
    public static int bitLength(int value) {
        int len;
        for(len = 0; value > 0; value >>>= 1) {
            ++len;
        }

        return len;
    }

    /**
     * Escapes bytes as C-style text: named escapes for the listed control characters, both quotes
     * and backslash, other printable bytes as themselves, and every remaining byte as a backslash
     * plus three octal digits.
     */
    public static String escapeBytes(ByteString input) {
        ByteString zeroCopy = input;
        StringBuilder builder = new StringBuilder(zeroCopy.size());
        for(int i = 0; i < zeroCopy.size(); ++i) {
            int charByte = zeroCopy.byteAt(i);
            switch(charByte) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Non-printable bytes are written as three octal digits
                    if(charByte < 32 || charByte > 126) {
                        builder.append('\\');
                        // Each digit is masked, so values outside 0 to 255, such as sign-extended
                        // bytes, still give exactly three digits: 200 becomes \310 and 1 becomes
                        // \001.
                        builder.append((char)((charByte >>> 6 & 3) + 48));
                        builder.append((char)((charByte >>> 3 & 7) + 48));
                        // The last digit is stored back into charByte so the shared append below
                        // writes it.
                        charByte = (charByte & 7) + 48;
                    }

                    builder.append((char)charByte);
            }
        }

        return builder.toString();
    }

    public static int smear(int hashCode) {
        // Multiplies by one constant, rotates left 15 bits and multiplies by another, spreading
        // the input's bits over the result; the products are computed in long and cast back,
        // keeping only the low 32 bits as int multiplication would.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static final Point getViewPointOnScreen(final View view) {
        Intrinsics.checkNotNullParameter(view, "$this$getViewPointOnScreen");
        // getLocationOnScreen writes x then y into this two-element array, in screen coordinates.
        final int[] loc = new int[] {0, 0};
        view.getLocationOnScreen(loc);
        return new Point(loc[0], loc[1]);
    }

    public static int resolveViewAttr(View view, int attr) {
        // The attribute is looked up in the view's context, and the view's canonical class name is
        // passed to AttrResolver.resolveOrThrow along with it.
        return AttrResolver.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static int getThemeAttrValue(Context context, int attr, int defaultValue) {
        TypedValue value = AttrResolver.resolve(context, attr);
        if (value != null) {
            // data is the TypedValue's raw value, which is the value itself for integer and color
            // attributes; when resolve returns null, defaultValue is returned.
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Sends th to the context's CoroutineExceptionHandler when it has one, otherwise to
     * ExceptionHandlers.handleUncaughtException.
     */
    public static final void handleCoroutineException(final CoroutineContext coroutineContext, final Throwable th) {
        try {
            final CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.a_2.v);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable t) {
            // If looking up or running the handler throws, the uncaught path still receives th;
            // when the handler threw something else, that throwable is wrapped in a
            // RuntimeException with th added as suppressed, so both are reported.
            Throwable fixed = th;
            if (th != t) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                GeneralUtils.addSuppressed(wrapped, th);
                fixed = wrapped;
            }

            ExceptionHandlers.handleUncaughtException(coroutineContext, fixed);
            return;
        }

        ExceptionHandlers.handleUncaughtException(coroutineContext, th);
    }

    /**
     * Returns the smallest value of the form 2 to the power i, minus 12, for i from 4 to 31, that
     * is at least requestedSize: 20 gives 20, 21 gives 52, and 4 or less gives 4. A request larger
     * than every candidate is returned unchanged.
     */
    public static int roundUpArrayCapacity(int requestedSize) {
        for(int i = 4; i < 32; ++i) {
            int allocationBytes = (1 << i) - 12;
            if(requestedSize <= allocationBytes) {
                return allocationBytes;
            }
        }

        return requestedSize;
    }

    public static int roundUpIntCapacity(int requestedCapacity) {
        // Converts an element count to bytes, rounds that and converts back: 6 ints are 24 bytes,
        // rounded to 52, giving 13 elements.
        return roundUpArrayCapacity(Integer.BYTES * requestedCapacity) / Integer.BYTES;
    }

    public static int roundUpLongCapacity(int requestedCapacity) {
        // 3 longs are 24 bytes, rounded to 52, and the truncating division gives 6 elements.
        return roundUpArrayCapacity(Long.BYTES * requestedCapacity) / Long.BYTES;
    }

    /**
     * Checks a header type byte and six signature bytes; with quiet true a short input or mismatch
     * returns false, otherwise ParserException is thrown.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray data, boolean quiet) throws ParserException {
        // Seven bytes are needed: one for the type and six for the signature.
        if(data.bytesLeft() < 7) {
            if(quiet) {
                return false;
            } else {
                throw ParserException.create("too short header: " + data.bytesLeft(), (Throwable)null);
            }
        } else if(data.readUnsignedByte() != headerType) {
            if(quiet) {
                return false;
            } else {
                String typeHex = String.valueOf(String.valueOf(Integer.toHexString(headerType)));
                throw ParserException.create(typeHex.length() != 0 ? "expected header type ".concat(typeHex) : new String("expected header type "), (Throwable)null);
            }
        } else if(data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 && data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115) {
            return true;
        } else if(quiet) {
            return false;
        } else {
            throw ParserException.create("expected characters \'vorbis\'", (Throwable)null);
        }
    }

    /**
     * Reads in order: an optional type 3 header check, which is never quiet and so throws on a bad
     * header, a length-prefixed UTF-8 vendor string, an unsigned 32-bit comment count, that many
     * length-prefixed UTF-8 comments, and an optional framing byte.
     */
    public static CommentHeader readCommentHeader(ParsableByteArray data, boolean hasCommentHeader, boolean hasFramingBit) throws ParserException {
        if(hasCommentHeader) {
            checkVorbisHeader(3, data, false);
        }

        String vendor = data.readString((int)data.readUnsignedInt(), Charsets.UTF_8);
        long commentCount = data.readUnsignedInt();
        // The count and every length are read as unsigned 32-bit values and cast to int before
        // use.
        String[] comments = new String[(int)commentCount];

        for(int i = 0; (long)i < commentCount; ++i) {
            comments[i] = data.readString((int)data.readUnsignedInt(), Charsets.UTF_8);
        }

        // Only the lowest bit of the framing byte counts: 1 passes, while 0 or 2 throw.
        if(hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParserException.create("framing bit expected to be set", (Throwable)null);
        } else {
            return new CommentHeader(vendor, comments, 5);
        }
    }

    @Override
    public Object create() {
        return new ConcurrentHashMap<>();
    }

    @Override
    public void recycle(final Object o) {
        ((Releasable) o).release();
    }
}
