/*
 * Shows pairs of user feedback and admin response in a RecyclerView. The pairs come from one of
 * two lists, chosen on each call by AppSettings.unusedFlagThree: items when true, alternateItems
 * otherwise. getItemCount and onBindViewHolder each read the flag on their own. The flag must
 * therefore stay the same between counting and binding, because bound positions come from one
 * list's size and index the list chosen at bind time.
 */
package app.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

import vocab.model.Feedback;

import java.util.List;

import billing.AppSettings;

public final class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {

    public final Context context;
    /**
     * Both lists are held by reference as passed to the constructor; this class never changes
     * them.
     */
    public final List<Feedback> items;
    public final List<Feedback> alternateItems;

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches item views itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.activity_feedback_res_cardview, parent, false/* attachToParent */);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "layout");

        return new FeedbackAdapter.FeedbackViewHolder(layout);

    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        View itemView = holder.itemView;
        // missingId follows the view being checked, so the exception names txtFBAnswer or
        // txtFBRepeat, whichever was absent first.
        int missingId = R.id.txtFBAnswer;
        TextView fbAnswer = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtFBAnswer);
        if (fbAnswer != null) {
            missingId = R.id.txtFBRepeat;
            TextView fbRepeat = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtFBRepeat);
            if (fbRepeat != null) {
                ConstraintLayout fbLayout = (ConstraintLayout) itemView;

                if(AppSettings.unusedFlagThree){

                    // txtFBRepeat shows the user's feedback and txtFBAnswer shows the admin
                    // response, the same in both branches.
                    fbRepeat.setText(items.get(position).getUserFeedback());
                    fbAnswer.setText(items.get(position).getAdminResponse());

                } else {

                    fbRepeat.setText(alternateItems.get(position).getUserFeedback());
                    fbAnswer.setText(alternateItems.get(position).getAdminResponse());

                }
                return;
            }
        }
        // Reached only when a required text view is missing from the card layout.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public int getItemCount() {
        // Must choose the same list as onBindViewHolder, or positions will not match the list
        // being indexed.
        return (AppSettings.unusedFlagThree) ? items.size() : alternateItems.size();
    }

    public final class FeedbackViewHolder extends RecyclerView.ViewHolder{

        public FeedbackViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * The first list is used when the flag is true, the second when it is false.
     */
    public FeedbackAdapter(Context context, List<Feedback> vocabCardList1, List<Feedback> vocabCardList2) {

        this.context = context;
        this.items = vocabCardList1;
        this.alternateItems = vocabCardList2;

    }

}
