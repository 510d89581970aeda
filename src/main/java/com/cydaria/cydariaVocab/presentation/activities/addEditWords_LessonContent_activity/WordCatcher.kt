/*
 * Shows a word passed in through the intent, looks it up with a dictionary service on a background
 * coroutine, and lists the results so that the chosen entry fills editable part-of-speech,
 * definition, example and translation fields. Lookup results go through the view model's
 * translations LiveData. An empty answer falls back to getAppTranslations, whose result resets the
 * fields and is then written back through writeAppTranslations. Every text edit re-checks the
 * fields against the selected WordEntry to enable or disable saving. Network errors open a
 * server-error dialog that ends the task when cancelled, and the companion exposes the lookup
 * steps as static calls that take the activity.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.lesson.TranslationsRecViewAdapter
import api.DictionaryApi
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import ui.binding.WordCatcherBinding
import dialogs.ConfirmDismissClickListener
import dialogs.DialogBuilder
import util.NetworkStatusHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ui.EmptyTextWatcher
import vocab.model.SelectableDefinition
import vocab.model.WordEntry
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.Dispatchers
import vocab.model.DefinitionBundle
import billing.AppSettings
import app.vocab.ui.ClickHandler
import app.vocab.ui.WordCatcherBase
import app.vocab.ui.WordCatcherItemListener
import storage.events.WordLookupHandler
import java.io.IOException
import com.cydaria.cydariaVocab.R

class WordCatcher : WordCatcherBase() {
    lateinit var binding: WordCatcherBinding
    lateinit var dictionaryApi: DictionaryApi
    @JvmField var translationAdapter : TranslationsRecViewAdapter? = null
    @JvmField var errorDialog: AlertDialog? = null
    var confirmDialog: AlertDialog? = null
    @JvmField var currentWord: WordEntry? = null
    @JvmField var defaultCategoryName = "My Words"; @JvmField var suggestions = mutableListOf<String>(); @JvmField var selectedIndex = 1
    val viewModel by viewModels<AddNewWordsViewModel>()
    // The last dictionary answer and the speech engine, as the coroutine pieces in app/vocab/ui use them.
    @JvmField var response: Response<DefinitionBundle>? = null
    var tts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with no parent, so the root is the layout's own MotionLayout, and the binding
        // is assembled from its children by hand.
        val view = layoutInflater.inflate(R.layout.activity_word_catcher, null, false)
        // Fails with the id of the first view missing from the layout
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The arguments are positional and must follow the WordCatcherBinding constructor's order;
        // the root view goes in twice, first as the MotionLayout and again in sixth place.
        binding = WordCatcherBinding(
            view as MotionLayout,
            requireChild(R.id.btnSave),
            requireChild(R.id.btnSpeakOut),
            requireChild(R.id.framePresentation),
            requireChild(R.id.frameSaveButton),
            view,
            requireChild(R.id.imgEditDefinition),
            requireChild(R.id.imgEditExample),
            requireChild(R.id.imgEditTranslation),
            requireChild(R.id.pbLoading),
            requireChild(R.id.rvTranslations),
            requireChild(R.id.spnCategorySelect),
            requireChild(R.id.txtDefinition),
            requireChild(R.id.txtExample),
            requireChild(R.id.txtNotFound),
            requireChild(R.id.txtPartOfSpeech),
            requireChild(R.id.txtTranslation),
            requireChild(R.id.txtWord)
        )

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Only the translations list is restyled: any theme other than 1 gives it the day-mode
        // shaded background, and theme 1 keeps the layout's own.
        val childViews = listOf(binding.rvTranslations)
        if (AppSettings.activeTheme != 1)
            for (imageView in childViews) imageView.setBackgroundResource(R.drawable.back_shade_bot_right_daymode)

        // May be null; a null word is still sent to the lookup and leaves txtWord with the
        // layout's text.
        val caughtWord = intent.getStringExtra("WORD_CAUGHT_THROUGH_SERVICE")

        // The view model is made here on the main thread; the look-up only posts to it.
        val model = viewModel
        // getTranslations returns null on network or HTTP errors, so null can be what gets posted
        // here.
        lifecycleScope.launch(Dispatchers.Default) { model.postTranslations(getTranslations(caughtWord)) }

        // LiveData waits until the activity is started before it delivers a value, so
        // translationAdapter, assigned further down in this method, exists before this callback
        // dereferences it.
        viewModel.translations.observe(this, Observer{ result -> result.handle(
            onSuccess = { data ->
                if (data?.any() == true) {
                    binding.rvTranslations.visibility = View.VISIBLE
                    binding.pbLoading.visibility = View.GONE
                    binding.txtNotFound.visibility = View.GONE
                    data.also { translationAdapter!!.submitList(it.toMutableList()) }
                    // The first entry fills the detail fields until the user picks another; a
                    // stored entry (frequency 100, bound by WordLookupHandler) comes first and stays.
                    if (translationAdapter!!.currentWord == null) data.firstOrNull()?.let(::bindWord)
                }
                else {
                    // Both a null and an empty list fall back to the app's own entries for the
                    // same word.
                    viewModel.getAppTranslations(caughtWord)
                }
            },
            onFailure =  { _ ->
                    errorDialog = showServerErrorDialog()
            },
            onLoading = {}
            )
        })

        // A word the user already has fills the form with the stored entry and its category.
        viewModel.wordMap.observe(this, WordLookupHandler(this, caughtWord))

        // refreshTranslations runs before writeAppTranslations, so the fields show placeholders
        // and the loader while the app's entries are being written.
        viewModel.appTranslations.observe(this, Observer{ result ->
            result.handle(
                onSuccess = { refreshTranslations(); viewModel.writeAppTranslations(it) },
                onFailure = { _ -> errorDialog = showServerErrorDialog()
                }, { }
            )
        })

        binding.run {
            // The title shows the caught word after it passes through
            // NetworkStatusHelper.normalize.
            if (caughtWord != null) txtWord.text = NetworkStatusHelper.normalize(caughtWord)
            rvTranslations.apply {
                layoutManager = LinearLayoutManager(this@WordCatcher, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(DividerItemDecoration(this@WordCatcher, DividerItemDecoration.VERTICAL))
                translationAdapter = TranslationsRecViewAdapter().apply {
                    onItemClick = {
                        bindWord(it)
                    }
                    // The last item in the selection drives the fields. An empty selection puts
                    // "---" in each of them, and a selection that isn't a WordEntry leaves
                    // currentWord null. Save is enabled here whatever the text watchers decide.
                    onSelectionChanged = { selected -> val currentSelection: SelectableDefinition? = selected.lastOrNull()
                        setSaveEnabled(true)
                        val notAvailable = "---"
                        binding.txtDefinition.setText(currentSelection?.definition ?: notAvailable)
                        binding.txtExample.setText(currentSelection?.example ?: notAvailable)
                        binding.txtTranslation.setText(currentSelection?.translation ?: notAvailable)
                        currentWord = currentSelection as? WordEntry
                        binding.txtPartOfSpeech.text = currentSelection?.partOfSpeech ?: notAvailable
                    }
                }
                adapter = translationAdapter
            }
            spnCategorySelect.apply {
                // The spinner's dropdown list is laid out as a single-column grid.
                getSpinnerRecyclerView().layoutManager = GridLayoutManager(this@WordCatcher, 1)
                lifecycleOwner = this@WordCatcher
                setOnSpinnerItemSelectedListener(WordCatcherItemListener(this@WordCatcher))
            }
            // All three editable fields share this check: any change re-runs isUnchanged against
            // currentWord and sets the save button to match.
            txtDefinition.addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setSaveEnabled(!isUnchanged(currentWord))
                }
            })
            txtExample.addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setSaveEnabled(!isUnchanged(currentWord))
                }
            })
            txtTranslation.addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setSaveEnabled(!isUnchanged(currentWord))
                }
            })
            // Saving is handed to ClickHandler with the caught word, the binding and 0.
            btnSave.setOnClickListener(ClickHandler(this@WordCatcher, caughtWord, binding, 0))
        }
    }

    override fun onDestroy() {
        // Open dialogs are closed before the activity goes so their windows don't outlive it;
        // either one may be null if it was never shown.
        errorDialog?.dismiss()

        confirmDialog?.dismiss()

        super.onDestroy()
    }

    /**
     * Builds the error dialog from dialog_server_error and shows it through DialogBuilder. The
     * animation and message views are only checked to exist. Pressing OK goes through
     * ConfirmDismissClickListener, and cancelling finishes and removes the task. The non-null
     * assertion means a null from show() throws.
     */
    private fun showServerErrorDialog(): AlertDialog {
        val dialogBuilder = DialogBuilder(this)
        val view = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_server_error, null, false)
        // Fails with the id of the first view missing from the layout
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        val btnOK: Button = requireChild(R.id.btnOK)
        // These lookups only make the dialog fail fast if the layout lacks these views; their
        // results are not used.
        requireChild<LottieAnimationView>(R.id.laGeneralAnimation)
        requireChild<TextView>(R.id.txtGeneralPopupMessage)

        val dialog = AlertDialog.Builder(dialogBuilder.context).setView(view as ConstraintLayout).create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        btnOK.setOnClickListener(ConfirmDismissClickListener(dialog, dialogBuilder))
        dialogBuilder.dialog = dialog
        dialogBuilder.onCancel = { finishAndRemoveTask() }
        return dialogBuilder.show()!!
    }

    /**
     * A new Retrofit client is built on every call, and dictionaryApi is replaced with it. Its base
     * URL is the setting "dictionary.base.url" (a system property); the default is this machine.
     */
    private suspend fun getTranslations(word: String?): Response<DefinitionBundle>? {
        // The Gson converter turns the response body into a DefinitionBundle.
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("dictionary.base.url", "http://127.0.0.1:8089/"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(DictionaryApi::class.java)
        dictionaryApi = api
        // Only IOException and HttpException are caught. Each one shows the error dialog, logs its
        // message as a Firebase Analytics event and yields null; any other exception reaches the
        // caller.
        return try {
            api.lookUp(word)
        } catch (e: IOException) {
            // This runs on a background dispatcher, so the dialog is built on the main thread
            // through MainScope.
            MainScope().launch { errorDialog = showServerErrorDialog() }
            val bundle = Bundle(1)
            bundle.putString("io_exception_message", e.message)
            FirebaseAnalytics.getInstance(this).logEvent("WORD_CATCHER_IO_EXC", bundle)
            null
        } catch (e: HttpException) {
            MainScope().launch { errorDialog = showServerErrorDialog() }
            val bundle = Bundle(1)
            bundle.putString("http_exception_message", e.message)
            FirebaseAnalytics.getInstance(this).logEvent("WORD_CATCHER_HTTP_EXC", bundle)
            null
        }
    }

    // True when nothing was edited compared to the selected entry, or the definition is blank
    private fun isUnchanged(selection: WordEntry?): Boolean {
        // Because && binds tighter than ||, a blank definition alone returns true. Otherwise all
        // four fields must equal the selection; for example, a definition "run" against a stored
        // "run" with matching example, translation and part of speech gives true, and save is
        // disabled. A null selection returns false, which enables save.
        var unchanged = false
        if (selection != null) {
            binding.run {
                if (txtDefinition.text.isBlank() || txtPartOfSpeech.text == selection.pOfSpeech
                    && txtDefinition.text.toString() == selection.definition
                    && txtExample.text.toString() == selection.example
                    && txtTranslation.text.toString() == selection.translation) {
                    unchanged = true
                }
            }
        }
        return unchanged
    }

    private fun refreshTranslations() {
        // Posted to the main thread so it can be called from any thread.
        MainScope().launch {
            binding.run {
                pbLoading.visibility = View.VISIBLE

                val notAvailable = "---"
                // The word stays, and the loading bar stays visible until the app's own entries,
                // posted after this reset, arrive.
                txtDefinition.setText(notAvailable)
                txtExample.setText(notAvailable)
                txtTranslation.setText(notAvailable)
                txtPartOfSpeech.text = notAvailable

                // Save stays off until a selection or an edit turns it back on.
                setSaveEnabled(false)
            }
        }
    }

    /**
     * Enabled text uses color_text under theme 1 and color_text2 under any other theme; disabled
     * text is always the platform's darker gray.
     */
    fun setSaveEnabled(isEnabled: Boolean) {
        binding.run {
            btnSave.apply {
                this.isEnabled = isEnabled
                val textColor =
                    if (isEnabled)
                        if (AppSettings.activeTheme == 1) R.color.color_text else R.color.color_text2
                    else android.R.color.darker_gray
                setTextColor(
                    ContextCompat.getColor(
                        this@WordCatcher,
                        textColor
                    )
                )
            }
        }
    }

    /**
     * Fills the four fields without touching currentWord. The setText calls fire the text
     * watchers, which then judge save against whatever entry is currently selected.
     */
    fun bindWord(definition: SelectableDefinition) {
        binding.run {
            txtPartOfSpeech.text = definition.partOfSpeech
            txtDefinition.setText(definition.definition)
            txtExample.setText(definition.example)
            txtTranslation.setText(definition.translation)
        }
    }

    /**
     * Back behaves like cancelling the error dialog: the activity finishes and its task is removed
     * from recents.
     */
    override fun onBackPressed() {
        finishAndRemoveTask()
    }

    companion object {
        const val NO_FLAGS = 0

        // Entry points of the look-up steps for the coroutine pieces in app/vocab/ui.
        @JvmStatic
        fun createTts(context: WordCatcher) = TextToSpeech(context, null)

        /**
         * A plain pass-through to getTranslations, so it also replaces dictionaryApi and shows the
         * error dialog on failure.
         */
        @JvmStatic
        suspend fun fetchTranslation(context: WordCatcher, query: String?) = context.getTranslations(query)

        /**
         * Same lookup, but the result, null included, is kept in response, where fetchResponse
         * reads it back.
         */
        @JvmStatic
        suspend fun getResponseFromServer(context: WordCatcher, word: String?) =
            context.getTranslations(word).also { context.response = it }

        @JvmStatic
        fun fetchResponse(context: WordCatcher) = context.response

        @JvmStatic
        fun showNoTranslation(context: WordCatcher) {
            // Runs on the UI thread so background coroutines can call it. It hides the loader and
            // shows the not-found text, and leaves the list's visibility as it was.
            context.runOnUiThread {
                context.binding.pbLoading.visibility = View.GONE
                context.binding.txtNotFound.visibility = View.VISIBLE
            }
        }
    }

}
