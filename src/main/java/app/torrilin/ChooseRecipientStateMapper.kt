package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import app.listing.ContactListing

class ChooseRecipientStateMapper(
    private val viewModel: TorriLinStateMachine,
    private val phoneNumberState: PhoneNumberState
) : io.reactivex.rxjava3.functions.Function<ChooseRecipientContent, Any> {
    /**
     * Builds two chains, one for the recipient form and one for the contacts area, and combines
     * them into one result.
     */
    override fun apply(chooseRecipientContent: ChooseRecipientContent): Any {
        val content = chooseRecipientContent.torriLinContent.chooseRecipientContent
        val contentUseCase = viewModel.useCases.permissionChecker
        // The typed number is normalized against the content's validity rules before being used.
        val phoneNumberValidity = contentUseCase.data.normalize(
            phoneNumberState.inputPhoneNumber,
            content.phoneNumberValidity
        )
        // The next step is enabled only for a valid number; otherwise the action stays disabled.
        val nextActionState =
            if (phoneNumberValidity.isValid) NextActionState.Summary else NextActionState.Disabled
        val chooseRecipientContentMapper =
            io.reactivex.rxjava3.core.Observable.just(
                TorriLinChooseRecipientContent(
                    chooseRecipientSubtitle = content.chooseRecipientSubtitle,
                    phoneNumberValidity = phoneNumberValidity,
                    countryCodeWithPlus = content.countryCodeWithPlus,
                    nextActionState = nextActionState,
                    summary = content.summary
                )
            )
                .map(
                    ChooseRecipientContentEffectMapper
                )
        val contactsState = chooseRecipientContent.contactsState
        val chooseRecipientWithPermittedContacts =
            if (contactsState is ContactsPermitted) {
                io.reactivex.rxjava3.core.Observable.just(ContactListing.of(contactsState.contacts))
                    .map(ContactListingMapper)
                    .k(PermittedContactsEffectMapper)
            } else {
                io.reactivex.rxjava3.core.Observable.just(contactsState)
                    .map(ContactsStateEffectMapper)
            }
        return io.reactivex.rxjava3.core.Observable.merge(
            chooseRecipientContentMapper,
            chooseRecipientWithPermittedContacts
        )
    }
}
