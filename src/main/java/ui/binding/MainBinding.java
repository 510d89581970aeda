/*
 * Holds references to the views of activity_main: eleven Buttons, three LottieAnimationViews, a
 * side-menu FrameLayout and CardView, a shade image, an ExpandableBottomBar, a ViewPager2 and
 * three text labels, all under a FrameLayout root. inflate creates the tree and passes the root to
 * bind, which resolves the twenty-two child views in a fixed order and builds the binding only
 * after all are found; a missing one raises NullPointerException naming its id. Both the
 * constructor and the root field are private, so instances come only from bind and the root is
 * reachable only through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

/**
 * Binding of the main screen, activity_main: header, lesson/quiz pager, tab bar and side menu.
 */
public final class MainBinding implements ViewBinding {
    /**
     * Private, unlike the public root fields of the other bindings here, so outside code must go
     * through getRoot to reach the FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnAddWords;

    @NonNull
    public final Button btnFeedback;

    @NonNull
    public final Button btnImportExcelFile;

    @NonNull
    public final Button btnInfo;

    @NonNull
    public final Button btnMyInbox;

    @NonNull
    public final Button btnRankings;

    @NonNull
    public final Button btnRateUs;

    @NonNull
    public final Button btnSettings;

    /**
     * Typed LottieAnimationView, unlike the other btn fields, which are Buttons; code that handles
     * the btn fields together must treat this one separately.
     */
    @NonNull
    public final LottieAnimationView btnSideMenu;

    @NonNull
    public final Button btnStatistics;

    @NonNull
    public final Button btnSubs;

    @NonNull
    public final Button btnWordCatcher;

    /**
     * A FrameLayout child distinct from the root FrameLayout; bind finds it by its own id, so it
     * is never the root itself.
     */
    @NonNull
    public final FrameLayout frameSideMenu;

    @NonNull
    public final ImageView imgShade;

    @NonNull
    public final LottieAnimationView laFeedback;

    @NonNull
    public final LottieAnimationView laGreeting;

    @NonNull
    public final CardView sideMenu;

    @NonNull
    public final ExpandableBottomBar tabs;

    @NonNull
    public final TextView txtGreetings;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtVersion;

