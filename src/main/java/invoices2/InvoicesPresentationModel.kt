package invoices2

import app.mvi.PresentationModel
import java.io.Serializable

class InvoicesPresentationModel : PresentationModel {

    /**
     * Stays unset until setState runs. getState, equals, hashCode and toString throw before that.
     */
    private lateinit var state: CircularProgressStyleable

    override fun getState(): Any {
        return state
    }

    override fun setState(newState: Serializable) {
        // Throws ClassCastException for any state that is not a CircularProgressStyleable.
        state = newState as CircularProgressStyleable
    }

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
