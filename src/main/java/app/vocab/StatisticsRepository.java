package app.vocab;

import data.ContextStatisticsProvider;

/**
 * Only holds the statistics provider it is given.
 */
public final class StatisticsRepository {
    public final ContextStatisticsProvider database;

    public StatisticsRepository(ContextStatisticsProvider contextStatisticsProvider) {
        this.database = contextStatisticsProvider;
    }
}
