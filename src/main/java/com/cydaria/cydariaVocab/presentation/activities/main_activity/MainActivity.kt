/*
 * Builds the app's home screen: it applies the saved day or night theme, fills a side-menu header
 * with a time-of-day greeting and the app version, and runs two pager pages kept in step with a
 * tab bar. onCreate does the one-time setup: it starts a Firestore read, opens a BillingManager,
 * shows a once-a-day dialog and wires click listeners. onResume runs on every return: it recreates
 * the activity if the stored theme changed, reloads view-model data, resets the pager and may show
 * a free-trial dialog. showSideMenu and hideSideMenu slide the menu and keep isSideMenuOpen in
 * sync, and onStop closes the menu and releases the BillingManager.
 */
package com.cydaria.cydariaVocab.presentation.activities.main_activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import billing.AppSettings
import app.billing.BillingManager
import billing.PrefManager
import app.lesson.MainPageStepsAdapter
import app.mainui.AddWordsOrSubsClickListener
import app.mainui.ContactOrHighlightClickListener
import app.mainui.ImageFadeOutListener
import app.mainui.ImportOrFlashCardClickListener
import app.mainui.ActionClickListener
import app.mainui.InjectableActivity
import app.mainui.RankingOrPronunciationClickListener
import app.mainui.ActionClickListener2
import app.mainui.ResponseSnapshotListener
import app.mainui.SettingsOrSubsClickListener
import app.mainui.EmptyClickListener
import app.mainui.MultiClickListener
import app.mainui.ViewClickListener
import app.mainui.CourseOrSubsClickListener
import app.mainui.MultiActionClickListener
import app.mainui.PermissionClickListener
import app.vocab.ui.CallbackDispatcher
import app.vocab.ui.ScreenClickListener
import util.NetworkStatusHelper
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestore
import com.cydaria.cydariaVocab.R
import kotlinx.coroutines.Dispatchers
import dialogs.CallbackBackClickListener
import dialogs.DialogBuilder
import kotlinx.coroutines.launch
import animation.SunAnimationRunnable
import handlers.DelayedBindingTask
import java.util.Calendar
import javax.inject.Inject
import ui.binding.MainBinding

class MainActivity : InjectableActivity() {

    private val viewModel: MainActivityViewModel by viewModels()

    private lateinit var binding: MainBinding

