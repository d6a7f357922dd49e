/*
 * Sealed hierarchy of the torrilin screen states: quantities, info, summary, choose recipient and
 * sharing in progress. The recipient state nests a second sealed hierarchy for contacts, whose
 * cases move from loading to either refused or permitted with data.
 */
package app.torrilin

import app.contact.Contact
import app.permissions.PermissionResult
import app.ui.state.SelectableItem
import torrilin.TorriLinContent
import torrilin.TorriLinSummaryContent
import java.io.Serializable

/**
 * Every variant carries torriLinContent, so a transition can pass it on unchanged.
 */
sealed interface TorriLinState : TorriLinMarker {
    data class QuantitiesContent(
        val torriLinContent: TorriLinContent,
    ) : TorriLinState
    /**
     * Summary state; contentData holds the summary content next to the shared torriLinContent.
     */
    data class SummaryContent(
        val torriLinContent: TorriLinContent,
        val contentData: TorriLinSummaryContent,
    ) : TorriLinState
    data class InfoContent(
        val torriLinContent: TorriLinContent,
    ) : TorriLinState
    /**
     * Recipient state; its contactsState is replaced through effects such as AcceptContactEffect,
     * ChangeSelectedContactEffect and NavigateBackChooseRecipientEffect.
     */
    data class ChooseRecipientContent(
        val torriLinContent: TorriLinContent,
        val contactsState: ContactsState
    ) : TorriLinState {
        /**
         * Declared Serializable on its own, so any contacts case can be stored with the state that
         * holds it.
         */
        sealed interface ContactsState : Serializable {
            data object LoadingContacts : ContactsState
            /**
             * Keeps the permission request's result, so the refused case still carries why
             * contacts are unavailable.
             */
            data class ContactsNotPermitted(val requestPermissionResult: PermissionResult) : ContactsState
            /**
             * Holds a full list and a filtered list of selectable contacts plus searchQuery; as
             * ContentDataToStateMapper2 shows, a selection change replaces both lists but keeps
             * searchQuery.
             */
            data class ContactsPermitted(
                val contacts: List<SelectableItem<Contact>>,
                val filteredContacts: List<SelectableItem<Contact>>,
                val searchQuery: String
            ) : ContactsState
        }
    }

    /**
     * Carries the same payload as SummaryContent, so a move into sharing can pass the summary
     * content on unchanged.
     */
    data class ShareGbLoading(
        val torriLinContent: TorriLinContent,
        val contentData: TorriLinSummaryContent,
    ) : TorriLinState
}
