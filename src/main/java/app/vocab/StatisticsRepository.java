/*
 * Wraps a StatisticsDataSource given at construction and exposes it as a public field.
 */
package app.vocab;

import app.datasources.StatisticsDataSource;

public final class StatisticsRepository {
    public final StatisticsDataSource database;

    public StatisticsRepository(StatisticsDataSource contextStatisticsProvider) {
        this.database = contextStatisticsProvider;
    }
}
