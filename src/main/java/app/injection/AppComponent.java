/*
 * Builds a chain of dependency scopes (root, activity-retained, activity, fragment and
 * view-model), each made by its own builder and holding references to its parents. Control runs
 * from retainedComponentBuilder() to ActivityRetainedCImpl, whose activityComponentBuilder()
 * yields ActivityCImpl; that component hands out fragment builders and a view-model factory
 * creator built around ViewModelCBuilder. Within one activity component, MainActivity,
 * SplashScreen and Step1Fragment receive the same cached PrefManager. ViewModelCImpl wires
 * repositories, use cases and view models through integer-keyed suppliers, caching repositories
 * and use cases per view-model component while creating view models anew on each request. Each
 * builder must receive its required argument before build().
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cydaria.cydariaVocab.HiltApplication;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.LessonContentViewer;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.LevelAssessment;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics;
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import viewmodel.factory.ActivityViewModelFactories;

import dagger.hilt.android.internal.Contexts;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import billing.PrefManager;

import app.datasources.LessonDataSource;
import app.datasources.StatisticsDataSource;

import app.mainui.Step1Fragment;

import app.vocab.LessonRepository;
import app.vocab.StatisticsRepository;

import app.usecases.AddNewWordsUseCase;
import app.usecases.MainUseCase;
import app.usecases.StatisticsUseCase;

import app.quiz.FlashCardUseCase;
import app.quiz.ListeningUseCase;
import app.quiz.MatchingUseCase;
import app.quiz.MultipleChoiceUseCase;
import app.quiz.PronunciationUseCase;
import app.usecases.quizzes.QuizAccess;
import app.quiz.SpellingUseCase;

/**
 * Root scope, created by the component supplier in HiltBaseApplication over an
 * ApplicationContextModule for that application.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Passed to child builders and components so they can reach applicationModule.
     */
    public final AppComponent selfRef = this;
    /**
     * Source of the application Context read by getFactory and by the repository suppliers (ids 1
     * and 12).
     */
    public final ApplicationContextModule applicationModule;

    @Override
    public void injectApplication(HiltApplication application) {
    }

    /**
     * Only the module is kept, and its context feeds the
     * repositories and the view-model factory.
     */
    public AppComponent(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    /**
     * Each call returns a new builder, and each build() on it a separate retained component
     * sharing this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilderImpl(this.selfRef);
    }

    /**
     * No entries are contributed to this flag set; the double cast only adapts the raw empty set
     * to Set<Boolean>.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return (Set<Boolean>) (Set) Collections.emptySet();
    }

    /**
     * Holds only the root reference.
     */
    public static final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder {
        public final AppComponent singletonImpl;

        public ActivityRetainedBuilderImpl(AppComponent singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(this.singletonImpl);
        }
    }

    /**
     * Retained scope: owns one cached lifecycle object and creates activity builders that receive
     * both this component and the root.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedBase {
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl selfRef = this;
        /**
         * Wrapped in DoubleCheck in the constructor, so repeated getActivityRetainedLifecycle() calls return the same
         * lifecycle object.
         */
        public Provider<ActivityRetainedLifecycle> lifecycleProvider;

        public ActivityRetainedCImpl(AppComponent singletonImpl) {
            this.singletonImpl = singletonImpl;
            // selfRef is a field initializer, which Java runs before the constructor body, so it
            // is already non-null when passed here.
            Provider supplier = new ActivityRetainedSupplier<>(this.singletonImpl, this.selfRef, 0);
            // Cache the supplied instance unless the provider already does so
            this.lifecycleProvider = DoubleCheck.provider(supplier);
        }

        /**
         * The first call creates the RetainedLifecycleImpl; later calls on the same component get
         * that object back.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle)lifecycleProvider.get();
        }

        /**
         * A new builder per call; activity() must be called on it before build().
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilderImpl(this.singletonImpl, this.selfRef);
        }

        public static final class ActivityRetainedSupplier<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The unchecked cast relies on this supplier only ever being stored as a
                // Provider<ActivityRetainedLifecycle>.
                return (T)new RetainedLifecycleImpl(
                );
            }

            /**
             * All arguments are ignored; get() builds a new object on each call, and caching comes
             * only from the DoubleCheck wrapper.
             */
            public ActivityRetainedSupplier(AppComponent singletonImpl, ActivityRetainedCImpl activityRetainedImpl, int unused) {
            }
        }
    }

    /**
     * The activity field is set through activity() and required by build().
     */
    public static final class ActivityBuilderImpl implements ActivityComponentBuilder {
        /**
         * Null until activity() is called; build() checks it.
         */
        public Activity activity;
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;

        public ActivityBuilderImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull throws a NullPointerException here, so a null activity fails at this
            // call rather than at build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws an IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityCImpl(this.singletonImpl, this.retainedImpl, this.activity);
        }
    }

    /**
     * Activity scope: keeps the activity and a cached PrefManager provider that the injection
     * methods and child fragment components all read.
     */
    public static final class ActivityCImpl extends ActivityCBase {
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;
        public final ActivityCImpl selfRef = this;
        public final Activity activity;
        /**
         * Yields one PrefManager per activity component, built from the activity on the first
         * get(); FragmentCImpl.inject reads this same field.
         */
        public Provider<PrefManager> lifecycleProvider;

        public ActivityCImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, Activity activity) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.activity = activity;
            // The activity field is assigned just above, before the supplier that reads it is
            // created.
            Provider supplier = new ActivitySupplier<>(singletonImpl, retainedImpl, this.selfRef, 0);
            // Cache the supplied instance unless the provider already does so
            this.lifecycleProvider = DoubleCheck.provider(supplier);
        }

        @Override
        public void inject(ImportExcelFile arg0) {
        }

        @Override
        public void inject(SettingsActivity arg0) {
        }

        @Override
        public void onCourseSelected(ChangeMyCourse arg0) {
        }

        @Override
        public void injectMainActivity(MainActivity arg0) {
            // Writes the field directly, so MainActivity.prefManager has to be accessible from
            // this package.
            arg0.prefManager = this.lifecycleProvider.get();
        }

        @Override
        public void injectSpelling(Spelling arg0) {
        }

        @Override
        public void injectListening(Listening arg0) {
        }

        @Override
        public void injectPronunciation(Pronunciation arg0) {
        }

        @Override
        public void injectMatching(Matching arg0) {
        }

        @Override
        public void onQuizReady(MultipleChoice arg0) {
        }

        @Override
        public void injectLevelAssessment(LevelAssessment arg0) {
        }

        @Override
        public void injectStatistics(Statistics arg0) {
        }

        @Override
        public void injectFlashCards(FlashCards arg0) {
        }

        @Override
        public void inject(WordCatcher arg0) {
        }

        @Override
        public void inject(AddNewWords arg0) {
        }

        @Override
        public void showLessonContent(LessonContentViewer arg0) {
        }

        /**
         * Resolves the Application from the root module's context, collects the names of the four
         * view-model classes, and passes both with a new ViewModelCBuilder tied to the retained
         * component to the factory creator.
         */
        @Override
        public ActivityViewModelFactories.ViewModelFactoryCreator getFactory() {
            // Contexts.getApplication walks from the module's context to its Application; a null
            // result makes the next line throw a NullPointerException with that message.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonImpl.applicationModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Sized for four entries; these names are the same four keys that
            // ViewModelCImpl.getViewModelProviders maps, so the two lists have to change together.
            Set<String> viewModelKeys = SetBuilder.<String>newSetBuilder(4).add("com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel").add("com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel").add("com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel").add("com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel").build();
            ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(this.singletonImpl, this.retainedImpl);
            return new ActivityViewModelFactories.ViewModelFactoryCreator(application, viewModelKeys, viewModelBuilder);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this component along, so fragment components share its PrefManager.
            return new FragmentCBuilder(this.singletonImpl, this.retainedImpl, this.selfRef);
        }

        @Override
        public void onSplashReady(SplashScreen arg0) {
            // Same cached PrefManager as injectMainActivity within this activity component.
            arg0.prefManager = this.lifecycleProvider.get();
        }

        public static final class ActivitySupplier<T> implements Provider<T> {
            public final ActivityCImpl activityImpl;

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Reads the enclosing component's activity at get() time; DoubleCheck in
                // ActivityCImpl makes this run once per component.
                return (T)new PrefManager(this.activityImpl.activity
                );
            }

            /**
             * Only activityImpl is stored; the root and retained components are reachable through
             * it.
             */
            public ActivitySupplier(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ActivityCImpl activityImpl, int unused) {
                this.activityImpl = activityImpl;
            }
        }
    }

    /**
     * The fragment field is set through fragment() and required by build().
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        /**
         * Null until fragment() is called; build() checks it.
         */
        public Fragment fragment;
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;
        public final ActivityCImpl activityImpl;

        public FragmentCBuilder(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ActivityCImpl activityImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.activityImpl = activityImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null fragment throws a NullPointerException at this call.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws an IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentCImpl(this.singletonImpl, this.retainedImpl, this.activityImpl, this.fragment);
        }
    }

    /**
     * Fragment scope: keeps only its parent activity component, the source of every value it
     * injects.
     */
    public static final class FragmentCImpl extends FragmentBase {
        public final ActivityCImpl activityImpl;

        public FragmentCImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ActivityCImpl activityImpl, Fragment fragment) {
            this.activityImpl = activityImpl;
        }

        @Override
        public void inject(Step1Fragment arg0) {
            // Reuses the parent activity component's cached PrefManager, so Step1Fragment gets the
            // same instance as MainActivity or SplashScreen under that component.
            arg0.prefManager = this.activityImpl.lifecycleProvider.get();
        }
    }

    /**
     * The saved-state handle field is set through savedStateHandle() and required by build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        /**
         * Null until savedStateHandle() is called; build() checks it.
         */
        public SavedStateHandle savedStateHandle;
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;

        public ViewModelCBuilder(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle throws a NullPointerException at this call.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws an IllegalStateException if savedStateHandle() was never called.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(this.singletonImpl, this.retainedImpl, this.savedStateHandle);
        }
    }

    /**
     * View-model scope: ids 1, 4 to 10 and 12 are wrapped in DoubleCheck and cached for this
     * component's lifetime, while ids 0, 2, 3 and 11 are not, so each view-model get() builds a
     * new object over the shared cached repositories and use cases.
     */
    public static final class ViewModelCImpl extends ViewModelBase {
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;
        public final ViewModelCImpl selfRef = this;
        /**
         * Cached LessonRepository (id 1) shared by every quiz use case and by the AddNewWords,
         * MainActivity and Statistics view models of this component.
         */
        public Provider<LessonRepository> repoProvider;
        public Provider<AddNewWordsViewModel> addNewWordsViewModelProvider;
        public Provider<MainActivityViewModel> mainActivityViewModelProvider;
        public Provider<FlashCardUseCase> flashCardUseCaseProvider;
        public Provider<ListeningUseCase> listeningUseCaseProvider;
        public Provider<MatchingUseCase> matchingUseCaseProvider;
        public Provider<MultipleChoiceUseCase> multipleChoiceUseCaseProvider;
        public Provider<PronunciationUseCase> pronunciationUseCaseProvider;
        public Provider<SpellingUseCase> spellingUseCaseProvider;
        public Provider<QuizAccess> quizAccessProvider;
        /**
         * Not cached, but its seven inputs are, so two QuizzesViewModel objects from one component
         * share the same use cases and QuizAccess.
         */
        public Provider<QuizzesViewModel> quizzesViewModelProvider;
        public Provider<StatisticsRepository> statisticsRepositoryProvider;
        public Provider<StatisticsViewModel> statisticsViewModelProvider;

        /**
         * Suppliers read the provider fields only when get() runs, so the assignment order below
         * does not matter as long as all fields are set before the first get().
         */
        public ViewModelCImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, SavedStateHandle savedStateHandle) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            // Scoped providers are cached unless the provider already does so
            Provider repoSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 1);
            // Example: two get() calls on addNewWordsViewModelProvider give two
            // AddNewWordsViewModel objects, each with its own AddNewWordsUseCase but both over
            // this one LessonRepository.
            this.repoProvider = DoubleCheck.provider(repoSupplier);
            this.addNewWordsViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 0);
            this.mainActivityViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 2);
            Provider flashCardSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 4);
            this.flashCardUseCaseProvider = DoubleCheck.provider(flashCardSupplier);
            Provider listeningSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 5);
            this.listeningUseCaseProvider = DoubleCheck.provider(listeningSupplier);
            Provider matchingSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 6);
            this.matchingUseCaseProvider = DoubleCheck.provider(matchingSupplier);
            Provider multipleChoiceSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 7);
            this.multipleChoiceUseCaseProvider = DoubleCheck.provider(multipleChoiceSupplier);
            Provider pronunciationSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 8);
            this.pronunciationUseCaseProvider = DoubleCheck.provider(pronunciationSupplier);
            Provider spellingSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 9);
            this.spellingUseCaseProvider = DoubleCheck.provider(spellingSupplier);
            Provider quizAccessSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 10);
            this.quizAccessProvider = DoubleCheck.provider(quizAccessSupplier);
            this.quizzesViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 3);
            Provider statisticsRepositorySupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 12);
            this.statisticsRepositoryProvider = DoubleCheck.provider(statisticsRepositorySupplier);
            this.statisticsViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 11);
        }

        /**
         * Builds the four-entry map from view-model class name to provider; a null provider field
         * makes checkNotNull throw a NullPointerException whose message is that key.
         */
        @Override
        public Map<String, Provider<ViewModel>> getViewModelProviders() {
            Provider<AddNewWordsViewModel> addNewWordsProvider = addNewWordsViewModelProvider;
            Provider<MainActivityViewModel> mainActivityProvider = mainActivityViewModelProvider;
            Provider<QuizzesViewModel> quizzesProvider = this.quizzesViewModelProvider;
            Provider<StatisticsViewModel> statisticsProvider = this.statisticsViewModelProvider;
            Preconditions.checkNotNull(addNewWordsProvider,
                    "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel");
            Preconditions.checkNotNull(mainActivityProvider, "com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel");
            Preconditions.checkNotNull(quizzesProvider, "com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel");
            Preconditions.checkNotNull(statisticsProvider, "com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel");
            // Keys at even positions, their providers right after them
            Object[] entries = {"com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel",
                    addNewWordsProvider, "com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel", mainActivityProvider,
                    "com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel", quizzesProvider,
                    "com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel", statisticsProvider};
            // Each key is put with the provider right after it, in this order.
            MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(4);
            // Steps by two: with eight entries, keyIndex takes 0, 2, 4 and 6 and reads providers
            // at 1, 3, 5 and 7.
            for (int keyIndex = 0; keyIndex < entries.length; keyIndex += 2) {
                // The unchecked cast treats each specific provider as a Provider<ViewModel>, which
                // holds because the map only produces values from them.
                builder.put((String) entries[keyIndex], (Provider<ViewModel>) entries[keyIndex + 1]);
            }
            return builder.build();
        }

        /**
         * One class serves all thirteen bindings, picking what to build by id.
         */
        public static final class ViewModelSupplier<T> implements Provider<T> {
            public final ViewModelCImpl viewModelCImpl;
            /**
             * Meaningful values are 0 to 12; any other id reaches the default branch and throws an
             * AssertionError on get(), not on construction.
             */
            public final int id;

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    // The use case is new on each call and wraps the cached repository.
                    return (T)new AddNewWordsViewModel(new AddNewWordsUseCase(viewModelCImpl.repoProvider.get()));
                    case 1: {
                        // Reads the context from the root module at call time; DoubleCheck on
                        // repoProvider makes this case run once per component.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonImpl.applicationModule);
                        // Throws a NullPointerException with this message if the module returns no
                        // context.
                        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                        return (T)new LessonRepository(new LessonDataSource(context));
                    }
                    case 2:
                    return (T)new MainActivityViewModel(new MainUseCase(viewModelCImpl.repoProvider.get()));
                    case 3:
                    // Argument order must match the QuizzesViewModel constructor; on the first
                    // call, flashCardUseCaseProvider.get() runs case 4, whose repoProvider.get()
                    // runs case 1, so the repository is built first and the other five use cases
                    // reuse it.
                    return (T)new QuizzesViewModel(viewModelCImpl.flashCardUseCaseProvider.get(), viewModelCImpl.listeningUseCaseProvider.get(), viewModelCImpl.matchingUseCaseProvider.get(), viewModelCImpl.multipleChoiceUseCaseProvider.get(), viewModelCImpl.pronunciationUseCaseProvider.get(), viewModelCImpl.spellingUseCaseProvider.get(), viewModelCImpl.quizAccessProvider.get());
                    case 4:
                    return (T)new FlashCardUseCase(viewModelCImpl.repoProvider.get());
                    case 5:
                    return (T)new ListeningUseCase(viewModelCImpl.repoProvider.get());
                    case 6:
                    return (T)new MatchingUseCase(viewModelCImpl.repoProvider.get());
                    case 7:
                    return (T)new MultipleChoiceUseCase(viewModelCImpl.repoProvider.get());
                    case 8:
                    return (T)new PronunciationUseCase(viewModelCImpl.repoProvider.get());
                    case 9:
                    return (T)new SpellingUseCase(viewModelCImpl.repoProvider.get());
                    case 10:
                    // QuizAccess needs no dependencies.
                    return (T)new QuizAccess();
                    case 11:
                    // Combines two cached repositories: the statistics one (id 12) and the lesson
                    // one (id 1), each wrapped in a new use case.
                    return (T)new StatisticsViewModel(new StatisticsUseCase(viewModelCImpl.statisticsRepositoryProvider.get()), new AddNewWordsUseCase(viewModelCImpl.repoProvider.get()));
                    case 12: {
                        // Same context lookup as case 1, cached through
                        // statisticsRepositoryProvider.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonImpl.applicationModule);
                        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                        return (T)new StatisticsRepository(new StatisticsDataSource(context));
                    }
                    default: throw new AssertionError(id);
                }
            }

            /**
             * Only the view-model component and id are stored; the root is reached through
             * viewModelCImpl.singletonImpl.
             */
            public ViewModelSupplier(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }
}
