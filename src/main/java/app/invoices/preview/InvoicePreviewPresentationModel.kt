package app.invoices.preview

import app.mvi.PresentationModel
import java.io.Serializable

class InvoicePreviewPresentationModel : PresentationModel {
    /**
     * Reading it before setState throws, and so do hashCode and toString.
     */
    private lateinit var state: InvoicePreviewState

    override fun getState(): InvoicePreviewState = state

    override fun setState(state: Serializable) {
        // Any value that is not an InvoicePreviewState throws ClassCastException here.
        this.state = state as InvoicePreviewState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoicePreviewPresentationModel) return false
        return state == other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "InvoicePreviewPresentationModel(state=${state})"
}
