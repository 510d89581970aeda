/*
 * Turns a Firestore snapshot of feedback documents into inbox entries. Each answered message
 * becomes a shortened message string, a multi-line response text and a read flag. These are
 * appended to the Inbox's parallel lists and its items, and Firestore flags are updated for each
 * document. After the loop it binds a vertical RecyclerView adapter and reveals the inbox.
 */
package app.feedback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.Inbox
import app.lesson.FeedbackAdapter
import vocab.model.Feedback

class InboxResponseHandler(
    val inbox: Inbox, val userInfo: CollectionReference
) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        for (message in snapshot) {
            // Skip messages that have no response yet
            if ("${message.data["Response"]}" == "NO_RESPONSE_YET") continue
            var messageContent = "${message.data["Message"]}"
            val messageTitle = "${message.data["Title"]}"
            val showRatingPrompt = message.data["ShowRatingPrompt"] as Boolean
            // A set prompt flag makes the Inbox request a rating and is written back as false, so
            // later loads of the same document skip it.
            if (showRatingPrompt) {
                inbox.shouldRateApp = true
                userInfo.document(message.id).update("ShowRatingPrompt", false)
            }
            // MAX 150 CHARACTERS
            if (messageContent.length > 150)
                // A 200-character message keeps its first 150 characters plus "...", 153 in all;
                // messages of 150 or fewer characters stay unchanged.
                messageContent = messageContent.substring(0,150) + "..."
            val feedbackMessage = "${message.id}\n" +
                    "$messageTitle\n\n" +
                    messageContent
            val response = "${message.data["Response"]}"
            // Each "###"-separated part becomes its own line, so "Hi###Thanks" yields
            // "Hi\nThanks\n".
            val responseList = response.split("###")
            val responseStringBuilder = StringBuilder()
            for (item in responseList) {
                responseStringBuilder.append(item).append("\n")
            }
            val feedbackTitle = responseStringBuilder.toString()
            // The flag is read before it is set to true below, so responses first seen in this
            // load still count as unread.
            val isReadStatus = message.data["Response_Read"] as Boolean
            inbox.messages.add(feedbackMessage)
            inbox.titles.add(feedbackTitle)
            inbox.readFlags.add(isReadStatus)
            inbox.items.add(Feedback(feedbackMessage, feedbackTitle, isReadStatus))
            userInfo.document(message.id).update("Response_Read", true)
        }
        val unreadItems = inbox.items.filter { !it.readStatus }
        val binding = inbox.binding
        binding.feedbackList.layoutManager =
            LinearLayoutManager(inbox, LinearLayoutManager.VERTICAL, false)
        binding.feedbackList.adapter = FeedbackAdapter(
            inbox,
            inbox.items.toMutableList(),
            unreadItems.toMutableList()
        )
        inbox.dialog?.dismiss()
        binding.inboxLayout.visibility = View.VISIBLE
        // With no items, the empty message and animation keep their current visibility.
        if (binding.feedbackList.adapter!!.itemCount != 0) {
            binding.emptyMessage.visibility = View.INVISIBLE
            binding.emptyAnimation.visibility = View.INVISIBLE
        }
    }
}
