/*
 * Lists translation candidates as checkable cards in a ListAdapter, which diffs each submitted
 * list with DIFF_CALLBACK. Each bind copies the item's texts into its card and calls
 * updateItemState, which dims and disables a selected card and tints its background. The adapter
 * also holds state used elsewhere in the package: UpdateCurrentWordCoroutine reads currentWord and
 * selectedWords to merge a definition, and TranslationClickHandler reads onItemClick.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import quiz.callbacks.MultiClickListener;

import ui.binding.CardviewYandexTranslationBinding;

import kotlin.Unit;

import java.util.LinkedHashSet;
import java.util.Set;

import vocab.model.SelectableDefinition;
import vocab.model.WordEntry;

public final class TranslationsRecViewAdapter extends ListAdapter<SelectableDefinition, RecyclerView.ViewHolder> {

   /**
    * The word whose own fields seed the merged definition; it may be null, and merging then starts
    * without them.
    */
   public WordEntry currentWord;
   public Function1<? super SelectableDefinition, Unit> onItemClick;
   public Function1<? super Set<SelectableDefinition>, Unit> onSelectionChanged;
   /**
    * A LinkedHashSet, so the merged output lists selections in the order they were added.
    */
   public final Set<SelectableDefinition> selectedWords;
   public static final DiffUtil.ItemCallback<SelectableDefinition> DIFF_CALLBACK = new DiffUtil.ItemCallback<SelectableDefinition>() {

      public boolean areItemsTheSame(SelectableDefinition oldItem, SelectableDefinition newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Identity is the id alone, so two rows with equal ids count as the same item even when
         // their content differs; that content is then compared with equals.
         return oldItem.getId() == newItem.getId();
      }

      public boolean areContentsTheSame(SelectableDefinition oldItem, SelectableDefinition newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }
   };

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Reads the item at the holder's current adapter position rather than at the position
      // argument.
      SelectableDefinition item = getItem(holder.getBindingAdapterPosition());
      // This cast holds because onCreateViewHolder only ever creates TranslationViewHolder.
      CardviewYandexTranslationBinding itemBinding = ((TranslationViewHolder) holder).binding;
      // State is reapplied on every bind because a recycled card keeps the alpha, enabled flag and
      // background of its previous item.
      updateItemState(itemBinding, item.isSelected());
      itemBinding.cbTranslationItem.setChecked(item.isSelected());
      itemBinding.txtPartOfSpeech.setText(item.getPartOfSpeech());
      itemBinding.txtDefinitionView.setText(item.getDefinition());
      itemBinding.txtExampleView.setText(item.getExample());
      itemBinding.txtTranslation.setText(item.getTranslation());
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_yandex_translation, parent, false);
      Intrinsics.checkNotNullExpressionValue(itemView, "view");
      return new TranslationViewHolder(itemView);
   }

   /**
    * A selected card gets alpha 0.5, disabled texts and the selection background; an unselected
    * one gets alpha 1, enabled texts and a transparent background. Part of speech is only faded,
    * never disabled, and the checkbox is left alone.
    */
   public final void updateItemState(CardviewYandexTranslationBinding binding, boolean isSelected) {
      float alpha;
      boolean isEnabled;
      if (!isSelected) {
         alpha = 1f;
         isEnabled = true;
         binding.layout.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.transparent));
      } else {
         alpha = 0.5f;
         isEnabled = false;
         binding.layout.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.translation_selected_background));
      }

      boolean enabled = isEnabled;
      binding.txtDefinitionView.setEnabled(enabled);
      binding.txtDefinitionView.setAlpha(alpha);
      binding.txtExampleView.setEnabled(enabled);
      binding.txtExampleView.setAlpha(alpha);
      binding.txtTranslation.setEnabled(enabled);
      binding.txtTranslation.setAlpha(alpha);
      binding.txtPartOfSpeech.setAlpha(alpha);
   }

   public TranslationsRecViewAdapter() {
      super(DIFF_CALLBACK);
      this.selectedWords = (Set)(new LinkedHashSet());
   }

   public final class TranslationViewHolder extends RecyclerView.ViewHolder {
      public final CardviewYandexTranslationBinding binding;

      public TranslationViewHolder(View itemView) {
         super(itemView);

         // The inflated root must itself be a ConstraintLayout; it is also passed as the binding's
         // layout view, whose background updateItemState sets.
         ConstraintLayout layout = (ConstraintLayout)itemView;
         // id tracks the view being looked up, so the exception below names the first one that is
         // missing.
         int id = R.id.cbTranslationItem;
         CheckBox cbTranslationItem = (CheckBox)ViewBindings.findChildViewById(itemView, R.id.cbTranslationItem);
         if (cbTranslationItem != null) {
            id = R.id.textView3;
            TextView textView3 = (TextView)ViewBindings.findChildViewById(itemView, R.id.textView3);
            if (textView3 != null) {
               id = R.id.txtDefinitionView;
               TextView txtDefinitionView = (TextView)ViewBindings.findChildViewById(itemView, R.id.txtDefinitionView);
               if (txtDefinitionView != null) {
                  id = R.id.txtExampleView;
                  TextView txtExampleView = (TextView)ViewBindings.findChildViewById(itemView, R.id.txtExampleView);
                  if (txtExampleView != null) {
                     id = R.id.txtPartOfSpeech;
                     TextView txtPartOfSpeech = (TextView)ViewBindings.findChildViewById(itemView, R.id.txtPartOfSpeech);
                     if (txtPartOfSpeech != null) {
                        id = R.id.txtTranslation;
                        TextView txtTranslation = (TextView)ViewBindings.findChildViewById(itemView, R.id.txtTranslation);
                        if (txtTranslation != null) {
                           this.binding = new CardviewYandexTranslationBinding(layout,
                                   layout, cbTranslationItem, textView3, txtDefinitionView, txtExampleView, txtPartOfSpeech, txtTranslation);

                           // Row clicks go through MultiClickListener; the final argument 2
                           // is passed on as given.
                           itemView.setOnClickListener(new MultiClickListener(this,
                                   TranslationsRecViewAdapter.this, 2));
                           return;
                        }
                     }
                  }
               }
            }
         }

         // Reached only when one of the lookups above returned null.
         String resourceName = itemView.getResources().getResourceName(id);
         throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
      }
   }
}
