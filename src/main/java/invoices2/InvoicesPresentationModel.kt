/*
 * A serializable holder of the presenter's current state, with equals and hashCode based only on
 * that state.
 */
package invoices2

import app.mvi.PresentationModel
import java.io.Serializable

/**
 * Starts in Loading, so the first entry starts the load.
 */
class InvoicesPresentationModel : PresentationModel<CircularProgressStyleable>, Serializable {

    override var state: CircularProgressStyleable = Loading

    /**
     * Identity is ignored, so two models holding equal states compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoicesPresentationModel) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "InvoicesPresentationModel(state=$state)"
    }

}
