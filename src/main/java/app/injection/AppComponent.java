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

import checks.ViewModelRegistry;

import collect.ImmutableSet;
import collect.RegularImmutableMap;
import collect.RegularImmutableSet;

import hashing.Hashing;

import inject.Provider;

import scoping.ScopedProvider;

import modules.ApplicationModule;

import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ViewModelComponentBuilder;

import retained.ActivityRetainedLifecycle;

import factories.DefaultViewModelFactories;

import contexts.ApplicationProvides;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import billing.PrefManager;

import app.datasources.LessonDataSource;
import app.datasources.StatisticsDataSource;

import app.mainui.LessonsFragment;

import app.repositories.LessonRepository;
import app.repositories.StatisticsRepository;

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
 * Root component: holds the application module and hands out the retained-activity builder, from
 * which activity, fragment and view-model components descend.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Passed to every nested builder and component so they all reach the same root instance.
     */
    public final AppComponent selfRef = this;
    public final ApplicationModule applicationModule;

    @Override
    public void injectApplication(HiltApplication application) {
    }

    /**
     * The builder argument is ignored; only the module is kept, and its context feeds the
     * repositories and the view-model factory.
     */
    public AppComponent(ApplicationModule applicationModule, ApplicationComponentBuilder builder) {
        this.applicationModule = applicationModule;
    }

    @Override
    public ActivityRetainedComponentBuilder c() {
        // Every call returns a fresh builder bound to this root; nothing is cached here.
        return new ActivityRetainedBuilderImpl(this.selfRef, null);
    }

    @Override
    public Set<Boolean> provideBooleanSet() {
        // Always the shared empty set; the raw cast only retypes it, and no boolean entries are
        // contributed.
        return (Set<Boolean>) (Set) RegularImmutableSet.EMPTY;
    }

    /**
     * Holds only the root reference; the builder argument is not kept.
     */
    public static final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder {
        public final AppComponent singletonImpl;

        public ActivityRetainedBuilderImpl(AppComponent singletonImpl, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
        }
    }

    /**
     * Component that lives across activity recreation; its lifecycle object is created once per
     * instance of this class.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedBase {
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl selfRef = this;
        /**
         * Wrapped in ScopedProvider in the constructor, so repeated b() calls return the same
         * lifecycle object.
         */
        public Provider<ActivityRetainedLifecycle> lifecycleProvider;

        public ActivityRetainedCImpl(AppComponent singletonImpl, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
            // The trailing 0 is ignored by the supplier.
            Provider supplier = new ActivityRetainedSupplier<>(this.singletonImpl, this.selfRef, 0);
            // Cache the supplied instance unless the provider already does so
            this.lifecycleProvider = !(supplier instanceof ScopedProvider) ? new ScopedProvider<>(supplier) : supplier;
        }

        @Override
        public ActivityRetainedLifecycle b() {
            return (ActivityRetainedLifecycle)lifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder a() {
            // Each activity builder shares this retained component, so activities recreated under
            // it see the same retained scope.
            return new ActivityBuilderImpl(this.singletonImpl, this.selfRef, null);
        }

        public static final class ActivityRetainedSupplier<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T)new dagger.hilt.android.internal.managers.c_2.d_2(
                );
            }

            /**
             * All arguments are ignored; get() builds a new object on each call, and caching comes
             * only from the ScopedProvider wrapper.
             */
            public ActivityRetainedSupplier(AppComponent singletonImpl, ActivityRetainedCImpl activityRetainedImpl, int unused) {
            }
        }
    }

    /**
     * The activity field is never set here and stays null.
     */
    public static final class ActivityBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;

        public ActivityBuilderImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }
    }

    /**
     * Per-activity component; one PrefManager is built per instance and shared by the activity and
     * its fragments.
     */
    public static final class ActivityCImpl extends ActivityCBase {
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;
        public final ActivityCImpl selfRef = this;
        public final Activity activity;
        /**
         * Despite the name this caches the PrefManager, not a lifecycle; the activity and
         * LessonsFragment read it, so both get one instance.
         */
        public Provider<PrefManager> lifecycleProvider;

        public ActivityCImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, Activity activity, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.activity = activity;
            // Created before lifecycleProvider is assigned; the supplier reads activity only when
            // get() runs, and the field is already set by then.
            Provider supplier = new ActivitySupplier<>(singletonImpl, retainedImpl, this.selfRef, 0);
            // Cache the supplied instance unless the provider already does so
            this.lifecycleProvider = !(supplier instanceof ScopedProvider) ? new ScopedProvider<>(supplier) : supplier;
        }

        @Override
        public void injectImportExcelFile(ImportExcelFile arg0) {
        }

        @Override
        public void inject(SettingsActivity arg0) {
        }

        @Override
        public void onCourseSelected(ChangeMyCourse arg0) {
        }

        @Override
        public void injectMainActivity(MainActivity arg0) {
            // MainActivity, SplashScreen and fragments under this component all receive the same
            // cached PrefManager.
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

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getFactory() {
            // Throws if the application lookup yields null, so a missing context fails here rather
            // than inside a view model.
            Application application = ApplicationProvides.getApplication(this.singletonImpl.applicationModule.context);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // These four class names must match the keys in getViewModelProviders, or the factory
            // will not route those view models to this graph.
            ImmutableSet<String> viewModelKeys = ImmutableSet.construct(4, "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel", "com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel", "com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel", "com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel");
            // A new view-model builder per call; each view model therefore gets its own repository
            // and use-case instances.
            ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(this.singletonImpl, this.retainedImpl, null);
            return new DefaultViewModelFactories.InternalFactoryFactory(application, viewModelKeys, viewModelBuilder);
        }

        @Override
        public FragmentComponentBuilder r() {
            return new FragmentCBuilder(this.singletonImpl, this.retainedImpl, this.selfRef, null);
        }

        @Override
        public void onSplashReady(SplashScreen arg0) {
            arg0.prefManager = this.lifecycleProvider.get();
        }

        /**
         * Builds a PrefManager from the activity of the owning component; only the activity field
         * is used.
         */
        public static final class ActivitySupplier<T> implements Provider<T> {
            public final ActivityCImpl activityImpl;

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T)new PrefManager(this.activityImpl.activity
                );
            }

            public ActivitySupplier(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ActivityCImpl activityImpl, int unused) {
                this.activityImpl = activityImpl;
            }
        }
    }

    /**
     * The fragment field is never set here and stays null.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;
        public final ActivityCImpl activityImpl;

        public FragmentCBuilder(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ActivityCImpl activityImpl, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.activityImpl = activityImpl;
        }
    }

    /**
     * Keeps only the parent activity component; the other constructor arguments are dropped.
     */
    public static final class FragmentCImpl extends FragmentBase {
        public final ActivityCImpl activityImpl;

        public FragmentCImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ActivityCImpl activityImpl, Fragment fragment) {
            this.activityImpl = activityImpl;
        }

        @Override
        public void inject(LessonsFragment arg0) {
            // Reads the parent activity's cached provider, so the fragment shares the activity's
            // PrefManager.
            arg0.prefManager = this.activityImpl.lifecycleProvider.get();
        }
    }

    /**
     * The saved-state handle field is never set here and stays null.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;

        public ViewModelCBuilder(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }
    }

    /**
     * Per-view-model graph: the repository and use cases are cached for one instance of this
     * class, while view models are built anew on each get().
     */
    public static final class ViewModelCImpl extends ViewModelBase {
        public final AppComponent singletonImpl;
        public final ActivityRetainedCImpl retainedImpl;
        public final ViewModelCImpl selfRef = this;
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
        public Provider<QuizzesViewModel> quizzesViewModelProvider;
        public Provider<StatisticsRepository> statisticsRepositoryProvider;
        public Provider<StatisticsViewModel> statisticsViewModelProvider;

        /**
         * The saved-state handle is not stored or used.
         */
        public ViewModelCImpl(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, SavedStateHandle savedStateHandle, ApplicationComponentBuilder builder) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            // Scoped providers are cached unless the provider already does so
            Provider repoSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 1);
            // Cached so every use case of one view model works on one LessonRepository and one
            // data source.
            this.repoProvider = !(repoSupplier instanceof ScopedProvider) ? new ScopedProvider<>(repoSupplier) : repoSupplier;
            // View-model providers stay unwrapped: each get() builds a new view model.
            this.addNewWordsViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 0);
            this.mainActivityViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 2);
            Provider flashCardSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 4);
            this.flashCardUseCaseProvider = !(flashCardSupplier instanceof ScopedProvider) ? new ScopedProvider<>(flashCardSupplier) : flashCardSupplier;
            Provider listeningSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 5);
            this.listeningUseCaseProvider = !(listeningSupplier instanceof ScopedProvider) ? new ScopedProvider<>(listeningSupplier) : listeningSupplier;
            Provider matchingSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 6);
            this.matchingUseCaseProvider = !(matchingSupplier instanceof ScopedProvider) ? new ScopedProvider<>(matchingSupplier) : matchingSupplier;
            Provider multipleChoiceSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 7);
            this.multipleChoiceUseCaseProvider = !(multipleChoiceSupplier instanceof ScopedProvider) ? new ScopedProvider<>(multipleChoiceSupplier) : multipleChoiceSupplier;
            Provider pronunciationSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 8);
            this.pronunciationUseCaseProvider = !(pronunciationSupplier instanceof ScopedProvider) ? new ScopedProvider<>(pronunciationSupplier) : pronunciationSupplier;
            Provider spellingSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 9);
            this.spellingUseCaseProvider = !(spellingSupplier instanceof ScopedProvider) ? new ScopedProvider<>(spellingSupplier) : spellingSupplier;
            Provider quizAccessSupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 10);
            this.quizAccessProvider = !(quizAccessSupplier instanceof ScopedProvider) ? new ScopedProvider<>(quizAccessSupplier) : quizAccessSupplier;
            // Built on demand from the cached use cases; those fields are already set, since they
            // are assigned above this line.
            this.quizzesViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 3);
            Provider statisticsRepositorySupplier = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 12);
            this.statisticsRepositoryProvider = !(statisticsRepositorySupplier instanceof ScopedProvider) ? new ScopedProvider<>(statisticsRepositorySupplier) : statisticsRepositorySupplier;
            // Its repository provider is assigned on the line above, and that provider is cached
            // too.
            this.statisticsViewModelProvider = new ViewModelSupplier<>(this.singletonImpl, this.retainedImpl, this.selfRef, 11);
        }

        @Override
        public Map<String, Provider<ViewModel>> getViewModelProviders() {
            // The keys below must be the same class names listed in ActivityCImpl.getFactory.
            Provider<AddNewWordsViewModel> addNewWordsProvider = addNewWordsViewModelProvider;
            Provider<MainActivityViewModel> mainActivityProvider = mainActivityViewModelProvider;
            Provider<QuizzesViewModel> quizzesProvider = this.quizzesViewModelProvider;
            Provider<StatisticsViewModel> statisticsProvider = this.statisticsViewModelProvider;
            ViewModelRegistry.checkEntryNotNull("com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel",
                    addNewWordsProvider);
            ViewModelRegistry.checkEntryNotNull("com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel", mainActivityProvider);
            ViewModelRegistry.checkEntryNotNull("com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel", quizzesProvider);
            ViewModelRegistry.checkEntryNotNull("com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel", statisticsProvider);
            // Keys at even positions, their providers right after them
            Object[] entries = {"com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel",
                    addNewWordsProvider, "com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel", mainActivityProvider,
                    "com.cydaria.cydariaVocab.presentation.activities.quizzes.QuizzesViewModel", quizzesProvider,
                    "com.cydaria.cydariaVocab.presentation.activities.statistics_activity.StatisticsViewModel", statisticsProvider};
            // Called with the entry count of 4 twice.
            androidx.navigation.c_2.p(4, 4);
            // For 4 entries this is a small power of two, so the byte table branch is taken; mask
            // works as a modulo only because the size is a power of two.
            int tableSize = ImmutableSet.chooseTableSize(4);
            int mask = tableSize - 1;
            // Open-addressing table of key positions; its element width follows the table size
            Object hashTable;
            if (tableSize <= 128) {
                byte[] table = new byte[tableSize];
                hashTable = table;
                // Filling with -1 marks buckets empty; read back as unsigned, that is 255.
                Arrays.fill(table, (byte) -1);
                int entryIndex = 0;
                while (entryIndex < 4) {
                    // Key slots are even indexes 0,2,4,6; keyIndex ^ 1 gives the matching value
                    // slot, e.g. 2 ^ 1 = 3.
                    int keyIndex = entryIndex * 2 + 0;
                    Object key = entries[keyIndex];
                    Object value = entries[keyIndex ^ 1];
                    ViewModelRegistry.checkEntryNotNull(key, value);
                    // Spreading the hash mixes high bits into the low bits that the mask keeps.
                    int bucket = Hashing.spread(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int existing = table[bucket] & 0xff;
                        // Only 255 marks a free bucket, so stored indexes must stay below 255; the
                        // byte branch is limited to tables of 128 or fewer.
                        if (existing == 255) {
                            table[bucket] = (byte) keyIndex;
                            entryIndex++;
                            break;
                        }
                        if (entries[existing].equals(key)) {
                            // Two equal keys abort construction instead of silently keeping one.
                            throw RegularImmutableMap.duplicateKeyException(key, value, entries, existing);
                        }
                        // Linear probing: on collision try the next bucket; masking at the loop
                        // top wraps past the end.
                        bucket++;
                    }
                }
            } else if (tableSize <= 32768) {
                // Same probing with 16-bit slots, where the empty marker is 65535.
                short[] table = new short[tableSize];
                hashTable = table;
                Arrays.fill(table, (short) -1);
                int entryIndex = 0;
                while (entryIndex < 4) {
                    int keyIndex = entryIndex * 2 + 0;
                    Object key = entries[keyIndex];
                    Object value = entries[keyIndex ^ 1];
                    ViewModelRegistry.checkEntryNotNull(key, value);
                    int bucket = Hashing.spread(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int existing = table[bucket] & 0xffff;
                        if (existing == 65535) {
                            table[bucket] = (short) keyIndex;
                            entryIndex++;
                            break;
                        }
                        if (entries[existing].equals(key)) {
                            throw RegularImmutableMap.duplicateKeyException(key, value, entries, existing);
                        }
                        bucket++;
                    }
                }
            } else {
                // Full int slots; -1 marks empty directly with no unsigned masking.
                int[] table = new int[tableSize];
                hashTable = table;
                Arrays.fill(table, -1);
                int entryIndex = 0;
                while (entryIndex < 4) {
                    int keyIndex = entryIndex * 2 + 0;
                    Object key = entries[keyIndex];
                    Object value = entries[keyIndex ^ 1];
                    ViewModelRegistry.checkEntryNotNull(key, value);
                    int bucket = Hashing.spread(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int existing = table[bucket];
                        if (existing == -1) {
                            table[bucket] = keyIndex;
                            entryIndex++;
                            break;
                        }
                        if (entries[existing].equals(key)) {
                            throw RegularImmutableMap.duplicateKeyException(key, value, entries, existing);
                        }
                        bucket++;
                    }
                }
            }
            // The map keeps the probe table and the flat key/value array; lookups must probe the
            // same way.
            return new RegularImmutableMap<>(hashTable, entries, 4);
        }

        /**
         * One class serves every binding; the id picks what get() builds.
         */
        public static final class ViewModelSupplier<T> implements Provider<T> {
            public final ViewModelCImpl viewModelCImpl;
            public final int id;

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    // Uses the view model's cached repository, shared with the quiz and statistics
                    // use cases.
                    return (T)new AddNewWordsViewModel(new AddNewWordsUseCase(viewModelCImpl.repoProvider.get()));
                    case 1: {
                        Context context = viewModelCImpl.singletonImpl.applicationModule.context;
                        // Throws if the application module has no context rather than building a
                        // data source with null.
                        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                        return (T)new LessonRepository(new LessonDataSource(context));
                    }
                    case 2:
                    return (T)new MainActivityViewModel(new MainUseCase(viewModelCImpl.repoProvider.get()));
                    case 3:
                    // All seven arguments come from cached providers, so repeated calls reuse the
                    // same use cases.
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
                    return (T)new QuizAccess();
                    case 11:
                    // A new AddNewWordsUseCase each time, but over the shared cached repository.
                    return (T)new StatisticsViewModel(new StatisticsUseCase(viewModelCImpl.statisticsRepositoryProvider.get()), new AddNewWordsUseCase(viewModelCImpl.repoProvider.get()));
                    case 12: {
                        Context context = viewModelCImpl.singletonImpl.applicationModule.context;
                        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                        return (T)new StatisticsRepository(new StatisticsDataSource(context));
                    }
                    // Reached only for an id outside 0..12, which no constructor call here passes.
                    default: throw new AssertionError(id);
                }
            }

            public ViewModelSupplier(AppComponent singletonImpl, ActivityRetainedCImpl retainedImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }
}
