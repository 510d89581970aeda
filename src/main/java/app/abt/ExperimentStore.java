package app.abt;

import android.content.Context;

import app.experiment.AbtExperimentValue;

import app.info.ExperimentInfo;

import java.util.HashMap;
import java.util.Map;

import app.inject.Provider2;

/** Holds experiment values by name and a provider of experiment info. */
public class ExperimentStore {
    public final Provider2<ExperimentInfo> analyticsProvider;

    public final Map<String, AbtExperimentValue> experiments = new HashMap<>();

    public ExperimentStore(Context context, Provider2<ExperimentInfo> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
