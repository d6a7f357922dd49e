/*
 * Carries a share error; reduce shows it as SummaryContent's validationError.
 */
package app.torrilin

import torrilin.ShareGbError
import app.mvi.Effect

data class ValidationErrorEffect(val error: ShareGbError) : Effect
