/*
 * Shows a list of vocabulary lessons in a RecyclerView: position 0 shows its lesson on a larger
 * card that also carries the complete-test controls, and every later position uses a compact card,
 * each with a four-arc progress stack coloured by the active theme. A submitted list is diffed
 * through DIFF_CALLBACK, then onCurrentListChanged copies the first lesson's unlock state into
 * isUnlocked and AppSettings, which the card at position 0 reads on its next bind. The static
 * helpers build the unlock or not-enough-leaves dialog and the lesson options pop-up. The view
 * holders resolve their child views, throw on the first one missing, and wire the click listeners
 * once per holder.
 */
package app.lesson;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.smb.arcprogressstackview.ArcProgressStackView;

import androidx.viewbinding.ViewBindings;

import ui.binding.AnimationBinding;
import ui.binding.LessonCompactBinding;
import ui.binding.LessonItemBinding;
import ui.binding.SwitchableBinding;

import java.util.ArrayList;
import java.util.List;

import ui.animation.LabeledSwitchUpdater;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import billing.AppSettings;
import billing.PrefManager;

import quiz.callbacks.QuizClickListener;

import app.injection2.DialogClickHandler;
import app.injection2.ViewClickListener;
import app.mainui.ActionClickListener;
import app.mainui.PermissionClickListener;

import listeners.MenuClickListener;
import listeners.PracticeClickListener;

import dialogs.AnnouncementDismissClickListener;
import dialogs.DialogBuilder;
import dialogs.LottieStartClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import quiz.model.LessonMenuOption;

import vocab.model.Lesson;

/**
 * ListAdapter owns the current list and runs the diffing, so lessons are always read through
 * getItem rather than a list kept here.
 */
public final class LessonAdapter extends ListAdapter<Lesson, RecyclerView.ViewHolder> {

    /**
     * Used for inflation, string and array resources, and as the context for the dialogs built by
     * the static helpers, which read it from the adapter they are given.
     */
    public final Context context;
    /**
     * Starts null; the constructor does not assign it, so it stays unset until assigned from
     * outside.
     */
    public Function0<Unit> onCompleteTest;
    /**
     * The four arc labels are resolved once in the constructor and reused on every bind, in the
     * order pronunciation, spelling, definition, overall.
     */
    public final String pronunciationLabel;
    public final String spellingLabel;
    public final String definitionLabel;
    public final String overallLabel;
    /**
     * One instance per adapter; its loadState is called at the start of every bind.
     */
    public final PrefManager progressRepository;
    /**
     * Number of arcs and of colours read from each theme array; updateProgressStack indexes
     * colours 0 to 3, so each array needs at least this many entries.
     */
    public final int colorCount;
    /**
     * Starts null; SelectLessonAction checks for null before calling it with a lesson title, so an
     * unset callback turns selection into a no-op.
     */
    public Function1<? super String, Unit> onLessonSelected;
    public Function1<? super LessonMenuOption, Unit> onMenuAction;

    /**
     * Written only by onCurrentListChanged from the first lesson's unlock state and read when
     * binding position 0; it is false until a non-empty list arrives.
     */
    public boolean isUnlocked;

    public LessonAdapter(Context context) {
        // Registers DIFF_CALLBACK so each submitted list is compared with the current one instead
        // of rebinding every row.
        super(DIFF_CALLBACK);
        this.colorCount = 4;
        this.context = context;
        String string = context.getString(R.string.LessonCardView_Pronunciation);
        this.pronunciationLabel = string;
        String string2 = context.getString(R.string.LessonCardView_Spelling);
        this.spellingLabel = string2;
        String string3 = context.getString(R.string.LessonCardView_Definition);
        this.definitionLabel = string3;
        String string4 = context.getString(R.string.LessonCardView_Overall);
        this.overallLabel = string4;
        // Created here, so it is ready before the first onBindViewHolder calls loadState on it.
        this.progressRepository = new PrefManager(context);
    }