    @Inject
    lateinit var prefManager: PrefManager
    /**
     * Created in onCreate and released and cleared in onStop.
     */
    private var listenerRegistration: BillingManager? = null
    @Suppress("UNCHECKED_CAST")
    var importLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this) as ActivityResultCallback<ActivityResult>)
    /**
     * The style resource set in onCreate; onResume compares it with the stored preference to
     * decide whether to recreate.
     */
    var appliedTheme: Int = 0
    @JvmField
    var isSideMenuOpen: Boolean = false


    /**
     * The theme has to be set before the layout is inflated so the views resolve their attributes
     * against it, which is why both steps come before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Theme is set before anything else
        appliedTheme =
            if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE) R.style.NightModeTheme else R.style.DayModeTheme

        setTheme(appliedTheme)


        // Initialize the binding property
        binding = MainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Create the view model up front
        viewModel

        // Kept in listenerRegistration so onStop can end its connection.
        listenerRegistration = BillingManager(this)

        // The query is started from an IO coroutine, but its success listener is dispatched on the
        // main thread through TaskExecutors.MAIN_THREAD, so ResponseSnapshotListener can touch
        // views.
        lifecycleScope.launch(Dispatchers.IO) {
            val firestore = FirebaseFirestore.getInstance()
            firestore
                .collection("Users-ZQnVoECgev")
                .document(NetworkStatusHelper.getUserId(this@MainActivity))
                .collection("Feedback-VPLgvMLF9C")
                .get()
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    ResponseSnapshotListener(this@MainActivity, firestore)
                )
        }

        prefManager.loadState()

        if (AppSettings.hasSubscription) binding.btnSubs.visibility = View.VISIBLE

        binding.laGreeting.setAnimation("sun2.json")

        // The `when` statement is now the correct way to get the greeting.
        val playerName = when (Calendar.getInstance()[Calendar.HOUR_OF_DAY]) {
            in morningStartHour until afternoonStartHour -> getString(R.string.SideMenu_Greeting_GoodMorning)
            in afternoonStartHour until eveningStartHour -> getString(R.string.SideMenu_Greeting_GoodAfternoon)
            in eveningStartHour until nightStartHour -> getString(R.string.SideMenu_Greeting_GoodEvening)
            else -> getString(R.string.SideMenu_Greeting_GoodNight)
        }

        // The word-catcher button is shown only on API 23 through 28, and stays in its layout
        // visibility otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.btnWordCatcher.visibility = View.VISIBLE
        }

        // Animate sun and moon
        if(Calendar.getInstance()[Calendar.HOUR_OF_DAY] > 19) {
            binding.laGreeting.setAnimation("moon.json")
        }

        binding.laGreeting.playAnimation()

        val greetings = "$playerName ${AppSettings.userName}"
        binding.txtGreetings.text = greetings

        // change side menu hamburger icon color based on selected theme pref
        binding.btnSideMenu.setAnimation(if((AppSettings.activeTheme == AppSettings.THEME_DARKMODE)) "side_menu_white.json" else "side_menu_black.json")

        // version
        val version = getString(R.string.SideMenu_Version)  +
                " " + packageManager.getPackageInfo(packageName, 0).versionName

        binding.txtVersion.text = version

        // Runs once, 500 ms after onCreate, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedBindingTask(
                binding,
                4
            ), 500
        )

        var lastBuggingDay = prefManager.getInt("LAST_SUBS_BUGGING_DAY", 0)

        val today = Calendar.getInstance()[Calendar.DAY_OF_YEAR]

        // The stored value is a day-of-year number, and it is written whether or not the dialog
        // appeared. So the check runs at most once per day, and the dialog shows only when the
        // trial is unused and hasSubscription is set.
        if (today != lastBuggingDay) {
            if (!AppSettings.isTrialUsed && AppSettings.hasSubscription) {
                DialogBuilder(this).apply {
                    showInfoDialog()
                    show()
                }
            }

            prefManager.putInts(arrayOf("LAST_SUBS_BUGGING_DAY"), arrayOf(today))
        }

        // make expandable tab bar panel container
        binding.tabs.onItemSelectedListener = { _, menuItem ->
            when (menuItem.id) {
                // Tab selection drives the pager; the page callback below drives the tabs back,
                // keeping the two in step.
                R.id.step1 -> binding.viewPager.setCurrentItem(0, true)
                R.id.step2 -> binding.viewPager.setCurrentItem(1, true)
            }
        }

        // main panel pages
        binding.viewPager.setAdapter(MainPageStepsAdapter(this))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled reports the leftmost visible page, so during a swipe from page 0
                // to page 1 the first tab stays selected until page 1 fills the screen.
                when (position) {
                    0 -> binding.tabs.select(R.id.step1)
                    1 -> binding.tabs.select(R.id.step2)
                }
            }
        })

        // side menu and header click listeners
        binding.btnRankings.setOnClickListener(RankingOrPronunciationClickListener(this, 0))
        binding.btnWordCatcher.setOnClickListener(PermissionClickListener(this, 0))
        binding.btnInfo.setOnClickListener(ActionClickListener(this, binding, 0))
        binding.btnStatistics.setOnClickListener(ScreenClickListener(this, 1))
        binding.btnSettings.setOnClickListener(SettingsOrSubsClickListener(this, 0))
        binding.btnSubs.setOnClickListener(CourseOrSubsClickListener(this, 0))
        binding.btnAddWords.setOnClickListener(AddWordsOrSubsClickListener(this, 0))
        binding.btnImportExcelFile.setOnClickListener(ImportOrFlashCardClickListener(this, 0))
        binding.btnMyInbox.setOnClickListener(app.vocab.ui.MultiActionClickListener(this, 1))
        binding.btnFeedback.setOnClickListener(ContactOrHighlightClickListener(this, 0))
        binding.btnRateUs.setOnClickListener(ActionClickListener2(this, 0))
        binding.btnSideMenu.setOnClickListener(MultiClickListener(this, 0))

        binding.txtTitle.setOnClickListener(MultiActionClickListener(this, 0))
        binding.frameSideMenu.setOnClickListener(ViewClickListener(this, 0))
        // Giving the panel a listener makes it clickable, so taps on it are consumed by the panel
        // itself.
        binding.sideMenu.setOnClickListener(EmptyClickListener.INSTANCE)
    }

    // Hour boundaries for the greeting
    private val morningStartHour = 5
    private val afternoonStartHour = 12
    private val eveningStartHour = 17
    private val nightStartHour = 23

    override fun onResume() {

        // Falls back to night mode when the preference is absent. Any value other than
        // "NightModeTheme" maps to the day theme.
        val activeTheme = prefManager.getString("ACTIVE_THEME_PREF", "NightModeTheme")!!
        val theme =
            if (activeTheme == "NightModeTheme") R.style.NightModeTheme else R.style.DayModeTheme

        // recreate() rebuilds the activity so onCreate applies the new theme; the rest of this
        // method still runs on the current instance.
        if (theme != appliedTheme) recreate()

        lifecycleScope.launch(Dispatchers.IO) { viewModel.loadData() }

        // Every resume returns the pager to the first page and clears the navigation flag.
        binding.viewPager.setCurrentItem(0, true)
        AppSettings.isNavigating = false

        val subscribed = prefManager.isSubscribed()

        if (AppSettings.showImportButton)
            binding.btnInfo.visibility = View.VISIBLE

        // The three cases are: announced, not subscribed and not yet welcomed shows the leaf
        // dialog; not announced and not subscribed shows the free-trial dialog; a subscribed user
        // sees neither.
        if (AppSettings.freeTrialAnnounced && !subscribed && !AppSettings.hasBeenWelcomed) {
            DialogBuilder(this).apply {
                showLeafAnnouncementDialog()
                show()
            }
        } else if (!AppSettings.freeTrialAnnounced && !subscribed) {
            DialogBuilder(this).apply {
                // Marks the announcement as done both in memory and in preferences, so the
                // free-trial branch is not taken on later resumes.
                onCancel = {
                    AppSettings.freeTrialAnnounced = true
                    prefManager.putBooleans(
                        arrayOf(
                            "FREE_TRIAL_ANNOUNCED"
                        ),
                        arrayOf(
                            true
                        )
                    )
                }
                val dialogBuilder = AlertDialog.Builder(context)
                // ...and set its own layout
                val diagView = LayoutInflater.from(context).inflate(
                    R.layout.dialog_free_trial, null, false
                )

                val btnCongrats = diagView.findViewById<Button>(R.id.btnCongrats)
                val laCongrats = diagView.findViewById<LottieAnimationView>(R.id.laCongrats)
                val txtCongrats = diagView.findViewById<TextView>(R.id.txtCongrats)

                // all three views are required by the dialog layout
                val missingId = when {
                    btnCongrats == null -> R.id.btnCongrats
                    laCongrats == null -> R.id.laCongrats
                    txtCongrats == null -> R.id.txtCongrats
                    else -> 0
                }
                if (missingId != 0) {
                    throw NullPointerException("Missing required view with ID: " + diagView.resources.getResourceName(missingId))
                }

                dialogBuilder.setView(diagView)
                // Not cancelable, so the dialog closes only through btnCongrats.
                dialogBuilder.setCancelable(false)

                // The transparent window background lets the layout's own background define the
                // dialog's visible shape.
                dialog = dialogBuilder.create().apply {
                    window?.setBackgroundDrawableResource(R.color.transparent)
                }

                btnCongrats?.setOnClickListener(CallbackBackClickListener(this@apply, dialog!!, 0))

                show() // Show the dialog
            }
        }

        super.onResume()
    }

    fun hideSideMenu(duration: Long) {
        binding.btnSideMenu.animate().alpha(1f).start()
        // Moves to an absolute offset of minus the frame's width, which puts the menu fully
        // off-screen to the left whatever its previous position.
        binding.frameSideMenu.animate().translationX(-(binding.frameSideMenu.width.toFloat()))
            .setInterpolator(DecelerateInterpolator()).setDuration(duration).start()

        with(binding.imgShade) {
            animate().alpha(0f).setListener(ImageFadeOutListener(this)).setDuration(duration).start()
        }

        // Set as soon as the animations start, not when they finish.
        isSideMenuOpen = false
    }

    fun showSideMenu(duration: Long, animateCat: Boolean) {
        binding.btnSideMenu.animate().alpha(0f).start()

        // 16dp in pixels
        val varyingHeightPad = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f,
            resources.displayMetrics
        )

        if (animateCat) {
            binding.laFeedback.setFrame(0)
            // Posted with the same delay as the slide, so the runnable fires when the menu has
            // finished opening.
            Handler(Looper.getMainLooper()).postDelayed(SunAnimationRunnable(binding, 2), duration)
        }

        // This is a relative move, so the result depends on starting from hideSideMenu's offset.
        // With a 800 px wide frame at density 2, the pad is 32 px, and the frame moves from -800
        // px to -32 px, leaving 16 dp off-screen.
        binding.frameSideMenu.animate().translationXBy(binding.frameSideMenu.width - varyingHeightPad)
            .setDuration(duration).setInterpolator(DecelerateInterpolator()).start()

        with(binding.imgShade) {
            visibility = View.VISIBLE
            // Clears the fade-out listener that hideSideMenu left on this view's animator, so it
            // does not also run when the shade fades in.
            animate().alpha(0.5f).setListener(null).setDuration(duration).start()
        }

        isSideMenuOpen = true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // physically closes the application
        if (binding.viewPager.currentItem == 0) finishAffinity()
        else {
            binding.tabs.select(R.id.step1)
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    override fun onStop() {
        // Closes the menu with a near-instant animation so it is hidden when the activity is shown
        // again.
        hideSideMenu(10)
        listenerRegistration?.endConnection()
        listenerRegistration = null
        super.onStop()
    }

    companion object {
        // Read by the merged click listeners; holds no state.
        const val DEFAULT_INDEX = 0
    }
}
