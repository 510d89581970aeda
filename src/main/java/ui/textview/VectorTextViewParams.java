/*
 * Holds optional settings for a text view's compound drawables: resource ids and Drawable objects
 * for each side, a layout direction flag, padding, icon size, tint and size resources. The long
 * constructor mirrors defaulted arguments: each bit of an int mask resets one argument to null or
 * false, and the no-argument form sets every bit. equals, hashCode and toString all cover the same
 * seventeen fields in declaration order. Because the fields are public, most of them mutable,
 * callers set values directly after construction.
 */
package ui.textview;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {

    /**
     * The side resource fields are boxed Integers so that null can mean unset, separate from any
     * real id.
     */
    public Integer drawableStartRes;

    public Integer drawableEndRes;

    public Integer drawableBottomRes;

    public Integer drawableTopRes;

    /**
     * The Drawable fields are never filled by a constructor and can only be assigned afterwards.
     */
    public Drawable drawableStart;

    public Drawable drawableEnd;

    public Drawable drawableBottom;

    public Drawable drawableTop;

    public boolean isRtlLayout;

    /**
     * compoundDrawablePadding, iconWidth and iconHeight are final, so they can only be chosen
     * through the mask constructor.
     */
    public final Integer compoundDrawablePadding;

    public final Integer iconWidth, iconHeight;

    public Integer compoundDrawablePaddingRes;

    public Integer tintColor;

    public Integer widthRes;

    public Integer heightRes;

    public Integer squareSizeRes;

    /**
     * 131071 is 0x1FFFF, which sets bits 0 through 16. Every Integer therefore becomes null and
     * isRtlLayout becomes false, whatever the other arguments are.
     */
    public VectorTextViewParams() {
        this(null, null, null, null, null, null, null, null,
                false, null, null, null, null, null,
                null, null, null, 131071);
    }

    // Each set bit in defaultsMask makes the matching argument fall back to its default;
    // the drawables always start out null.
    public VectorTextViewParams(Integer drawableStartRes,
                                Integer drawableEndRes,
                                Integer drawableBottomRes,
                                Integer drawableTopRes,
                                Drawable drawableStart,
                                Drawable drawableEnd,
                                Drawable drawableBottom,
                                Drawable drawableTop,
                                boolean isRtlLayout,
                                Integer compoundDrawablePadding,
                                Integer iconWidth,
                                Integer iconHeight,
                                Integer compoundDrawablePaddingRes,
                                Integer tintColor,
                                Integer widthRes,
                                Integer heightRes,
                                Integer squareSizeRes,
                                int defaultsMask) {
        // Bits 1, 2, 4 and 8 map to the four resource arguments. Bits 0x10 to 0x80 line up with
        // the Drawable arguments, which are ignored here anyway. For example, mask 0x1FFFE clears
        // only bit 1, so drawableStartRes keeps its argument and every other field resets.
        this.drawableStartRes = (defaultsMask & 1) != 0 ? null : drawableStartRes;
        this.drawableEndRes = (defaultsMask & 2) != 0 ? null : drawableEndRes;
        this.drawableBottomRes = (defaultsMask & 4) != 0 ? null : drawableBottomRes;
        this.drawableTopRes = (defaultsMask & 8) != 0 ? null : drawableTopRes;
        this.drawableStart = null;
        this.drawableEnd = null;
        this.drawableBottom = null;
        this.drawableTop = null;
        // From here the bits continue in parameter order: 0x100 is the layout flag, and 0x200 to
        // 0x10000 cover the remaining nine Integers.
        this.isRtlLayout = (defaultsMask & 0x100) != 0 ? false : isRtlLayout;
        this.compoundDrawablePadding = (defaultsMask & 0x200) != 0 ? null : compoundDrawablePadding;
        this.iconWidth = (defaultsMask & 0x400) != 0 ? null : iconWidth;
        this.iconHeight = (defaultsMask & 0x800) != 0 ? null : iconHeight;
        this.compoundDrawablePaddingRes = (defaultsMask & 0x1000) != 0 ? null : compoundDrawablePaddingRes;
        this.tintColor = (defaultsMask & 0x2000) != 0 ? null : tintColor;
        this.widthRes = (defaultsMask & 0x4000) != 0 ? null : widthRes;
        this.heightRes = (defaultsMask & 0x8000) != 0 ? null : heightRes;
        this.squareSizeRes = (defaultsMask & 0x10000) != 0 ? null : squareSizeRes;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared null-safely, so two unset values match. Drawables match only if
        // their own equals says so.
        if (this == other) return true;
        if (!(other instanceof VectorTextViewParams)) return false;
        VectorTextViewParams that = (VectorTextViewParams) other;
        return Intrinsics.areEqual(drawableStartRes, that.drawableStartRes) &&
                Intrinsics.areEqual(drawableEndRes, that.drawableEndRes) &&
                Intrinsics.areEqual(drawableBottomRes, that.drawableBottomRes) &&
                Intrinsics.areEqual(drawableTopRes, that.drawableTopRes) &&
                Intrinsics.areEqual(drawableStart, that.drawableStart) &&
                Intrinsics.areEqual(drawableEnd, that.drawableEnd) &&
                Intrinsics.areEqual(drawableBottom, that.drawableBottom) &&
                Intrinsics.areEqual(drawableTop, that.drawableTop) &&
                isRtlLayout == that.isRtlLayout &&
                Intrinsics.areEqual(compoundDrawablePadding, that.compoundDrawablePadding) &&
                Intrinsics.areEqual(iconWidth, that.iconWidth) &&
                Intrinsics.areEqual(iconHeight, that.iconHeight) &&
                Intrinsics.areEqual(compoundDrawablePaddingRes, that.compoundDrawablePaddingRes) &&
                Intrinsics.areEqual(tintColor, that.tintColor) &&
                Intrinsics.areEqual(widthRes, that.widthRes) &&
                Intrinsics.areEqual(heightRes, that.heightRes) &&
                Intrinsics.areEqual(squareSizeRes, that.squareSizeRes);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiply-by-31 scheme, mapping null to
        // 0, so equal objects hash alike. Changing a mutable field changes the hash, so an
        // instance should not be changed while it is a key in a hash-based collection.
        int result = drawableStartRes != null ? drawableStartRes.hashCode() : 0;
        result = 31 * result + (drawableEndRes != null ? drawableEndRes.hashCode() : 0);
        result = 31 * result + (drawableBottomRes != null ? drawableBottomRes.hashCode() : 0);
        result = 31 * result + (drawableTopRes != null ? drawableTopRes.hashCode() : 0);
        result = 31 * result + (drawableStart != null ? drawableStart.hashCode() : 0);
        result = 31 * result + (drawableEnd != null ? drawableEnd.hashCode() : 0);
        result = 31 * result + (drawableBottom != null ? drawableBottom.hashCode() : 0);
        result = 31 * result + (drawableTop != null ? drawableTop.hashCode() : 0);
        // The boolean contributes 1 or 0.
        result = 31 * result + (isRtlLayout ? 1 : 0);
        result = 31 * result + (compoundDrawablePadding != null ? compoundDrawablePadding.hashCode() : 0);
        result = 31 * result + (iconWidth != null ? iconWidth.hashCode() : 0);
        result = 31 * result + (iconHeight != null ? iconHeight.hashCode() : 0);
        result = 31 * result + (compoundDrawablePaddingRes != null ? compoundDrawablePaddingRes.hashCode() : 0);
        result = 31 * result + (tintColor != null ? tintColor.hashCode() : 0);
        result = 31 * result + (widthRes != null ? widthRes.hashCode() : 0);
        result = 31 * result + (heightRes != null ? heightRes.hashCode() : 0);
        result = 31 * result + (squareSizeRes != null ? squareSizeRes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, drawables through their own toString, in the same order as equals
        // and hashCode.
        return "VectorTextViewParams(" +
                "drawableStartRes=" + drawableStartRes +
                ", drawableEndRes=" + drawableEndRes +
                ", drawableBottomRes=" + drawableBottomRes +
                ", drawableTopRes=" + drawableTopRes +
                ", drawableStart=" + drawableStart +
                ", drawableEnd=" + drawableEnd +
                ", drawableBottom=" + drawableBottom +
                ", drawableTop=" + drawableTop +
                ", isRtlLayout=" + isRtlLayout +
                ", compoundDrawablePadding=" + compoundDrawablePadding +
                ", iconWidth=" + iconWidth +
                ", iconHeight=" + iconHeight +
                ", compoundDrawablePaddingRes=" + compoundDrawablePaddingRes +
                ", tintColor=" + tintColor +
                ", widthRes=" + widthRes +
                ", heightRes=" + heightRes +
                ", squareSizeRes=" + squareSizeRes +
                ')';
    }
}
