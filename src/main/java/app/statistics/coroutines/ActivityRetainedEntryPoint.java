/*
 * One method; the implementation receives the Statistics screen and sets its injected fields.
 */
package app.statistics.coroutines;

import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics;

/**
 * Injection entry point of the statistics screen.
 */
public interface ActivityRetainedEntryPoint {
    void injectStatistics(Statistics statistics);
}
