/*
 * These composables build the contact-picking screen: a phone-number search field, a shimmer
 * placeholder shown while loading, selectable contact rows and circular avatars. Avatars follow
 * one rule: if the contact has a photoUri, the photo is drawn through Coil; otherwise a grey
 * circle with the initials is drawn instead. Small 24dp avatars sit in rows, and 56dp ones with a
 * check badge are used for list items. Selection state is never held here. Rows only report taps
 * through a callback, and the caller redraws them with a new SelectableItem. The search field
 * keeps its own sticky focused flag, and that flag drives its icons and back handling.
 */
package app.invite.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.contact.Contact
import app.ui.compose.CountryCodeVisualTransformation
import androidx.compose.material.Surface as borderedSurface
import app.ui.compose.plainText
import androidx.compose.material.Surface as tintedSurface
import androidx.compose.foundation.layout.PaddingValues as paddingValues
import androidx.compose.ui.draw.alpha as withAlpha
import app.ui.loading.shimmer
import app.ui.resources.fontSizeResource
import app.ui.state.SelectableItem
import app.ui.theme.avatarVerticalPadding
import app.ui.theme.borderStroke
import app.ui.theme.listItemHorizontalPadding
import app.ui.theme.listItemVerticalPadding
import app.ui.theme.placeholderSpacing
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage

@Composable
internal fun PhoneNumberField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    onFocusChange: (Boolean) -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // This flag is sticky. The block below sets it true whenever the interaction source reports
    // focus, and only dismiss sets it back to false.
    var focused by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // Once the field gains focus, remember it until the field is dismissed
    if (interactionSource.collectIsFocusedAsState().value) {
        focused = true
        // This call runs during composition, once per recomposition while focus holds, so
        // onFocusChange can receive true several times in a row.
        onFocusChange.invoke(true)
    }

    // The field shows whatever value the caller passes back in, so clearing works only if the
    // caller stores the empty string it is sent here.
    val clearValue = { onValueChange.invoke("") }
    // Focus is cleared before the flag is reset, so the focused state collected above is already
    // false on the next composition and cannot set focused back to true.
    val dismiss = {
        keyboardController?.hide()
        focusManager.clearFocus()
        focused = false
        onFocusChange.invoke(false)
    }

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        leadingIcon = {
            IconButton(onClick = {
                if (focused) {
                    clearValue()
                    dismiss()
                }
            }) {
                Icon(
                    imageVector = if (focused) Icons.Default.ArrowBack else Icons.Default.Search,
                    contentDescription = null,
                )
            }
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                IconButton(onClick = clearValue) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { dismiss() }),
        singleLine = true,
        interactionSource = interactionSource,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
    )

    // The back handler is registered only while focused. A back press then clears and dismisses
    // the field, and once unfocused, back presses reach other handlers again.
    if (focused) {
        BackHandler {
            clearValue()
            dismiss()
        }
    }
}

