/*
 * Builds and drives the app's settings screen: theme, automatic day/night switching, pronunciation
 * accent, notification time, and which training types run automatically. On creation it reads
 * saved values from PrefManager into the shared AppSettings object, picks the theme before
 * inflating the layout, and then sets every switch, chip and indicator light to match. Only after
 * that does it attach the listeners, so the startup setup writes nothing back to storage. Later
 * user changes update AppSettings and PrefManager together. Chips, training names and indicator
 * lights are kept in parallel arrays that share one index order.
 */
package com.cydaria.cydariaVocab.presentation.activities.other

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.github.okdroid.checkablechipview.CheckableChipView
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel
import com.polyak.iconswitch.IconSwitch
import com.cydaria.cydariaVocab.databinding.ActivitySettingsBinding
import app.mainui.MultiClickListener
import app.mainui.ViewClickListener
import billing.AppSettings
import billing.PrefManager
import preferences.TrainingMode
import app.injection2.ActivityClickHandler
import app.injection2.ColorChipClickListener
import app.injection2.HiltActivityBase
import app.vocab.ui.CallbackDispatcher
import tasks.PostedCourseScroll
import toggles.ToggleListener
import util.NetworkStatusHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Settings screen whose shared state lives in the AppSettings object, with PrefManager holding the
 * saved copy that outlasts the process.
 */
class SettingsActivity : HiltActivityBase() {

    /**
     * Set at the very start of onCreate; the static updateAutoTrainingList reads it through the
     * activity, so it must exist before any chip listener can fire.
     */
    lateinit var prefManager: PrefManager
    /**
     * Inflated in onCreate only after setTheme, so the views pick up the chosen theme's styles.
     */
    lateinit var binding: ActivitySettingsBinding
    val viewModel: MainActivityViewModel by viewModels()



    companion object {
        const val DEFAULT_VALUE = 0

        // Adds or removes the training type of the chip and saves the list
        @JvmStatic
        fun updateAutoTrainingList(activity: SettingsActivity, view: CheckableChipView, trainingMode: TrainingMode) {
            // A checked chip appends its mode text to AppSettings.trainingList. An unchecked chip
            // gets the theme's accent color back as its checked color, and one matching entry is
            // removed from the list.
            if (view.isChecked) {
                AppSettings.trainingList.add(trainingMode.toString())
            } else {
                view.checkedColor = ContextCompat.getColor(activity,
                        if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE) R.color.colorAccent
                        else R.color.colorAccent2)
                AppSettings.trainingList.remove(trainingMode.toString())
            }
            // When no training type is left, the master auto-training switch is turned off with
            // animation, so an empty selection never stays shown as enabled.
            if (AppSettings.trainingList.isEmpty()) {
                activity.binding.swAutoTraining.setChecked(false, true)
            }
            // Saves the whole list as one string under AUTOTRAINING_LIST; onCreate reads it back
            // through splitList, so listToString and splitList must stay inverses.
            activity.prefManager.putStrings(
                    arrayOf("AUTOTRAINING_LIST"),
                    arrayOf(NetworkStatusHelper.listToString(AppSettings.trainingList)))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before anything else, because the next lines already read saved values through
        // it.
        prefManager = PrefManager(this)

        val autoTrainingList = prefManager.getAutoTrainingList()
        // Rebuilds the in-memory training list from its saved string; the name checks further down
        // compare against this list.
        AppSettings.trainingList = NetworkStatusHelper.splitList(autoTrainingList)

        AppSettings.autoTraining = prefManager.isAutoTraining()

        // The theme must be applied before the layout is inflated and before super.onCreate, or
        // the views would keep the default theme.
        val theme = AppSettings.activeTheme

        when (theme) {
            AppSettings.THEME_DARKMODE -> setTheme(R.style.NightModeTheme) // night mode
            else -> setTheme(R.style.DayModeTheme) // day mode
        }
        binding = ActivitySettingsBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Holds only the root view; in day mode its background is swapped for the day-mode
        // drawable.
        val listOfViewsToRemove = listOf(binding.root)
        // In day mode the views get the day mode background
        if (AppSettings.activeTheme != AppSettings.THEME_DARKMODE) {
            for (viewInVocabList in listOfViewsToRemove) {
                viewInVocabList.setBackgroundResource(R.drawable.back_shade_top_left_daymode)
            }
        }

        NetworkStatusHelper.hideSystemUi(this)

        // Creates the view model together with the activity
        viewModel

        // The switch is on for day mode and off for dark mode; any other theme value leaves it as
        // it is.
        when (AppSettings.activeTheme) {
            AppSettings.THEME_DARKMODE -> binding.swDayNightMode.setOn(false)
            AppSettings.THEME_DAYMODE -> binding.swDayNightMode.setOn(true)
            else -> {}
        }

        // Auto Day Night Mode

        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without a light sensor, automatic day/night switching can't work, so its switch is
        // forced off, disabled and dimmed, and a warning frame is shown.
        // AppSettings.autoDayNightMode itself is not changed here.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {

            // Uses animation on toggle:
            binding.swDayNightAutoMode.setChecked(false, true)
            binding.swDayNightAutoMode.isEnabled = false
            binding.frameDaynightAutoMode.alpha = 0.4F
            binding.swDNGreenLight.alpha = 0F
            binding.swDNRedLight.alpha = 1F
            binding.frameDNAutoWarning.visibility = View.VISIBLE
        } else {
            // While automatic mode is on, the manual day/night switch is disabled and dimmed,
            // because the theme is chosen automatically.
            if (AppSettings.autoDayNightMode) {

                // Uses animation on toggle:
                binding.swDayNightAutoMode.setChecked(true, true)
                binding.swDayNightMode.isEnabled = false
                binding.frameSWDayNightMode.alpha = 0.4F
                binding.swDNGreenLight.alpha = 1F
                binding.swDNRedLight.alpha = 0F
            } else {
                binding.swDayNightAutoMode.setChecked(false, true) // Uses animation on toggle
                binding.swDayNightMode.isEnabled = true
                binding.frameSWDayNightMode.alpha = 1F
                binding.swDNGreenLight.alpha = 0F
                binding.swDNRedLight.alpha = 1F
            }
        }


