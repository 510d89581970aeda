/*
 * Callback taking a CourseManager. It resets the manager's dialog builder, then starts
 * MainActivity from the held LevelAssessment and returns Unit.
 */
package com.cydaria.cydariaVocab.presentation.activities.quizzes;

import kotlin.Unit;

import android.content.Intent;

import dialogs.DialogBuilder;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.billing.CourseManager;

public final class AssessmentResultHandler extends Lambda<Unit> implements Function1<CourseManager, Unit> {
    public final LevelAssessment assessment;

    public AssessmentResultHandler(LevelAssessment assessment) {
        super(1);
        this.assessment = assessment;
    }

    @Override
    public Unit invoke(CourseManager it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DialogBuilder dialogBuilder = it.dialogManager;
        // A null dialogManager means the lateinit property was never set, so this throws rather
        // than resetting anything or navigating.
        if (dialogBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        dialogBuilder.reset();
        // The assessment is used as the Context for the Intent, so the dialog reset always happens
        // before navigation starts.
        Intent intent = new Intent(this.assessment, MainActivity.class);
        this.assessment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
