package app.events2

import app.mvi.Effect

/** A done work whose value doesn't matter: only that it succeeded (SwitchMapper's kind 1). */
data object UnitEvent : Effect
