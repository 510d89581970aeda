package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;

/**
 * Hilt injector for ImportExcelFile.
 */
public interface ActivityEntryPointC {
    /**
     * Called once per activity instance by ImportExcelFileInjectionListener.
     */
    void inject(ImportExcelFile activity);
}
