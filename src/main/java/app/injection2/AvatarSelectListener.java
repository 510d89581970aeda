/*
 * Handles a tap on one avatar in the profile-creation screen: the tapped ImageView shrinks to 0.8
 * scale and a single check-mark view is placed on it. The check mark lives in
 * CreateProfile.avatarImage and the current choice in statusImage and username, so the listener
 * reads and rewrites state owned by the activity. SaveAvatarAction later reads username and clears
 * avatarImage, which makes the next tap build a fresh check mark.
 */
package app.injection2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import runnables.MultiRunnable;

import java.util.Map;

public final class AvatarSelectListener implements View.OnClickListener {
    public final CreateProfile profile;
    public final ViewGroup holder;
    public final ImageView view;
    /**
     * Entry whose String key is stored as the selected value; its value is not read here.
     */
    public final Map.Entry drawable;

    public AvatarSelectListener(CreateProfile createProfile, ViewGroup viewGroup, ImageView imageView, Map.Entry entry) {
        this.profile = createProfile;
        this.holder = viewGroup;
        this.view = imageView;
        this.drawable = entry;
    }

    @Override
    public final void onClick(View view) {
        CreateProfile createProfile = profile;
        ViewGroup viewGroup = holder;
        ImageView imageView = this.view;
        Map.Entry entry = drawable;
        Intrinsics.checkNotNullParameter(createProfile, "this$0");
        Intrinsics.checkNotNullParameter(viewGroup, "$holder");
        Intrinsics.checkNotNullParameter(imageView, "$this_apply");
        Intrinsics.checkNotNullParameter(entry, "$drawable");
        ImageView imageView2 = createProfile.statusImage;
        String str = (String) entry.getKey();
        // First pick since avatarImage was last cleared: build the check mark (70 by 70 pixels,
        // tinted, raised by elevation 2) and add it to holder, so later picks only move it.
        if (createProfile.avatarImage == null) {
            createProfile.avatarImage = new ImageView(createProfile);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(70, 70);
            ImageView imageView3 = createProfile.avatarImage;
            Intrinsics.checkNotNull(imageView3);
            imageView3.setColorFilter(ContextCompat.getColor(createProfile, R.color.color_EditWordBack));
            imageView3.setLayoutParams(layoutParams);
            imageView3.setElevation(2.0f);
            imageView3.setImageDrawable(ContextCompat.getDrawable(createProfile, R.drawable.ic_check_black_24dp));
            imageView3.setAdjustViewBounds(true);
            viewGroup.addView(createProfile.avatarImage);
            imageView.animate().scaleX(0.8f).scaleY(0.8f).start();
            // MultiRunnable receives the activity, the tapped view and the argument 4, and runs 50
            // ms later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new MultiRunnable(createProfile, imageView, 4), 50L);
        } else {
            // statusImage must be non-null here; it is set at the end of every click, so it holds
            // the previous avatar, which goes back to full scale before the new one shrinks.
            Intrinsics.checkNotNull(imageView2);
            imageView2.animate().scaleX(1.0f).scaleY(1.0f).start();
            imageView.animate().scaleX(0.8f).scaleY(0.8f).start();
            ImageView imageView4 = createProfile.avatarImage;
            Intrinsics.checkNotNull(imageView4);
            imageView4.setX(imageView.getX());
            ImageView imageView5 = createProfile.avatarImage;
            Intrinsics.checkNotNull(imageView5);
            imageView5.setY(imageView.getY());
        }
        // Both fields are written after either branch, so the next tap treats this view as the
        // previous choice.
        createProfile.username = str;
        createProfile.statusImage = imageView;
    }
}
