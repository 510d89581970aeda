/*
 * Holds a map of experiment values keyed by name, together with the analytics connector provider
 * it was given.
 */
package app.abt;

import android.content.Context;

import app.experiment.AbtExperimentValue;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

/** Holds experiment values by name and a provider of experiment info. */
public class ExperimentStore {
    public final Provider<AnalyticsConnector> analyticsProvider;

    /**
     * Starts empty; the constructor adds no entries.
     */
    public final Map<String, AbtExperimentValue> experiments = new HashMap<>();

    public ExperimentStore(Context context, Provider<AnalyticsConnector> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