    /**
     * DiffUtil first matches items with areItemsTheSame, then asks areContentsTheSame only for
     * matched pairs; a false content result makes that row rebind.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Content equality is left to the lesson itself; the cast holds because the adapter
            // only ever holds Lesson items.
            return ((Lesson) oldItem).hasTheSameContentAs((Lesson) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is title plus status, so a lesson whose status changes counts as a
            // different item. Example: same title with a new status is treated as one removal and
            // one insertion, not an in-place change.
            Lesson oldLesson = (Lesson) oldItem;
            Lesson newLesson = (Lesson) newItem;
            return Intrinsics.areEqual(oldLesson.getTitle(), newLesson.getTitle())
                    && Intrinsics.areEqual(oldLesson.getStatus(), newLesson.getStatus());
        }
    };

    /**
     * Type 1 and 2 must match the branches in onCreateViewHolder and onBindViewHolder, which cast
     * holders by this value.
     */
    @Override
    public int getItemViewType(int position) {
        // The first item is shown as the complete-test card
        return position == 0 ? 1 : 2;
    }

    /**
     * Type 1 inflates the complete-test layout and any other value the compact lesson layout;
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.cardview_lesson_complete_test, viewGroup, false);
            return new CompleteTestViewHolder(view);
        } else {
            View view2 = LayoutInflater.from(context).inflate(R.layout.cardview_lesson, viewGroup, false);
            return new LessonViewHolder(view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind before any lesson data is read, including the rebind of position 0
        // requested by onCurrentListChanged.
        progressRepository.loadState();
        // Uses the holder's binding adapter position rather than the position argument; for a
        // normal bind the two are the same.
        Lesson lesson = getItem(holder.getBindingAdapterPosition());
        // Titles are stored as "<level>-<category>"
        List titles = StringsKt.split(lesson.getTitle(), new String[]{"-"}, false, 0);
        // Each branch sets this to its own card's progress view, so one updateProgressStack call
        // serves both card types.
        ArcProgressStackView apProgress;
        // Type 1 holders are always CompleteTestViewHolder and others LessonViewHolder, as created
        // in onCreateViewHolder, so both casts hold.
        if (holder.getItemViewType() == 1) {
            LessonItemBinding binding = ((CompleteTestViewHolder) holder).binding;
            // Lessons with the default-category status hide the menu button; INVISIBLE rather than
            // GONE keeps its space so the card layout does not shift.
            if (Intrinsics.areEqual(lesson.getStatus(), "CYDARIA_DEFAULT_CATEGORY")) {
                binding.btnOpenLessonMenu.setVisibility(View.INVISIBLE);
            } else {
                binding.btnOpenLessonMenu.setVisibility(View.VISIBLE);
            }
            // When the first lesson is locked the complete-test button is disabled and its lock
            // icon shown; the flag comes from onCurrentListChanged, not from this lesson directly.
            if (isUnlocked) {
                binding.btnCompleteTest.setEnabled(true);
                binding.imgFullTestLocked.setVisibility(View.INVISIBLE);
            } else {
                binding.btnCompleteTest.setEnabled(false);
                binding.imgFullTestLocked.setVisibility(View.VISIBLE);
            }
            // Example: title "A1-Animals" shows "A1" here and "Animals" as the category;
            // "A1-Food-Drinks" shows only "Food"; a title with no dash has one part and get(1)
            // throws IndexOutOfBoundsException.
            binding.txtLevelIndicator.setText((CharSequence) titles.get(0));
            TextView txtAvailableLeafCount = binding.txtAvailableLeafCount;
            AppSettings appSettings = AppSettings.INSTANCE;
            // The leaf balance is global state, not part of the lesson, so the shown count only
            // changes when this card is rebound.
            txtAvailableLeafCount.setText(String.valueOf(AppSettings.availableLeaves));
            // Example: a lesson of 25 words shows "25 " followed by the localized words label.
            String wordCount = lesson.getWordCount() + " " + context.getString(R.string.LessonRecView_Words);
            binding.txtWordCount.setText(wordCount);
            binding.txtCategoryName.setText((CharSequence) titles.get(1));
            // The lesson's own lock state: this card uses GONE, so the lock icon and unlock button
            // take no space when unlocked, while a locked card is dimmed to half opacity and
            // cannot start practice.
            if (lesson.isUnlocked()) {
                binding.btnPractice.setEnabled(true);
                binding.imgLocked.setVisibility(View.GONE);
                binding.btnUnlockLesson.setVisibility(View.GONE);
                binding.cvCategory.setAlpha(1.0F);
            } else {
                binding.btnPractice.setEnabled(false);
                binding.imgLocked.setVisibility(View.VISIBLE);
                binding.btnUnlockLesson.setVisibility(View.VISIBLE);
                binding.cvCategory.setAlpha(0.5F);
            }
            apProgress = binding.apProgress;
        } else {
            // Compact cards only ever appear at position 1 or later, since position 0 is always
            // type 1.
            LessonViewHolder lessonHolder = (LessonViewHolder) holder;
            LessonCompactBinding binding = lessonHolder.binding;
            // Same default-category rule as the complete-test card.
            if (Intrinsics.areEqual(lesson.getStatus(), "CYDARIA_DEFAULT_CATEGORY")) {
                binding.btnOpenLessonMenu.setVisibility(View.INVISIBLE);
            } else {
                binding.btnOpenLessonMenu.setVisibility(View.VISIBLE);
            }
            // The level header is only shown on the first lesson of each level
            if (!Intrinsics.areEqual(titles.get(0),
                    StringsKt.split(getItem(lessonHolder.getBindingAdapterPosition() - 1).getTitle(), new String[]{"-"}, false, 0).get(0))) {
                // getItem(position - 1) is valid only because compact cards start at position 1.
                // Example: "A1-Food" after "A1-Animals" hides the header, while "A2-Travel" after
                // "A1-Food" shows "A2".
                binding.txtLevelIndicator.setText((CharSequence) titles.get(0));
                binding.txtLevelIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.txtLevelIndicator.setVisibility(View.GONE);
            }
            // Unlike the complete-test card this uses INVISIBLE, so the lock icon and unlock
            // button keep their layout space whether or not the lesson is unlocked.
            if (lesson.isUnlocked()) {
                binding.btnPractice.setEnabled(true);
                binding.imgLocked.setVisibility(View.INVISIBLE);
                binding.btnUnlockLesson.setVisibility(View.INVISIBLE);
                binding.cvCategory.setAlpha(1.0F);
            } else {
                // Only the locked branch changes btnPracticeDECOY's visibility.
                binding.btnPracticeDECOY.setVisibility(View.INVISIBLE);
                binding.btnPractice.setEnabled(false);
                binding.imgLocked.setVisibility(View.VISIBLE);
                binding.btnUnlockLesson.setVisibility(View.VISIBLE);
                binding.cvCategory.setAlpha(0.5F);
            }
            String wordCount = lesson.getWordCount() + " " + context.getString(R.string.LessonRecView_Words);
            binding.txtWordCount.setText(wordCount);
            binding.txtCategoryName.setText((CharSequence) titles.get(1));
            apProgress = binding.apProgress;
        }
        // Both card types share the same four-arc progress update and animation restart.
        updateProgressStack(apProgress, lesson);
    }

    /**
     * ListAdapter calls this after a submitted list has been committed. An empty list skips the
     * whole block, leaving isUnlocked and AppSettings.completeTestUnlocked at their previous
     * values.
     */
    @Override
    public void onCurrentListChanged(List<Lesson> previousList, List<Lesson> currentList) {
        boolean empty = currentList.isEmpty();
        boolean unlocked = true;
        if (!empty) {
            // The complete-test card depends on the unlock state of the lesson list
            if (CollectionsKt.first(currentList).isUnlocked()) {
                // The rebind of position 0 runs on a later layout pass, after isUnlocked below has
                // been written, so that card sees the new value.
                notifyItemRangeChanged(0, 1, null);
            } else {
                // A locked first lesson clears both flags without requesting a rebind here.
                unlocked = false;
            }
            isUnlocked = unlocked;
            AppSettings appSettings = AppSettings.INSTANCE;
            // Mirrored into global settings so the value can be read without a reference to the
            // adapter.
            AppSettings.completeTestUnlocked = unlocked;
        }
    }

