package app.ads.view;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import f4.k_2;

import java.util.Objects;

import l1.q;

/**
 * A frame layout that records whether an image scale type and media content have been set.
 */
public class MediaView extends FrameLayout {

    /** Indicates whether media content has been set. */
    public boolean mediaContentSet;

    /** Indicates whether an image scale type has been set. */
    public boolean imageScaleTypeSet;

    public q mediaContentHolder;

    /** Holder consulted by {@link #setImageScaleType(ImageView.ScaleType)}. */
    public ListenerAdapter imageScaleTypeHolder;

    protected MediaView() {
        super(null);
    }

    /**
     * The flag is set before the holder check, so the call is recorded even when no holder is
     * attached.
     */
    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
        this.imageScaleTypeSet = true;
        ListenerAdapter holder = this.imageScaleTypeHolder;
        if (holder != null) {
            Objects.requireNonNull((e_2) holder.target);
        }
    }

    /**
     * Same order as setImageScaleType: the flag is set first, and the holder is consulted only
     * when present.
     */
    public void setMediaContent(@RecentlyNonNull k_2 mediaContent) {
        this.mediaContentSet = true;
        q holder = this.mediaContentHolder;
        if (holder != null) {
            Objects.requireNonNull((e_2) holder.w);
        }
    }
}
