/*
 * Holds a StatisticsRepository; close() shuts repository.database, so it must come after the reads
 * and writes it ends.
 */
package app.usecases

import app.vocab.StatisticsRepository

/**
 * The statistics repository as the statistics view model uses it: `repository` for the database
 * helper, `close()` once the rows are read or written.
 */
class StatisticsUseCase(@JvmField val repository: StatisticsRepository) {
    fun close() {
        repository.database.close()
    }
}
