/*
 * Abstract activity-scope component type that gathers the activity and fragment-builder
 * entry-point interfaces into one supertype, which ActivityCImpl in AppComponent extends and
 * implements.
 */
package app.injection;

import app.vocab.ui.ActivityEntryPointC;
import app.vocab.ui.AddNewWordsInjector;
import app.vocab.ui.LessonContentListener;
import app.vocab.ui.WordCatcherInjector;

import app.mainui.FragmentEntryPointA;

import app.injection2.ChangeCourseCallback;
import app.injection2.SettingsActivityInjector;
import app.injection2.SplashScreenCallback;

import quiz.callbacks.FlashCardsEntryPoint;
import quiz.callbacks.LevelAssessmentEntryPoint;
import quiz.callbacks.ListeningEntryPoint;
import quiz.callbacks.MatchingEntryPoint;
import quiz.callbacks.PronunciationEntryPoint;
import quiz.callbacks.QuizReadyCallback;
import quiz.callbacks.SpellingEntryPoint;

import app.statistics.coroutines.ActivityRetainedEntryPoint;

import viewmodel.factory.ActivityViewModelFactories;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;
/**
 * Declares no members of its own; every abstract method comes from the listed interfaces, so
 * adding an interface here requires a matching method in the final ActivityCImpl.
 */
public abstract class ActivityCBase implements ActivityComponent, AddNewWordsInjector, ActivityEntryPointC, LessonContentListener, WordCatcherInjector, FragmentEntryPointA, ChangeCourseCallback, SettingsActivityInjector, SplashScreenCallback, FlashCardsEntryPoint, LevelAssessmentEntryPoint, ListeningEntryPoint, MatchingEntryPoint, QuizReadyCallback, PronunciationEntryPoint, SpellingEntryPoint, ActivityRetainedEntryPoint, ActivityViewModelFactories.FactoryEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
