package app.invoices.preview

import app.mvi.PresentationModel
import java.io.Serializable

/**
 * Starts in the given state (Initial with the invoice that the screen was opened with).
 */
class InvoicePreviewPresentationModel(
    override var state: InvoicePreviewState,
) : PresentationModel<InvoicePreviewState>, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoicePreviewPresentationModel) return false
        return state == other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "InvoicePreviewPresentationModel(state=${state})"
}