    /**
     * Filled from the view_pager id, the one field whose name differs from its id; renaming that
     * id in the layout means changing the lookup in bind, not this field.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private and check-free: it only stores the twenty-three references, which bind has already
     * proven non-null.
     */
    private MainBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnAddWords,
            @NonNull Button btnFeedback,
            @NonNull Button btnImportExcelFile,
            @NonNull Button btnInfo,
            @NonNull Button btnMyInbox,
            @NonNull Button btnRankings,
            @NonNull Button btnRateUs,
            @NonNull Button btnSettings,
            @NonNull LottieAnimationView btnSideMenu,
            @NonNull Button btnStatistics,
            @NonNull Button btnSubs,
            @NonNull Button btnWordCatcher,
            @NonNull FrameLayout frameSideMenu,
            @NonNull ImageView imgShade,
            @NonNull LottieAnimationView laFeedback,
            @NonNull LottieAnimationView laGreeting,
            @NonNull CardView sideMenu,
            @NonNull ExpandableBottomBar tabs,
            @NonNull TextView txtGreetings,
            @NonNull TextView txtTitle,
            @NonNull TextView txtVersion,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnAddWords = btnAddWords;
        this.btnFeedback = btnFeedback;
        this.btnImportExcelFile = btnImportExcelFile;
        this.btnInfo = btnInfo;
        this.btnMyInbox = btnMyInbox;
        this.btnRankings = btnRankings;
        this.btnRateUs = btnRateUs;
        this.btnSettings = btnSettings;
        this.btnSideMenu = btnSideMenu;
        this.btnStatistics = btnStatistics;
        this.btnSubs = btnSubs;
        this.btnWordCatcher = btnWordCatcher;
        this.frameSideMenu = frameSideMenu;
        this.imgShade = imgShade;
        this.laFeedback = laFeedback;
        this.laGreeting = laGreeting;
        this.sideMenu = sideMenu;
        this.tabs = tabs;
        this.txtGreetings = txtGreetings;
        this.txtTitle = txtTitle;
        this.txtVersion = txtVersion;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the returned root has no parent layout parameters
     * and the caller decides where to place it.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach; with attachToParent true the root is added afterwards by
     * hand, which requires a non-null parent, and bind then checks every required child.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds the id of the view that was
        // not found.
        int id;
        missingId: {
            // Order matters only for reporting: with btnAddWords and viewPager both missing, the
            // message names btnAddWords because it is checked first.
            id = R.id.btnAddWords;
            Button btnAddWords = ViewBindings.findChildViewById(rootView, id);
            if (btnAddWords == null) {
                break missingId;
            }

            id = R.id.btnFeedback;
            Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btnImportExcelFile;
            Button btnImportExcelFile = ViewBindings.findChildViewById(rootView, id);
            if (btnImportExcelFile == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            Button btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btnMyInbox;
            Button btnMyInbox = ViewBindings.findChildViewById(rootView, id);
            if (btnMyInbox == null) {
                break missingId;
            }

            id = R.id.btnRankings;
            Button btnRankings = ViewBindings.findChildViewById(rootView, id);
            if (btnRankings == null) {
                break missingId;
            }

            id = R.id.btnRateUs;
            Button btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.btnSettings;
            Button btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btnSideMenu;
            // The result is assigned to a LottieAnimationView variable, so a plain Button with
            // this id would throw ClassCastException here rather than the missing-view
            // NullPointerException.
            LottieAnimationView btnSideMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnSideMenu == null) {
                break missingId;
            }

            id = R.id.btnStatistics;
            Button btnStatistics = ViewBindings.findChildViewById(rootView, id);
            if (btnStatistics == null) {
                break missingId;
            }

            id = R.id.btnSubs;
            Button btnSubs = ViewBindings.findChildViewById(rootView, id);
            if (btnSubs == null) {
                break missingId;
            }

            id = R.id.btnWordCatcher;
            Button btnWordCatcher = ViewBindings.findChildViewById(rootView, id);
            if (btnWordCatcher == null) {
                break missingId;
            }

            id = R.id.frameSideMenu;
            FrameLayout frameSideMenu = ViewBindings.findChildViewById(rootView, id);
            if (frameSideMenu == null) {
                break missingId;
            }

            id = R.id.imgShade;
            ImageView imgShade = ViewBindings.findChildViewById(rootView, id);
            if (imgShade == null) {
                break missingId;
            }

            id = R.id.laFeedback;
            LottieAnimationView laFeedback = ViewBindings.findChildViewById(rootView, id);
            if (laFeedback == null) {
                break missingId;
            }

            id = R.id.laGreeting;
            LottieAnimationView laGreeting = ViewBindings.findChildViewById(rootView, id);
            if (laGreeting == null) {
                break missingId;
            }

            id = R.id.sideMenu;
            CardView sideMenu = ViewBindings.findChildViewById(rootView, id);
            if (sideMenu == null) {
                break missingId;
            }

            id = R.id.tabs;
            // Typed ExpandableBottomBar, so the layout must use that exact class or a subclass for
            // this id.
            ExpandableBottomBar tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.txtGreetings;
            TextView txtGreetings = ViewBindings.findChildViewById(rootView, id);
            if (txtGreetings == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtVersion;
            TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }

            // The only lookup whose id, view_pager, is spelled differently from the local variable
            // and field, viewPager.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all twenty-two lookups succeed, so a
            // missing child is reported before a wrong root type would raise ClassCastException.
            return new MainBinding((FrameLayout) rootView, btnAddWords, btnFeedback, btnImportExcelFile, btnInfo, btnMyInbox, btnRankings, btnRateUs, btnSettings, btnSideMenu, btnStatistics, btnSubs, btnWordCatcher, frameSideMenu, imgShade, laFeedback, laGreeting, sideMenu, tabs, txtGreetings, txtTitle, txtVersion, viewPager);
        }
        // getResourceName turns the failing int id into its full name, in the
        // package:id/view_pager form if the pager were missing, and the message appends it to the
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
