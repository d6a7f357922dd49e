package elvitia

import java.io.Serializable

/**
 * Where the offers screen stands: not started (Idle), loading the offers, or their Content.
 */
sealed interface ElviTiaState : Serializable

object Idle : ElviTiaState

object Loading : ElviTiaState