    /**
     * Chooses the dialog from the global leaf balance: 700 or more leaves shows the unlock offer,
     * fewer shows the not-enough-leaves notice. Example: 700 leaves gets the offer, 699 gets the
     * notice. Static, so the adapter is passed in explicitly.
     */
    public static final void showUnlockDialog(LessonAdapter adapter, Lesson lesson) {
        AppSettings appSettings = AppSettings.INSTANCE;
        int leaves = AppSettings.availableLeaves;
        // Preset to the animation's ID because a missing animation view is the one failure in both
        // branches that does not reassign id, so the exception still names it.
        int id = R.id.laGeneralAnimation;
        // Enough leaves: offer to unlock the lesson
        if (leaves >= 700) {
            Context context = adapter.context;
            DialogBuilder dialogBuilder = new DialogBuilder(context);
            // The builder's onCancel field receives UnlockLessonLambda for this adapter and lesson
            // before any view is looked up.
            dialogBuilder.onCancel = new UnlockLessonLambda(adapter, lesson);
            // Inflated with no parent, so the root is handed to the AlertDialog unchanged; it must
            // be a ConstraintLayout for the cast below.
            View view = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_unlock_lesson, null, false);
            // Each required child is checked in turn; the first one missing sets id and falls
            // through to the exception after the nested block.
            Button btnNo = (Button) ViewBindings.findChildViewById(view, R.id.btnNo);
            if (btnNo != null) {
                Button btnUnlockLesson = (Button) ViewBindings.findChildViewById(view, R.id.btnUnlockLesson);
                if (btnUnlockLesson != null) {
                    LottieAnimationView laGeneralAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                            R.id.laGeneralAnimation);
                    if (laGeneralAnimation != null) {
                        TextView txtGeneralPopupMessage = (TextView) ViewBindings.findChildViewById(view,
                                R.id.txtGeneralPopupMessage);
                        if (txtGeneralPopupMessage != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            AnimationBinding currentBinding = new AnimationBinding(layout, btnNo, btnUnlockLesson,
                                    laGeneralAnimation, txtGeneralPopupMessage);
                            // The same binding goes to LabeledSwitchUpdater, added as an update
                            // listener on the Lottie animation, and to the unlock button's
                            // listener below.
                            LabeledSwitchUpdater animationListener = new LabeledSwitchUpdater(currentBinding, 1);
                            laGeneralAnimation.addAnimatorUpdateListener(animationListener);
                            Context builderContext = dialogBuilder.context;
                            AlertDialog.Builder builder = new AlertDialog.Builder(builderContext);
                            builder.setView(layout);
                            AlertDialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A transparent window background leaves only the inflated
                                // layout's own drawing visible around the content.
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            // The unlock tap is handled by LottieStartClickListener with the
                            // binding, builder and dialog; the No button gets
                            // AnnouncementDismissClickListener with the dialog.
                            btnUnlockLesson.setOnClickListener(new LottieStartClickListener(currentBinding, dialogBuilder, dialog));
                            btnNo.setOnClickListener(new AnnouncementDismissClickListener(dialog, 1));
                            // The builder holds the dialog before its show is called.
                            dialogBuilder.dialog = dialog;
                            dialogBuilder.show();
                            return;
                        }
                        id = R.id.txtGeneralPopupMessage;
                    }
                } else {
                    id = R.id.btnUnlockLesson;
                }
            } else {
                id = R.id.btnNo;
            }
            // Reached only when a required view is missing; getResourceName yields the full
            // package:type/name string used in the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Fewer than 700 leaves: this notice only wires its OK button; the animation and message
        // views are checked for presence but not otherwise used here.
        Context context = adapter.context;
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        View view = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_not_enough_leaves, null, false);
        Button btnOK = (Button) ViewBindings.findChildViewById(view, R.id.btnOK);
        if (btnOK != null) {
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.laGeneralAnimation) != null) {
                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtGeneralPopupMessage) != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    Context builderContext = dialogBuilder.context;
                    AlertDialog.Builder builder = new AlertDialog.Builder(builderContext);
                    builder.setView(layout);
                    AlertDialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // OK is wired to MenuClickListener with the builder, the dialog and the value
                    // 2.
                    btnOK.setOnClickListener(new MenuClickListener(dialogBuilder, dialog, 2));
                    dialogBuilder.dialog = dialog;
                    dialogBuilder.show();
                    return;
                }
                // The animation view was found but the message view was not; a missing animation
                // keeps the preset id.
                id = R.id.txtGeneralPopupMessage;
            }
        } else {
            id = R.id.btnOK;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the lesson options menu, checks its three required children, wires the delete and
     * open actions to the holder, and adds the menu inside cardFrame with a grow-and-fade-in.
     * onClosePopup is not called here; it is passed to MenuAnimatorListener together with the menu
     * root, the frame and the binding.
     */
    public static final void showLessonMenu(LessonAdapter adapter, RecyclerView.ViewHolder holder, ViewGroup cardFrame, Function0 onClosePopup) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.menu_lesson_options, null, false);
        // id is advanced before each lookup, so when a lookup fails the exception names that view.
        int id = R.id.btnDelete;
        LinearLayout btnDelete = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (btnDelete != null) {
            id = R.id.btnOpenDatabase;
            LinearLayout btnOpenDatabase = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnOpenDatabase);
            if (btnOpenDatabase != null) {
                id = R.id.frameLessonMenu;
                LinearLayout frameLessonMenu = (LinearLayout) ViewBindings.findChildViewById(view, R.id.frameLessonMenu);
                if (frameLessonMenu != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The root is passed both as the root and again as a later argument, with the
                    // trailing value 2 handed to SwitchableBinding unchanged.
                    SwitchableBinding menuBinding = new SwitchableBinding(root, btnDelete, btnOpenDatabase,
                            frameLessonMenu, root, 2);
                    // Both actions read the holder's position when tapped, so they act on the card's
                    // lesson even if the list changes while the menu is open.
                    btnDelete.setOnClickListener(new DeleteLessonClickListener(adapter, holder));
                    btnOpenDatabase.setOnClickListener(new LessonClickListener(adapter, holder));
                    // Added last, so the menu draws after the frame's existing children, over the
                    // card's content.
                    cardFrame.addView(menuBinding.rootView);
                    ConstraintLayout menuRoot = menuBinding.rootView;
                    // Grow the menu out of its top-left corner
                    menuRoot.setPivotX(0.0F);
                    menuRoot.setPivotY(0.0F);
                    // Zero scale and alpha keep the menu unseen until the animation below runs,
                    // even though it is made visible first.
                    menuRoot.setScaleX(0.0F);
                    menuRoot.setScaleY(0.0F);
                    menuRoot.setAlpha(0.0F);
                    menuRoot.setVisibility(View.VISIBLE);
                    // Reaches full size and opacity over 300 ms, slowing toward the end; the
                    // listener is attached before start so it sees the whole run.
                    menuRoot.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F)
                            .setListener(new MenuAnimatorListener(menuRoot, cardFrame, menuBinding, onClosePopup))
                            .setDuration(300L)
                            .setInterpolator(new DecelerateInterpolator()).start();
                    return;
                }
            }
        }
        // Only reached when one of the three lookups failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the four arc models for a lesson from its percentages and the theme colours, hands
     * them to the view, then restarts the view's progress animation if it is animated.
     */
    public final void updateProgressStack(ArcProgressStackView progressView, Lesson lesson) {

        float pronunciation = lesson.getPronunciationPercentage();
        float spelling = lesson.getSpellingPercentage();
        float definition = lesson.getDefinitionPercentage();
        float overall = lesson.getOverallPercentage();

        List fgColor;
        List bgColor;

        AppSettings appSettings = AppSettings.INSTANCE;
        // Theme 1 uses the Light_Mode and bg arrays; any other value uses devlight2 and bg2. Each
        // entry must be a colour string Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        if (AppSettings.activeTheme == 1) {
            String[] stringArray = context.getResources().getStringArray(R.array.Light_Mode);
            fgColor = ArraysKt.asList(stringArray);
            String[] stringArray2 = context.getResources().getStringArray(R.array.bg);
            bgColor = ArraysKt.asList(stringArray2);
        } else {
            String[] stringArray = context.getResources().getStringArray(R.array.devlight2);
            fgColor = ArraysKt.asList(stringArray);
            String[] stringArray2 = context.getResources().getStringArray(R.array.bg2);
            bgColor = ArraysKt.asList(stringArray2);
        }

        int[] fgColor2 = new int[colorCount];
        int[] bgColor2 = new int[colorCount];
        // Only the first colorCount entries are parsed, and an array shorter than four throws
        // IndexOutOfBoundsException. Index i colours arc i: bg[0] and fg[0] for pronunciation
        // through bg[3] and fg[3] for overall.
        for (int i = 0; i < colorCount; i++) {
            bgColor2[i] = Color.parseColor((String) bgColor.get(i));
            fgColor2[i] = Color.parseColor((String) fgColor.get(i));
        }

        // Arc order is fixed as pronunciation, spelling, definition, overall, each with its label
        // from the constructor and the lesson's matching percentage.
        ArcProgressStackView.Model[] progressItemList = {
                new ArcProgressStackView.Model(pronunciationLabel, pronunciation, bgColor2[0], fgColor2[0]),
                new ArcProgressStackView.Model(spellingLabel, spelling, bgColor2[1], fgColor2[1]),
                new ArcProgressStackView.Model(definitionLabel, definition, bgColor2[2], fgColor2[2]),
                new ArcProgressStackView.Model(overallLabel, overall, bgColor2[3], fgColor2[3]),
        };

        ArrayList apsData = new ArrayList();
        apsData.add(progressItemList[0]);
        apsData.add(progressItemList[1]);
        apsData.add(progressItemList[2]);
        apsData.add(progressItemList[3]);

        // Trimming only drops spare capacity; the list still holds exactly the four models passed
        // to setModels.
        apsData.trimToSize();
        progressView.setModels(apsData);

        // Restart the progress animation
        if (progressView.isAnimated) {
            // Only an animated view with an existing animator is restarted; otherwise the method
            // ends after setModels.
            ValueAnimator valueAnimator = progressView.progressAnimator;

            if (valueAnimator != null) {
                // The listener is detached before cancel, because cancel calls the listeners'
                // onAnimationCancel and onAnimationEnd, which would otherwise fire for the
                // interrupted run.
                if (valueAnimator.isRunning()) {
                    Animator.AnimatorListener animatorListener = progressView.animatorListener;
                    if (animatorListener != null) {
                        progressView.progressAnimator.removeListener(animatorListener);
                    }
                    progressView.progressAnimator.cancel();
                }
                progressView.actionMoveModelIndex = -2;
                // Duration and interpolator are reapplied from the view's fields on each restart,
                // so changes to those fields take effect on the next bind.
                progressView.progressAnimator.setDuration(progressView.animationDuration);
                progressView.progressAnimator.setInterpolator(progressView.interpolator);
                Animator.AnimatorListener animatorListener2 = progressView.animatorListener;
                if (animatorListener2 != null) {
                    // Remove then add leaves the listener attached once, whether it was detached
                    // above or still attached from an earlier run.
                    progressView.progressAnimator.removeListener(animatorListener2);
                    progressView.progressAnimator.addListener(progressView.animatorListener);
                }
                // start begins from the first frame, so every bind replays the progress animation
                // from the start.
                progressView.progressAnimator.start();
            }
        }
    }

    /**
     * Holds the views of the card at position 0. It is an inner class, so its listeners receive
     * the enclosing adapter as LessonAdapter.this.
     */
    public final class CompleteTestViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public static final int DEFAULT_VALUE = 0;
        public final LessonItemBinding binding;

        public CompleteTestViewHolder(View view) {
            super(view);
            // id tracks the lookup in progress; the first null ends the chain and the exception
            // after it names that view. The root itself must be a ConstraintLayout for the
            // binding.
            int id = R.id.apProgress;
            ArcProgressStackView apProgress = (ArcProgressStackView) ViewBindings.findChildViewById(view, R.id.apProgress);
            if (apProgress != null) {
                id = R.id.btnCompleteTest;
                CardView btnCompleteTest = (CardView) ViewBindings.findChildViewById(view, R.id.btnCompleteTest);
                if (btnCompleteTest != null) {
                    id = R.id.btnOpenLessonMenu;
                    LottieAnimationView btnOpenLessonMenu = (LottieAnimationView) ViewBindings.findChildViewById(view,
                            R.id.btnOpenLessonMenu);
                    if (btnOpenLessonMenu != null) {
                        id = R.id.btnPractice;
                        CardView btnPractice = (CardView) ViewBindings.findChildViewById(view, R.id.btnPractice);
                        if (btnPractice != null) {
                            id = R.id.btnUnlockLesson;
                            ImageView btnUnlockLesson = (ImageView) ViewBindings.findChildViewById(view, R.id.btnUnlockLesson);
                            if (btnUnlockLesson != null) {
                                id = R.id.cardView;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                                if (cardView != null) {
                                    id = R.id.cvCategory;
                                    ConstraintLayout cvCategory = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.cvCategory);
                                    if (cvCategory != null) {
                                        id = R.id.frameAPProgress;
                                        ConstraintLayout frameAPProgress = (ConstraintLayout) ViewBindings
                                                .findChildViewById(view, R.id.frameAPProgress);
                                        if (frameAPProgress != null) {
                                            id = R.id.frameLeaves;
                                            LinearLayout frameLeaves = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.frameLeaves);
                                            if (frameLeaves != null) {
                                                id = R.id.imageView;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.imageView);
                                                if (imageView != null) {
                                                    id = R.id.imgFullTestLocked;
                                                    ImageView imgFullTestLocked = (ImageView) ViewBindings
                                                            .findChildViewById(view, R.id.imgFullTestLocked);
                                                    if (imgFullTestLocked != null) {
                                                        id = R.id.imgLocked;
                                                        ImageView imgLocked = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.imgLocked);
                                                        if (imgLocked != null) {
                                                            id = R.id.textView12;
                                                            TextView textView12 = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.textView12);
                                                            if (textView12 != null) {
                                                                id = R.id.txtAvailableLeafCount;
                                                                TextView txtAvailableLeafCount = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.txtAvailableLeafCount);
                                                                if (txtAvailableLeafCount != null) {
                                                                    id = R.id.txtCategoryName;
                                                                    TextView txtCategoryName = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.txtCategoryName);
                                                                    if (txtCategoryName != null) {
                                                                        id = R.id.txtLevelIndicator;
                                                                        TextView txtLevelIndicator = (TextView) ViewBindings
                                                                                .findChildViewById(view, R.id.txtLevelIndicator);
                                                                        if (txtLevelIndicator != null) {
                                                                            id = R.id.txtWordCount;
                                                                            TextView txtWordCount = (TextView) ViewBindings
                                                                                    .findChildViewById(view, R.id.txtWordCount);
                                                                            if (txtWordCount != null) {
                                                                                // Built only when all seventeen child views are
                                                                                // found; binding is final, so every other path has
                                                                                // to end in the throw.
                                                                                binding = new LessonItemBinding(
                                                                                        (ConstraintLayout) view, apProgress,
                                                                                        btnCompleteTest, btnOpenLessonMenu,
                                                                                        btnPractice, btnUnlockLesson, cardView,
                                                                                        cvCategory, frameAPProgress, frameLeaves,
                                                                                        imageView, imgFullTestLocked, imgLocked,
                                                                                        textView12, txtAvailableLeafCount,
                                                                                        txtCategoryName, txtLevelIndicator,
                                                                                        txtWordCount);
                                                                                // Listeners are set once per holder, not per bind,
                                                                                // so the bound lesson is not captured here; the
                                                                                // integer arguments are passed through unchanged.
                                                                                btnCompleteTest.setOnClickListener(
                                                                                        new ViewClickListener(LessonAdapter.this, 2));
                                                                                frameLeaves.setOnClickListener(
                                                                                        new PermissionClickListener(LessonAdapter.this, 4));
                                                                                btnUnlockLesson.setOnClickListener(
                                                                                        new ActionClickListener(LessonAdapter.this,
                                                                                                this, 1));
                                                                                btnPractice.setOnClickListener(
                                                                                        new DialogClickHandler(LessonAdapter.this,
                                                                                                this, 1));
                                                                                // The menu button also gets the binding, so the
                                                                                // options menu can be placed inside this card's
                                                                                // cardView.
                                                                                btnOpenLessonMenu.setOnClickListener(
                                                                                        new LessonCardClickListener(
                                                                                                LessonAdapter.this, this, binding));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holds the views of a compact lesson card, used at position 1 and later.
     */
    public final class LessonViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public final LessonCompactBinding binding;

        public LessonViewHolder(View view) {
            super(view);
            // Same lookup pattern as the complete-test holder: id names the current lookup, and
            // any of the twelve children missing ends in the exception.
            int id = R.id.apProgress;
            ArcProgressStackView apProgress = (ArcProgressStackView) ViewBindings.findChildViewById(view, R.id.apProgress);
            if (apProgress != null) {
                id = R.id.btnOpenLessonMenu;
                LottieAnimationView btnOpenLessonMenu = (LottieAnimationView) ViewBindings.findChildViewById(view,
                        R.id.btnOpenLessonMenu);
                if (btnOpenLessonMenu != null) {
                    id = R.id.btnPractice;
                    CardView btnPractice = (CardView) ViewBindings.findChildViewById(view, R.id.btnPractice);
                    if (btnPractice != null) {
                        id = R.id.btnPracticeDECOY;
                        ImageView btnPracticeDECOY = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPracticeDECOY);
                        if (btnPracticeDECOY != null) {
                            id = R.id.btnUnlockLesson;
                            ImageView btnUnlockLesson = (ImageView) ViewBindings.findChildViewById(view, R.id.btnUnlockLesson);
                            if (btnUnlockLesson != null) {
                                id = R.id.cardView;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                                if (cardView != null) {
                                    id = R.id.cvCategory;
                                    ConstraintLayout cvCategory = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.cvCategory);
                                    if (cvCategory != null) {
                                        id = R.id.frameAPProgress;
                                        ConstraintLayout frameAPProgress = (ConstraintLayout) ViewBindings
                                                .findChildViewById(view, R.id.frameAPProgress);
                                        if (frameAPProgress != null) {
                                            id = R.id.imgLocked;
                                            ImageView imgLocked = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLocked);
                                            if (imgLocked != null) {
                                                id = R.id.txtCategoryName;
                                                TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.txtCategoryName);
                                                if (txtCategoryName != null) {
                                                    id = R.id.txtLevelIndicator;
                                                    TextView txtLevelIndicator = (TextView) ViewBindings
                                                            .findChildViewById(view, R.id.txtLevelIndicator);
                                                    if (txtLevelIndicator != null) {
                                                        id = R.id.txtWordCount;
                                                        TextView txtWordCount = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.txtWordCount);
                                                        if (txtWordCount != null) {
                                                            // Reached only after all twelve lookups succeed; the
                                                            // final binding is assigned on this path alone.
                                                            binding = new LessonCompactBinding((ConstraintLayout) view,
                                                                    apProgress, btnOpenLessonMenu, btnPractice,
                                                                    btnPracticeDECOY, btnUnlockLesson, cardView, cvCategory,
                                                                    frameAPProgress, imgLocked, txtCategoryName,
                                                                    txtLevelIndicator, txtWordCount);
                                                            // The compact card wires its own listener types,
                                                            // with its menu button handled by MenuClickListener
                                                            // rather than LessonCardClickListener.
                                                            btnUnlockLesson.setOnClickListener(
                                                                    new PracticeClickListener(LessonAdapter.this, this, 2));
                                                            btnPractice.setOnClickListener(
                                                                    new QuizClickListener(LessonAdapter.this, this, 1));
                                                            btnOpenLessonMenu.setOnClickListener(
                                                                    new MenuClickListener(LessonAdapter.this, this, 1));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
