/*
 * View model that receives seven quiz use cases at construction, rejects any null one, and exposes
 * them as public final fields for the quiz screens. When the model is cleared, it closes a
 * repository reached through the flash-card use case.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.FlashCardUseCase;
import app.quiz.ListeningUseCase;
import app.quiz.MatchingUseCase;
import app.quiz.MultipleChoiceUseCase;
import app.quiz.PronunciationUseCase;
import app.usecases.quizzes.QuizAccess;
import app.quiz.SpellingUseCase;

public final class QuizzesViewModel extends ViewModel {
    /**
     * Each use case is fixed for the model's lifetime, because every field is final and set once
     * in the constructor.
     */
    public final FlashCardUseCase flashCardUseCase;
    public final ListeningUseCase listeningUseCase;
    public final MatchingUseCase matchingUseCase;
    public final MultipleChoiceUseCase multipleChoiceUseCase;
    public final PronunciationUseCase pronunciationUseCase;
    public final SpellingUseCase spellingUseCase;
    public final QuizAccess assessmentUseCase;

    public QuizzesViewModel(
        FlashCardUseCase flashCardUseCase,
        ListeningUseCase listeningUseCase,
        MatchingUseCase matchingUseCase,
        MultipleChoiceUseCase multipleChoiceUseCase,
        PronunciationUseCase pronunciationUseCase,
        SpellingUseCase spellingUseCase,
        QuizAccess assessmentUseCase

    ) {
        super();
        // A null argument fails with its parameter name before any field is set.
        Intrinsics.checkNotNullParameter(flashCardUseCase, "flashCardUseCase");
        Intrinsics.checkNotNullParameter(listeningUseCase, "listeningUseCase");
        Intrinsics.checkNotNullParameter(matchingUseCase, "matchingUseCase");
        Intrinsics.checkNotNullParameter(multipleChoiceUseCase, "multipleChoiceUseCase");
        Intrinsics.checkNotNullParameter(pronunciationUseCase, "pronunciationUseCase");
        Intrinsics.checkNotNullParameter(spellingUseCase, "spellingUseCase");
        Intrinsics.checkNotNullParameter(assessmentUseCase, "assessmentUseCase");

        this.flashCardUseCase = flashCardUseCase;
        this.listeningUseCase = listeningUseCase;
        this.matchingUseCase = matchingUseCase;
        this.multipleChoiceUseCase = multipleChoiceUseCase;
        this.pronunciationUseCase = pronunciationUseCase;
        this.spellingUseCase = spellingUseCase;
        this.assessmentUseCase = assessmentUseCase;

    }

    /**
     * Runs once the owning scope is finished with the model. Only the flash-card use case's
     * repository is closed here, so the other six use cases get no cleanup call from this class.
     */
    @Override
    public void onCleared() {
        this.flashCardUseCase.repository.close();
    }

}
