package app.themedialog

import app.mvi.PresentationModel
import java.io.Serializable

/**
 * Serializable, so the dialog's saved state keeps it.
 */
data class ThemeDialogPresentationModel(
    override var state: ThemeDialogState
) : PresentationModel<ThemeDialogState>, Serializable
