/*
 * Injects an ImportExcelFile activity once, when its context becomes available, by casting the
 * owner's component to ActivityEntryPointC and calling inject.
 */
package app.vocab.ui;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Named OnContextAvailableListener for ImportExcelFile activity.
 */
public class ImportExcelFileInjectionListener implements OnContextAvailableListener {
    /**
     * Base activity whose injected flag and component are used.
     */
    public final ImportExcelFileBase owner;

    public ImportExcelFileInjectionListener(ImportExcelFileBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Flipping injected before the inject call keeps repeated context callbacks from injecting
        // twice.
        if (!owner.injected) {
            owner.injected = true;
            ((ActivityEntryPointC) owner.generatedComponent()).inject((ImportExcelFile) owner);
        }
    }
}
