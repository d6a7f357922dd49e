/*
 * Carries the share result; reduce moves ShareGbLoading into SuccessState with it.
 */
package app.torrilin

import torrilin.TorriLinSuccess
import app.mvi.Effect

data class TorriLinSuccessEffect(val success: TorriLinSuccess) : Effect
