/*
 * Replaces firebase-abt's AbtRegistrar (no version of firebase-abt is served) with the member that
 * app/abt/AbtComponentFactory.java calls: R8's name for the registrar's component lambda, which
 * builds the A/B testing component (app/abt/ExperimentStore.java).
 */
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

import app.abt.ExperimentStore;

public class AbtRegistrar {
    public static ExperimentStore a(ComponentContainer container) {
        return new ExperimentStore(container.get(Context.class), container.getProvider(AnalyticsConnector.class));
    }
}