        // "US" maps to the left icon and "GB" to the right one; any other accent value leaves the
        // switch untouched.
        when (AppSettings.accent) {
            "US" -> binding.swAccent.checked = IconSwitch.Checked.LEFT // Set the accent switch accordingly.
            "GB" -> binding.swAccent.checked = IconSwitch.Checked.RIGHT
        }

        val timeString = getString(R.string.Settings_CurrentlySetFor)
        // The saved time is read as epoch milliseconds and shown as hours and minutes.
        // SimpleDateFormat uses the device's default time zone, so a value meaning 8:30 local time
        // shows as "08:30".
        val currentToSetNotificationTime = prefManager.getNotificationTime()
        val dateFormat = SimpleDateFormat("HH:mm", Locale.ROOT)
        val dateInUse = Date(currentToSetNotificationTime)
        binding.txtNotificationTime.text = "$timeString ${dateFormat.format(dateInUse)}"


        //AutoTraining:

        // All 6 auto training Chips in one variable:
        val autotrainingChips = arrayOf(
                binding.cbSpelling,
                binding.cbMatching,
                binding.cbPronunciation,
                binding.cbMultipleChoice,
                binding.cbListening,
                binding.cbFlashCard)

        // These names share their index with the chips and lights arrays. The check below looks
        // for them exactly as written in the saved training list, so a spelling mismatch leaves a
        // chip unchecked.
        val autoTrainingNames = arrayOf(
                "Spelling",
                "Matching",
                "Pronunciation",
                "Multiple Choice",
                "Listening",
                "Flash Cards")

        // Indicator lights in the same order as the chips; index i in all three arrays is the same
        // training type.
        val autoTrainingLights = arrayOf(
                binding.lightSpelling,
                binding.lightMatching,
                binding.lightPronunciation,
                binding.lightMultipleChoice,
                binding.lightListening,
                binding.lightFlashCards)



