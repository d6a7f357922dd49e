package app.torrilin

import app.mvi.Effect

/**
 * The contacts permission was not asked for yet, so the screen asks for it.
 */
data object ContactsNotGrantedEffect : Effect

/**
 * The user refused the contacts permission.
 */
data object ContactsRejectedEffect : Effect
