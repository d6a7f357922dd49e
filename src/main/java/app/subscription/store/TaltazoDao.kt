package app.subscription.store

import app.storage.TaltaZoDbEntity

/**
 * Room DAO of the taltazo_temp table (the auto-refill settings); TaltazoDaoImpl is its generated
 * form.
 */
abstract class TaltazoDao {
    abstract suspend fun insert(entity: TaltaZoDbEntity)

    abstract suspend fun getQuery(): TaltaZoDbEntity?

    /** Empties the table. */
    abstract suspend fun processResult()
}