        if (AppSettings.autoTraining) {

            // Uses animation on toggle:
            binding.swAutoTraining.setChecked(true, true)
            binding.swGreenLight.alpha = 1F
            binding.swRedLight.alpha = 0F

            var i = 0
            // The fixed bound of 6 matches the length of the three parallel arrays.
            while (i < 6  ) {  //In the start, it is checked which auto training types should be enabled & ticked
                autotrainingChips[i].isEnabled = true
                autotrainingChips[i].alpha = 1F
                // Only saved types are checked, lit and colored emerald; the rest stay enabled but
                // unchecked.
                if (autoTrainingNames[i] in (AppSettings.trainingList)) {
                    autotrainingChips[i].isChecked = true
                    autoTrainingLights[i].alpha = 1F
                    val color = ContextCompat.getColor(this, R.color.color_emerald)
                    autotrainingChips[i].checkedColor = color // Change the color to green
                }
                i++
            } // end while

            // If the user is not premium, these auto training types are disabled.
            val listOfCheckBoxes = arrayOf(binding.cbPronunciation, binding.cbMatching, binding.cbSpelling, binding.cbListening)
            val listOfAutotrainingLights = arrayOf(binding.lightPronunciation, binding.lightMatching, binding.lightSpelling, binding.lightListening)
            // Once the free period is over without a subscription, four types are forced off,
            // dimmed and have their lights hidden. Because the chip listeners are attached only
            // later in this method, unchecking them here does not remove them from the saved list.
            if (AppSettings.freePeriodIsFinished && !AppSettings.hasSubscription) {
                var d = 0
                while (d < 4) {
                    listOfCheckBoxes[d].isChecked = false
                    if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE){
                        listOfCheckBoxes[d].checkedColor = ContextCompat.getColor(this, R.color.colorAccent)}
                    else {listOfCheckBoxes[d].checkedColor = ContextCompat.getColor(this, R.color.colorAccent2)}
                    listOfCheckBoxes[d].isEnabled = false
                    listOfAutotrainingLights[d].visibility = View.INVISIBLE // Hide traffic lights
                    listOfCheckBoxes[d].alpha = 0.4F
                    d++
                }
            }
        } else  {

            // With auto-training off, the notification time controls are dimmed and disabled along
            // with every chip.
            binding.swAutoTraining.setChecked(false, true)
            binding.swGreenLight.alpha = 0F
            binding.swRedLight.alpha = 1F
            binding.btnSetNotificationTime.isEnabled = false
            binding.btnSetNotificationTime.alpha = 0.5f
            binding.txtNotificationTime.alpha = 0.5f

            var d = 0
            while (d < 6) {
                autotrainingChips[d].isChecked = false
                autotrainingChips[d].isEnabled = false
                autotrainingChips[d].alpha = 0.5f
                d++
            }

        } // end if


        // Disable or enable switches by clicking...
        var i = 0
        while (i < 6) {
            // Each listener gets the shared chip and light arrays plus its own index, so the order
            // of those arrays must not change.
            autotrainingChips[i].setOnClickListener(ColorChipClickListener(autotrainingChips, i, this@SettingsActivity, autoTrainingLights))
            i++
        } // end while

        // The scroll is posted to run once the scroll view has been laid out, so that it can reach
        // its target.
        if (intent.hasExtra("CHANGE_MY_COURSE")) {
            binding.svSettings.post(PostedCourseScroll(binding, this, 2))
        }

        // *************************************************************************************
        // Listeners:

        // ***** Save Auto Training Types that are toggled on in autoTrainingList:

        //region Listeners

        // Flash Cards
        binding.cbFlashCard.onCheckedChangeListener = { checkedView, _ ->
            updateAutoTrainingList(this,
                    checkedView,
                    AppSettings.TRAININGMODE_FLASHCARD)
        }
        // Each chip passes its own TrainingMode constant, which becomes the text added to or
        // removed from the training list.
        binding.cbListening.onCheckedChangeListener = { checkedView, _ ->
            updateAutoTrainingList(this,
                    checkedView,
                    AppSettings.TRAININGMODE_LISTEN)
        }
        binding.cbMultipleChoice.onCheckedChangeListener = { checkedView, _ ->
            updateAutoTrainingList(this,
                    checkedView,
                    AppSettings.TRAININGMODE_MULTIPLECHOICECARD)
        }
        binding.cbPronunciation.onCheckedChangeListener = { checkedView, _ ->
            updateAutoTrainingList(this,
                    checkedView,
                    AppSettings.TRAININGMODE_MICROPHONE)
        }
        binding.cbMatching.onCheckedChangeListener = { checkedView, _ ->
            updateAutoTrainingList(this,
                    checkedView,
                    AppSettings.TRAININGMODE_MATCHING)
        }
        binding.cbSpelling.onCheckedChangeListener = { checkedView, _ ->
            updateAutoTrainingList(this,
                    checkedView,
                    AppSettings.TRAININGMODE_SPELLING)
        }

        binding.swAccent.setCheckedChangeListener(CallbackDispatcher(this))

        // Saves the new state under AUTO_DAY_NIGHT_MODE and mirrors it in AppSettings. It then
        // locks or unlocks the manual switch and fades the frame and lights over 200 ms.
        binding.swDayNightAutoMode.setOnCheckedChangeListener { isChecked ->
            // Save it to persistent storage:
            if (isChecked) {
                prefManager.putBooleans(
                        arrayOf("AUTO_DAY_NIGHT_MODE"),
                        arrayOf(true))
                AppSettings.autoDayNightMode = true
                binding.swDayNightMode.isEnabled = false
                binding.frameSWDayNightMode.animate().alpha(0.4F).setDuration(200).start()
                binding.swDNGreenLight.animate().alpha(1F).setDuration(200).start()
                binding.swDNRedLight.animate().alpha(0F).setDuration(200).start()
            } else {
                prefManager.putBooleans(
                        arrayOf("AUTO_DAY_NIGHT_MODE"),
                        arrayOf(false))
                AppSettings.autoDayNightMode = false
                binding.swDayNightMode.isEnabled = true
                binding.frameSWDayNightMode.animate().alpha(1F).setDuration(200).start()
                binding.swDNGreenLight.animate().alpha(0F).setDuration(200).start()
                binding.swDNRedLight.animate().alpha(1F).setDuration(200).start()
            }
        }

        binding.swDayNightMode.setOnToggledListener(ToggleListener(this, 3))

        // The arrays are rebuilt here in the same order as in onCreate, so index i again pairs
        // each chip with its light.
        binding.swAutoTraining.setOnCheckedChangeListener { _ ->

            val allTrainingChips = arrayOf(
                binding.cbSpelling,
                binding.cbMatching,
                binding.cbPronunciation,
                binding.cbMultipleChoice,
                binding.cbListening,
                binding.cbFlashCard)

            val autoTrainingLights = arrayOf(
                binding.lightSpelling,
                binding.lightMatching,
                binding.lightPronunciation,
                binding.lightMultipleChoice,
                binding.lightListening,
                binding.lightFlashCards)

            // Save it to persistent storage
            if (binding.swAutoTraining.isChecked()) {
                binding.swGreenLight.animate().alpha(1F).setDuration(200).start()
                binding.swRedLight.animate().alpha(0F).setDuration(200).start()

                // Saves the master state under AUTO_TRAINING; the selected types are saved
                // separately by updateAutoTrainingList.
                prefManager.putBooleans(
                        arrayOf("AUTO_TRAINING"),
                        arrayOf(true))
                binding.btnSetNotificationTime.isEnabled = true
                binding.btnSetNotificationTime.alpha = 1F
                binding.txtNotificationTime.alpha = 1F
                var i = 0
                while (i < allTrainingChips.size) {
                    // Turning auto-training on checks three default types: multiple choice,
                    // pronunciation and spelling. All six chips are enabled again.
                    if (allTrainingChips[i] == binding.cbMultipleChoice ||
                            allTrainingChips[i] == binding.cbPronunciation ||
                            allTrainingChips[i] == binding.cbSpelling) {
                        allTrainingChips[i].isChecked = true // Toggle on the default auto-training types
                        autoTrainingLights[i].alpha = 1F
                        allTrainingChips[i].checkedColor = ContextCompat.getColor(this, R.color.color_emerald)
                    }
                    allTrainingChips[i].isEnabled = true
                    allTrainingChips[i].alpha = 1F // Return from if it was disabled
                    i++
                } // end while

                // If the user is not premium, these auto training types are disabled.
                if (AppSettings.freePeriodIsFinished && !AppSettings.hasSubscription) {
                    val listOfCheckBoxes = arrayListOf(binding.cbPronunciation, binding.cbMatching, binding.cbSpelling, binding.cbListening)
                    val listOfAutotrainingLights = arrayListOf(binding.lightPronunciation, binding.lightMatching, binding.lightSpelling, binding.lightListening)
                    var d = 0
                    while (d < listOfCheckBoxes.size) {
                        listOfCheckBoxes[d].isChecked = false
                        if (AppSettings.activeTheme == AppSettings.THEME_DARKMODE){
                            listOfCheckBoxes[d].checkedColor = ContextCompat.getColor(this, R.color.colorAccent)}
                        else {listOfCheckBoxes[d].checkedColor = ContextCompat.getColor(this, R.color.colorAccent2)}
                        listOfCheckBoxes[d].isEnabled = false
                        listOfAutotrainingLights[d].visibility = View.INVISIBLE // Hide traffic lights
                        listOfCheckBoxes[d].alpha = 0.4F
                        d++
                    }
                }

            } else {
                binding.swGreenLight.animate().alpha(0F).setDuration(200).start()
                binding.swRedLight.animate().alpha(1F).setDuration(200).start()
                prefManager.putBooleans(
                        arrayOf("AUTO_TRAINING"),
                        arrayOf(false))
                // Turning auto-training off disables the notification time button and dims it and
                // its text to 0.4.
                binding.btnSetNotificationTime.isEnabled = false
                binding.btnSetNotificationTime.alpha = 0.4F
                binding.txtNotificationTime.alpha = 0.4F

                var i = 0
                // Every chip is unchecked, disabled and its light hidden, and the chip fades to
                // 0.4 over 300 ms.
                while (i < allTrainingChips.size) {
                    allTrainingChips[i].isChecked = false // Turn off all auto training types
                    allTrainingChips[i].isEnabled = false
                    autoTrainingLights[i].alpha = 0F
                    allTrainingChips[i].animate().alpha(0.4F).setDuration(300).start()
                    i++
                }
            } // end if
        }

        binding.btnSetNotificationTime.setOnClickListener(ActivityClickHandler(this, binding, 0))

        binding.btnSetLevel.setOnClickListener(MultiClickListener(this, 2))

        binding.btnDeleteAllWords.setOnClickListener(ViewClickListener(this, 2))

        //endregion


    }

    /**
     * Plays a slide-from-left animation on leaving, instead of the default transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right)
    }

}
