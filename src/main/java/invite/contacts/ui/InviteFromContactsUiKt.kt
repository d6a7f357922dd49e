/*
 * Builds the screen for inviting people from the device contacts in Compose: a collapsing-toolbar
 * scaffold holds a body that depends on the state, and an invite button appears at the bottom once
 * contacts are selected. InviteFromContactsScreen owns the showSearch flag. ContactsSearchBar sets
 * that flag from the text field's focus, and the flag hides the toolbar and the message header and
 * drives the onSearchClick and onSearchLoseFocus callbacks. ContactStateContent picks a blank
 * body, a spinner or SearchContent from the state's type. No state changes here: every user action
 * leaves through a callback, and contact and add-contact actions carry an AnalyticsTag naming
 * where they came from.
 */
@file:JvmName("InviteFromContactsUiKt")

package invite.contacts.ui

import app.R
import app.analytics.AnalyticsTag
import app.contact.Contact
import app.contacts.Content
import app.contacts.InitialState
import app.contacts.InviteContactsState
import app.contacts.LoadingState
import app.invite.contacts.InviteFromContactsContent
import app.invite.ui.ContactListItem
import app.invite.ui.SelectableContactRow
import app.ui.compose.AppTheme
import app.ui.compose.BasicCollapsingToolbarScaffold
import app.ui.compose.BottomButtonAnimatedVisibility
import app.ui.compose.ProgressSpinner
import app.ui.theme.horizontalPadding
import app.ui.theme.screenHorizontalPadding
import app.ui.compose.noRippleClickable
import app.ui.state.SelectableItem
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import app.ui.compose.BasicCollapsingToolbar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchContent(
    content: InviteFromContactsContent,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>, AnalyticsTag.ChangeSelection) -> Unit,
    onInsertNewContactClick: (AnalyticsTag.InsertContact) -> Unit,
    showSearch: MutableState<Boolean>
) {
    // The list state and the coroutine scope are passed into ContactsSearchBar, so each query
    // change can scroll this same list back to its top.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Header is hidden while the search field is active
        stickyHeader {
            AnimatedVisibility(
                visible = !showSearch.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                InviteContactsHeader(content)
            }
        }
        // This is a second sticky header, so the search bar and the selected-contacts row stay
        // pinned while the rows scroll beneath it. The Surface gives the bar an opaque background
        // so scrolled rows do not show through.
        stickyHeader {
            Surface(color = MaterialTheme.colors.background) {
                ContactsSearchBar(
                    content,
                    coroutineScope,
                    listState,
                    onInputSearchNumber,
                    showSearch,
                    onContactClick
                )
            }
        }
        // Offer to add a new contact when the search gives no results
        item {
            AnimatedVisibility(
                visible = content.filteredContacts.isEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                InsertNewContactItem(content, onInsertNewContactClick)
            }
        }
        // The rows come from content.filteredContacts. The same list's emptiness decides the
        // add-contact item above, so exactly one of the two has content at any time.
        itemsIndexed(
            items = content.filteredContacts,
            key = { index, _ -> index },
            contentType = { _, _ -> "Search" }
        ) { index, item ->
            Box(
                modifier = Modifier.animateItem(),
                contentAlignment = Alignment.BottomStart
            ) {
                // Clicks from these rows are always tagged ChangeSelection.Search. The wrapper
                // lambda is remembered per onContactClick, so rows keep the same lambda across
                // recompositions until the callback itself changes.
                SelectableContactRow(
                    item,
                    content.countryCodeWithPlus,
                    remember(onContactClick) {
                        { contact: SelectableItem<Contact> ->
                            onContactClick(contact, AnalyticsTag.ChangeSelection.Search)
                        }
                    }
                )
                // A divider goes only between rows. For three rows, indices 0 and 1 get one and
                // index 2 does not, and a single row gets none.
                if (index != content.filteredContacts.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

@Composable
fun InviteBottomBar(
    state: InviteContactsState,
    onInviteContactsClick: () -> Unit
) {
    // The button is visible only when the contacts are loaded and at least one is selected. For
    // any other state the count falls back to 0.
    val visible = state is Content && state.contentData.selectionCounter > 0
    val selectedCount = if (state is Content) state.contentData.selectionCounter else 0

    BottomButtonAnimatedVisibility(visible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    PaddingValues(
                        start = horizontalPadding(),
                        end = horizontalPadding()
                    )
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            AppTheme(false) {
                InviteContactsButton(selectedCount, onInviteContactsClick)
            }
        }
    }
}

@Composable
fun InviteFromContactsScreen(
    state: InviteContactsState,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>, AnalyticsTag.ChangeSelection) -> Unit,
    onInviteContactsClick: () -> Unit,
    onNavigateBackClick: () -> Unit,
    onInsertNewContactClick: (AnalyticsTag.InsertContact) -> Unit,
    onSearchClick: () -> Unit,
    onSearchLoseFocus: () -> Unit
) {
    // This flag is shared by the toolbar, the header, the LaunchedEffect below and
    // ContactsSearchBar, which writes it from the text field's focus.
    var showSearch: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    // This flag records that the search has been focused at least once, and nothing resets it. On
    // first composition showSearch is false and showBottom is false, so neither callback fires.
    // When the field gains focus, onSearchClick runs and showBottom becomes true. From then on,
    // every loss of focus calls onSearchLoseFocus.
    var showBottom: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // The effect restarts on every change of showSearch.value, so each callback runs once per
    // focus change rather than on every recomposition.
    LaunchedEffect(showSearch.value) {
        if (showSearch.value) {
            showBottom.value = true
            onSearchClick()
        } else if (showBottom.value) {
            onSearchLoseFocus()
        }
    }

    BasicCollapsingToolbarScaffold(
        modifier = Modifier.fillMaxSize(),
        state = toolbarState,
        toolbar = {
            if (!showSearch.value) {
                BasicCollapsingToolbar(
                    toolbarText = stringResource(2131951967),
                    collapsingToolbarState = toolbarState,
                    onNavigateBackClick = onNavigateBackClick
                ) {
                    InsertNewContactAction(state, onInsertNewContactClick)
                }
            }
        }
    ) {
        ContactStateContent(
            state = state,
            onInputSearchNumber = onInputSearchNumber,
            onContactClick = onContactClick,
            onInsertNewContactClick = onInsertNewContactClick,
            showSearch = showSearch
        )
    }
    // The bottom bar sits outside the scaffold and reads the same state, so it appears and hides
    // independently of the toolbar's collapse.
    InviteBottomBar(
        state = state,
        onInviteContactsClick = onInviteContactsClick
    )
    // Back always goes to onNavigateBackClick, including while the search field has focus.
    BackHandler { onNavigateBackClick() }
}

@Composable
fun ContactsSpacer() {
    Spacer(
        modifier = Modifier.size(120.dp)
    )
}

@Composable
fun ContactsList(
    items: List<SelectableItem<Contact>>,
    onContactClick: (SelectableItem<Contact>, AnalyticsTag.ChangeSelection) -> Unit
) {
    // The chosen contacts form a horizontal strip. A tap on any of them reports
    // ChangeSelection.Selected.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(horizontalPadding())
    ) {
        itemsIndexed(
            items = items,
            key = { index, _ -> index },
            contentType = { _, _ -> "Selected contacts" }
        ) { _, item ->
            Box(
                modifier = Modifier
                    .animateItem()
                    .noRippleClickable(
                        remember(onContactClick, item) {
                            { onContactClick(item, AnalyticsTag.ChangeSelection.Selected) }
                        }
                    )
            ) {
                ContactListItem(item.item)
            }
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ContactStateContent(
    state: InviteContactsState,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>, AnalyticsTag.ChangeSelection) -> Unit,
    onInsertNewContactClick: (AnalyticsTag.InsertContact) -> Unit,
    showSearch: MutableState<Boolean>
) {
    val transition = updateTransition(state, label = "ContactStateTransition")

    // The crossfade is keyed on the state's class. A switch between LoadingState, InitialState and
    // Content fades, while a new Content, such as a new filtered list, updates in place without a
    // fade.
    transition.Crossfade(contentKey = { it::class }) { targetState ->
        when (targetState) {
            is LoadingState -> {
            }
            is InitialState -> ProgressSpinner()
            is Content -> {
                SearchContent(
                    content = targetState.contentData,
                    onInputSearchNumber = onInputSearchNumber,
                    onContactClick = onContactClick,
                    onInsertNewContactClick = onInsertNewContactClick,
                    showSearch = showSearch
                )
            }
        }
    }
}

/** The screen's message above the search. */
@Composable
fun InviteContactsHeader(content: InviteFromContactsContent) {
    Surface(color = MaterialTheme.colors.background, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = content.message,
            modifier = Modifier.padding(horizontal = screenHorizontalPadding(), vertical = 8.dp),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * The contacts chosen so far (a tap there deselects one) and the search field: each change of the
 * query scrolls the list back to its top and goes to onInputSearchNumber; focus opens the search.
 */
@Composable
fun ContactsSearchBar(
    content: InviteFromContactsContent,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    onInputSearchNumber: (String) -> Unit,
    showSearch: MutableState<Boolean>,
    onContactClick: (SelectableItem<Contact>, AnalyticsTag.ChangeSelection) -> Unit
) {
    // The query is seeded from content.searchQuery only on the first composition, because remember
    // has no key. After that, the field shows what the user types, and later values of searchQuery
    // do not overwrite it.
    var query by remember { mutableStateOf(content.searchQuery) }
    // The handler is rebuilt only when the scope, the list state or the callback changes, not on
    // each keystroke.
    val onQueryChanged = remember(coroutineScope, listState, onInputSearchNumber) {
        SearchInputHandler(coroutineScope, onInputSearchNumber, listState)
    }
    Column(modifier = Modifier.padding(horizontal = screenHorizontalPadding(), vertical = 8.dp)) {
        // The selected-contacts strip takes no space when nothing is selected, so the search field
        // moves up to the top of the bar.
        if (content.selectedContacts.isNotEmpty()) {
            ContactsList(content.selectedContacts.toList(), onContactClick)
        }
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                onQueryChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { showSearch.value = it.isFocused },
            placeholder = { Text(stringResource(R.string.invite_contacts_search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
        )
    }
}

/** Shown when no contact matches: the message and the action that adds a new contact. */
@Composable
fun InsertNewContactItem(
    content: InviteFromContactsContent,
    onInsertNewContactClick: (AnalyticsTag.InsertContact) -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = screenHorizontalPadding(), vertical = 8.dp)) {
        Text(text = content.emptyListMessage, style = MaterialTheme.typography.body1)
        // This path reports InsertContact.EmptyList, which tells it apart from the toolbar icon's
        // InsertContact.Toolbar.
        TextButton(onClick = { onInsertNewContactClick(AnalyticsTag.InsertContact.EmptyList) }) {
            Text(text = content.addContactAction)
        }
    }
}

/** The toolbar's add-contact icon, once the contacts are loaded. */
@Composable
fun InsertNewContactAction(
    state: InviteContactsState,
    onInsertNewContactClick: (AnalyticsTag.InsertContact) -> Unit
) {
    // Nothing is drawn for the other states, so the icon appears together with the content.
    if (state is Content) {
        IconButton(
            onClick = { onInsertNewContactClick(AnalyticsTag.InsertContact.Toolbar) },
            content = ContactsComposableSingletons.addIconLambda
        )
    }
}

/** Sends the invitation to the selected contacts; the count shows on the button. */
@Composable
fun InviteContactsButton(selectedCount: Int, onInviteContactsClick: () -> Unit) {
    Button(onClick = onInviteContactsClick, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        // The selected count is passed as the format argument of the string resource, so the label
        // follows selectionCounter from InviteBottomBar.
        Text(text = stringResource(R.string.invite_contacts_invite, selectedCount))
    }
}
