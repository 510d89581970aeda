package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import androidx.lifecycle.ViewModel;

import k4.Intrinsics;

import app.quiz.FlashCardUseCase;
import app.quiz.ListeningUseCase;
import app.quiz.MatchingUseCase;
import app.quiz.MultipleChoiceUseCase;
import app.quiz.PronunciationUseCase;
import app.quiz.QuizAccessTwo;
import app.quiz.SpellingUseCase;

/**
 * Holds the seven quiz use cases for the quiz screens; every one is required and must be non-null
 * at construction.
 */
public final class QuizzesViewModel extends ViewModel {
    public final FlashCardUseCase flashCardUseCase;
    public final ListeningUseCase listeningUseCase;
    public final MatchingUseCase matchingUseCase;
    public final MultipleChoiceUseCase multipleChoiceUseCase;
    public final PronunciationUseCase pronunciationUseCase;
    public final SpellingUseCase spellingUseCase;
    public final QuizAccessTwo assessmentUseCase;

    public QuizzesViewModel(
        FlashCardUseCase flashCardUseCase,
        ListeningUseCase listeningUseCase,
        MatchingUseCase matchingUseCase,
        MultipleChoiceUseCase multipleChoiceUseCase,
        PronunciationUseCase pronunciationUseCase,
        SpellingUseCase spellingUseCase,
        QuizAccessTwo assessmentUseCase

    ) {
        // The checks run before super(), so a null argument fails with its parameter name before
        // any field is set.
        Intrinsics.i(flashCardUseCase, "flashCardUseCase");
        Intrinsics.i(listeningUseCase, "listeningUseCase");
        Intrinsics.i(matchingUseCase, "matchingUseCase");
        Intrinsics.i(multipleChoiceUseCase, "multipleChoiceUseCase");
        Intrinsics.i(pronunciationUseCase, "pronunciationUseCase");
        Intrinsics.i(spellingUseCase, "spellingUseCase");
        Intrinsics.i(assessmentUseCase, "assessmentUseCase");

        super();
        this.flashCardUseCase = flashCardUseCase;
        this.listeningUseCase = listeningUseCase;
        this.matchingUseCase = matchingUseCase;
        this.multipleChoiceUseCase = multipleChoiceUseCase;
        this.pronunciationUseCase = pronunciationUseCase;
        this.spellingUseCase = spellingUseCase;
        this.assessmentUseCase = assessmentUseCase;

    }

    /**
     * Only the flash card use case's repository is closed here. Other use cases that share it lose
     * their connection once the view model is cleared.
     */
    @Override
    public void onCleared() {
        this.flashCardUseCase.repository.close();
    }

}
