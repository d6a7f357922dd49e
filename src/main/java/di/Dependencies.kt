package di

import app.velvatia.ElmelinContentUseCase
import taltazo.usecase.DeactivateTaltaZoUseCase

/**
 * The use cases the non-recurring subscription's dashboard runs: the turn-off of auto top-up and
 * of the recurring offer.
 */
class Dependencies(
    val deactivateTaltaZo: DeactivateTaltaZoUseCase,
    val elmelinContent: ElmelinContentUseCase,
)
