/*
 * Renders the recipient picker: a header that animates between a contact search field and a phone
 * number input, above a body that crossfades between a contacts list, a permission prompt and a
 * loading placeholder, chosen by the contacts state. The caller owns showSearch, a MutableState
 * read and written by ContactsScreen, ContactsList and PhoneNumberField. It picks which header is
 * shown, and picking a contact or pressing Done on the phone keyboard sets it back to false. No
 * text is held locally: each edit goes up through onInputPhoneNumber or onInputSearchNumber, and
 * the shown text comes back in through state.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package app.contacts.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.contact.Contact
import app.torrilin.TorriLinState
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.invite.ui.ContactsLoadingPlaceholder
import app.invite.ui.ContactsPermissionScreen
import app.invite.ui.SelectableContactRow
import app.ui.compose.CountryCodeVisualTransformation
import app.ui.theme.contentPaddingValues
import app.ui.state.GenericInputAction
import app.ui.state.SelectableItem
import app.ui.theme.contentBottomPadding
import app.ui.theme.contentTopPadding
import app.ui.theme.verticalSpacing

@Composable
fun ContactsScreen(
    state: TorriLinState.ChooseRecipientContent,
    onInputPhoneNumber: (String) -> Unit,
    onShowPrivacyPolicyClick: () -> Unit,
    onPermitContactsClick: () -> Unit,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>) -> Unit,
    showSearch: MutableState<Boolean>,
) {
    // Supplies the subtitle, the phone input action and the country code, which are used by both
    // the phone header and the contacts list.
    val phoneInput = state.torriLinContent.chooseRecipientContent
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Read once so that the header and the body branch on the same contacts state within one
        // composition.
        val currentContactsState = state.contactsState
        // The header switches between the contact search field and the phone number input
        AnimatedContent(targetState = showSearch.value, label = "AnimatedContent") { searchState ->
            when (searchState) {
                // Bottom padding is zero so the header sits directly above the list, with no extra
                // gap.
                true -> Box(modifier = Modifier.padding(contentPaddingValues(bottom = 0.dp))) {
                    // Shows the stored searchQuery only when contacts are permitted; while loading
                    // or not permitted the field shows an empty string.
                    ContactSearchField(
                        if (currentContactsState is ContactsState.ContactsPermitted) currentContactsState.searchQuery else "",
                        { onInputSearchNumber(it) },
                        Modifier.fillMaxWidth(),
                    )
                }

                // Same zero bottom padding as the search branch, so swapping headers does not
                // shift the list below.
                false -> Column(modifier = Modifier.padding(contentPaddingValues(bottom = 0.dp))) {
                    Text(
                        text = phoneInput.chooseRecipientSubtitle,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Spacer(modifier = Modifier.height(verticalSpacing()))
                    // Receives showSearch so that pressing Done on its keyboard also ends search
                    // mode.
                    PhoneNumberField(
                        phoneField = phoneInput.phoneNumberInputAction,
                        onValueChange = onInputPhoneNumber,
                        countryCodeWithPlus = phoneInput.countryCodeWithPlus,
                        showSearch = showSearch,
                    )
                }
            }
        }
        // The transition follows the whole state object, so every new state value goes through it.
        val transition = updateTransition(currentContactsState, label = "ContactStateTransition")
        // Keying the content by class means a fade only happens when the kind of state changes.
        // For example, a new ContactsPermitted with a different filteredContacts updates in place,
        // while LoadingContacts to ContactsPermitted fades.
        transition.Crossfade(contentKey = { it::class }) { contactsState ->
            when (contactsState) {
                is ContactsState.ContactsPermitted -> {
                    ContactsList(
                        contacts = contactsState.filteredContacts,
                        onContactClick = onContactClick,
                        countryCodeWithPlus = phoneInput.countryCodeWithPlus,
                        showSearch = showSearch,
                    )
                }

                is ContactsState.ContactsNotPermitted -> {
                    // The permission content can be scrolled vertically and takes the theme's top
                    // and bottom content padding, so it stays reachable when it is taller than the
                    // space below the header.
                    ContactsPermissionScreen(
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(contentPaddingValues(top = contentTopPadding(), bottom = contentBottomPadding())),
                        onPermitContactsClick,
                        onShowPrivacyPolicyClick,
                        stringResource(2131951781),
                        stringResource(2131951645),
                        stringResource(2131951643),
                        currentComposer,
                        0,
                    )
                }

                is ContactsState.LoadingContacts -> ContactsLoadingPlaceholder(Modifier.padding(top = 54.dp))
            }
        }
    }
}

/**
 * Shows the already filtered contacts. Each row reports the click upward and then leaves search
 * mode.
 */
@Composable
fun ContactsList(
    contacts: List<SelectableItem<Contact>>,
    onContactClick: (SelectableItem<Contact>) -> Unit,
    countryCodeWithPlus: String,
    showSearch: MutableState<Boolean>,
) {
    // Remembered so the scroll position survives recompositions when the filtered list changes.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Giving every item one contentType lets the lazy list reuse any row's composition for any
        // other. animateItem animates rows as filtering inserts, removes or moves them.
        items(contacts, contentType = { "Contact" }) { contact ->
            Box(modifier = Modifier.animateItem()) {
                SelectableContactRow(
                    contact,
                    countryCodeWithPlus,
                    {
                        // The click is reported before search mode is closed, so the header swaps
                        // only after the selection has been passed on.
                        onContactClick(it)
                        // Selecting a contact closes the search
                        showSearch.value = false
                    },
                )
                // The divider sits inside the animated Box, so it moves together with its row.
                Divider()
            }
        }
    }
}

/**
 * A single-line phone input whose Done key hides the keyboard and closes search mode.
 */
@Composable
private fun PhoneNumberField(
    phoneField: GenericInputAction,
    onValueChange: (String) -> Unit,
    countryCodeWithPlus: String,
    showSearch: MutableState<Boolean>,
) {
    // Can be null when no keyboard controller is available, hence the safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The NumberPassword keyboard type asks for a numeric keypad. The visual transformation
    // changes only how the country code is displayed, while onValueChange gets the raw typed text.
    TextField(
        value = phoneField.input,
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                showSearch.value = false
            },
        ),
        visualTransformation = CountryCodeVisualTransformation(countryCodeWithPlus),
        onValueChange = { onValueChange(it) },
        label = { Text(phoneField.label) },
        singleLine = true,
    )
}