@Composable
internal fun ContactsLoadingPlaceholder(modifier: Modifier) {
    // Each width becomes one placeholder row, so four rows are drawn. The second text bar is 152dp
    // wide and the others are 124dp.
    val items =
        listOf(
            124.dp,
            152.dp,
            124.dp,
            124.dp,
        )

    Column(modifier = modifier.fillMaxWidth()) {
        items.forEach { width ->
            Row(
                modifier =
                    Modifier.padding(
                        paddingValues(top = listItemVerticalPadding(), bottom = listItemVerticalPadding()),
                    ),
                horizontalArrangement = Arrangement.spacedBy(placeholderSpacing()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This empty 32dp shimmering surface stands in for the avatar.
                tintedSurface(
                    modifier =
                        Modifier
                            .size(32.dp)
                            .shimmer(),
                ) {
                }
                // The empty text takes its height from the bodyMedium line height, so the bar
                // matches the height of a real text line.
                Text(
                    text = "",
                    modifier =
                        Modifier
                            .width(width)
                            .shimmer(),
                    style = Material3Theme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
internal fun ContactAvatar(contact: Contact) {
    // The value is copied into a local val so the null check smart-casts it to String for
    // ContactPhoto.
    val photoUri = contact.photoUri

    if (photoUri != null) {
        ContactPhoto(photoUri, modifier = Modifier.size(24.dp))
    } else {
        Initials(contact.initials)
    }
}

@Composable
internal fun SelectableContactRow(
    selectable: SelectableItem<Contact>,
    phoneNumberCountryCodeWithPlus: String,
    onContactClick: (SelectableItem<Contact>) -> Unit,
) {
    val contact = selectable.item

    // A tap on the row and a tap on the checkbox both call onContactClick with the same item.
    // Nothing here flips selected, so the checkbox changes only when the caller passes in an
    // updated SelectableItem.
    tintedSurface(
        modifier =
            androidx.compose.ui.Modifier
                .fillMaxWidth()
                .selectable(selected = selectable.selected) {
                    onContactClick.invoke(selectable)
                },
    ) {
        val verticalPadding = listItemVerticalPadding()
        Row(
            modifier = Modifier.padding(horizontal = listItemHorizontalPadding(), vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(listItemHorizontalPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.padding(vertical = avatarVerticalPadding())) {
                ContactAvatar(contact)
            }
            // The weight gives the name and number column all remaining width, which pushes the
            // checkbox to the row's end.
            Box(modifier = Modifier.weight(1f)) {
                Column {
                    plainText(text = contact.name, textStyle = Material3Theme.typography.bodyLarge)
                    // The visual transformation is applied by hand through filter, and only its
                    // output text is kept. Its offset mapping is dropped because this text cannot
                    // be edited.
                    Text(
                        text =
                            CountryCodeVisualTransformation(
                                phoneNumberCountryCodeWithPlus,
                            ).filter(AnnotatedString(contact.phoneNumber)).text,
                        modifier = Modifier.withAlpha(0.5f),
                        style = Material3Theme.typography.bodySmall,
                    )
                }
            }
            Checkbox(
                checked = selectable.selected,
                onCheckedChange = { onContactClick.invoke(selectable) },
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary),
            )
        }
    }
}

@Composable
internal fun Initials(initials: String) {
    // The 24dp size matches the photo size used by ContactAvatar, so a row keeps the same layout
    // with or without a photo.
    InitialsAvatar(initials, Modifier.size(24.dp), fontSizeResource(2131166036))
}

@Composable
internal fun LargeInitials(initials: String) {
    // The 56dp size matches the photo size in ContactListItem.
    InitialsAvatar(initials, modifier = Modifier.size(56.dp), fontSizeResource(2131166027))
}

@Composable
internal fun ContactListItem(contact: Contact) {
    // The badge is drawn after the avatar, so it sits on top, and TopEnd places it over the
    // avatar's top-right corner. The badge is shown for every contact passed in.
    Box(contentAlignment = Alignment.TopEnd) {
        val photoUri = contact.photoUri

        if (photoUri != null) {
            ContactPhoto(photoUri, modifier = Modifier.size(56.dp))
        } else {
            LargeInitials(contact.initials)
        }

        SelectedBadge()
    }
}

@Composable
internal fun InitialsAvatar(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
) {
    // Initials sit in a fixed light-grey circle. The text color comes from a color resource and is
    // drawn at half alpha.
    tintedSurface(
        modifier = modifier,
        shape = CircleShape,
        color = Color(0xFFF0F0F0),
        contentColor = colorResource(2131100458),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                modifier = Modifier.withAlpha(0.5f),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = Material3Theme.typography.bodySmall.copy(fontSize = fontSize),
            )
        }
    }
}

@Composable
internal fun SelectedBadge() {
    // The badge is a 20dp circle with a 2dp ring, drawn in resource colors around a check icon.
    borderedSurface(
        modifier = Modifier.size(20.dp),
        shape = CircleShape,
        color = colorResource(2131100471),
        contentColor = colorResource(2131100457),
        border = borderStroke(2.dp, colorResource(2131099679)),
    ) {
        Icon(imageVector = Icons.Default.Check, contentDescription = null)
    }
}

@Composable
internal fun ContactPhoto(
    photo: String,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, then the circular clip. Crop scaling fills the whole
    // circle whatever the photo's aspect ratio.
    CoilImage(
        imageModel = { photo },
        modifier = modifier.then(Modifier.clip(CircleShape)),
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
    )
}
