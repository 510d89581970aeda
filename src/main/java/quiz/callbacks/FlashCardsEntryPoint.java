/*
 * Injection hook that the flash-cards activity's component is cast to.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;

public interface FlashCardsEntryPoint {
    void injectFlashCards(FlashCards flashCards);
}
