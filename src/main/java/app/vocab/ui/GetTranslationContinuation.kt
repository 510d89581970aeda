/*
 * Fetches a translation for a query, turns each translation of the first returned definition into
 * a SelectableDefinition ordered by descending frequency, and submits the list to the activity's
 * translation adapter. A null query only creates the text-to-speech engine. The list is built on
 * the calling coroutine, while the adapter update and the null-body message are posted to the main
 * thread. An HTTP error is logged as an analytics event before the no-translation message is
 * shown.
 */
package app.vocab.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import vocab.model.DefinitionBundle
import vocab.model.SelectableDefinition
import java.util.Locale
import util.NetworkStatusHelper

@Suppress("UNCHECKED_CAST")
suspend fun getTranslationContinuation(query: String?, context: WordCatcher) {
    if (query == null)
        MainScope().launch {
            context.tts = WordCatcher.createTts(context)
        }
    else {
        // A null fetch result ends the function without showing any message.
        val apiResponse = WordCatcher.fetchTranslation(context, query) ?: return
        if (apiResponse.isSuccessful) {
            val apiResult = apiResponse.body()
            if (apiResult != null) {
                if (apiResult.definitions.isEmpty()) {
                    WordCatcher.showNoTranslation(context)
                    return
                }
                Log.d("MMM", "Result: $apiResult")
                val translations = mutableListOf<SelectableDefinition>()
                if (apiResult.definitions[0].translations.isNotEmpty()) {
                    // The comparator puts the highest frequency first, so frequencies 3, 9, 5
                    // become 9, 5, 3; each SelectableDefinition gets its index in this sorted
                    // order.
                    val results = apiResult.definitions[0].translations.sortedWith(FrequencyComparator())
                    for (i in results.indices) {
                        val v = SelectableDefinition(i)
                        v.partOfSpeech = when (results[i].partOfSpeech) {
                            "verb" -> "(v.)"
                            "noun" -> "(n.)"
                            "adjective" -> "(adj.)"
                            "adverb" -> "(adv.)"
                            else -> ""
                        }
                        // Capitalizing with the Turkish locale maps a leading "i" to the dotted
                        // capital, so "istanbul" becomes "İstanbul".
                        v.definition = results[i].text.trim().capitalize(Locale.forLanguageTag("tr"))
                        v.frequency = results[i].frequency
                        // Only the first example is kept, and its translation is set only when
                        // that example has at least one translation; the first one is used.
                        if (!results[i].examples.isNullOrEmpty()) {
                            val example = results[i].examples!!
                            v.example = NetworkStatusHelper.normalize(example[0].text.trim())
                            if (!example[0].translations.isNullOrEmpty()) {
                                v.translation = example[0].translations!![0].text.trim().capitalize(Locale.forLanguageTag("tr"))
                            }
                        }
                        translations.add(v)
                    }
                    // Reached only when the first definition has translations; the loading
                    // indicator is hidden in the same main-thread block as the submit.
                    MainScope().launch {
                        context.binding.pbLoading.visibility = View.GONE
                        context.translationAdapter!!.submitList(translations as List<SelectableDefinition>?)
                    }
                }
            }
            if (apiResult == null)
                context.runOnUiThread { WordCatcher.showNoTranslation(context) }
        } else {
            // The event records the raw HTTP status code together with the error body.
            FirebaseAnalytics.getInstance(context).logEvent("RESPONSE_FAILED", Bundle(1).apply {
                putString("response_failed", "${apiResponse.raw().code} - ${apiResponse.errorBody()}")
            })
            WordCatcher.showNoTranslation(context)
        }
    }
}

class FrequencyComparator : Comparator<DefinitionBundle.Translation> {
    /**
     * The arguments are swapped to sort in descending order; compareValues ranks null below any
     * value, so a null frequency or a null entry sorts last.
     */
    override fun compare(o1: DefinitionBundle.Translation?, o2: DefinitionBundle.Translation?): Int {
        return compareValues(o2?.frequency, o1?.frequency)
    }
}
