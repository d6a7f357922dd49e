/*
 * Builds, with Compose, the support screen for an offer that is not available, driven by a
 * SupportUiState. SupportScreen puts a toolbar in a scaffold and renders an empty box while
 * loading. On success, SupportContent lays out one scrolling column: a title, a description, an
 * offer card with a badge, a block of option buttons and a help link. The OfferInfo subtype is
 * checked in three places, and each check picks the description resource, the card's text array or
 * the option block. Every user action goes upward through callbacks, and the only state remembered
 * here is the scroll position.
 */
@file:JvmName("SupportScreenKt")

package app.screen2

import A.J0_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.compose.ThemedContentWithFlag
import components.ToolbarSurface
import app.ui.compose.appFontFamily
import components.contentSurface
import mgm.notavailable.MgmNotAvailableForOfferContent
import navigation.NavigationAction
import app.ui.resources.fontSizeResource
import supportstate.Loading
import supportstate.Success
import supportstate.SupportUiState
import textformat.annotatedStringFrom
import app.ui.theme.badgeHorizontalPadding
import app.ui.theme.badgeVerticalPadding
import app.ui.theme.cardSpacing
import app.ui.theme.iconSpacing
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing

/**
 * Card of three stacked text buttons for the data variant of the offer, with titles taken from the
 * DataOfferInfo. Each button is wrapped in its own ThemedContentWithFlag(false) call, so each gets
 * that wrapper separately rather than as a group.
 */
@Composable
fun ChatOptionsContent(
    offerInfo: MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo,
    onSaveDataClick: () -> Unit,
    onChangePlanClick: () -> Unit,
    onSwitchToPostpaidClick: () -> Unit
) {
    contentSurface(
        shape = RoundedCornerShape(8)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(cardSpacing()),
            verticalArrangement = Arrangement.spacedBy(cardSpacing()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThemedContentWithFlag(false) {
                CommonOptionContent(
                    title = offerInfo.saveDataButtonText,
                    onClick = onSaveDataClick
                )
            }

            ThemedContentWithFlag(false) {
                CommonOptionContent(
                    title = offerInfo.changePlanButtonText,
                    onClick = onChangePlanClick
                )
            }

            ThemedContentWithFlag(false) {
                // Only this third button is marked primary; the first two use
                // CommonOptionContent's default for isPrimary.
                CommonOptionContent(
                    title = offerInfo.switchToPostpaidButtonText,
                    isPrimary = true,
                    onClick = onSwitchToPostpaidClick
                )
            }
        }
    }
}

/**
 * Card for the standard variant of the offer: a bold centered header, a body message, then a row
 * of three fixed-size icon buttons that have no text labels.
 */
@Composable
fun EmailOptionsContent(
    offerInfo: MgmNotAvailableForOfferContent.OfferInfo.StandardOfferInfo,
    onEnableInternetClick: () -> Unit,
    onUpgradePlanClick: () -> Unit,
    onChangeProductClick: () -> Unit
) {
    contentSurface(
        shape = RoundedCornerShape(8)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(cardSpacing()),
            verticalArrangement = Arrangement.spacedBy(cardSpacing()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = offerInfo.header,
                textAlign = TextAlign.Center,
                style = captionTextStyle()
            )
            Text(
                text = offerInfo.message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // Icon order left to right is email, a drawable loaded by resource id, then phone, but
            // each wires a callback named differently from its icon. Check the mapping in
            // SupportContent before reordering them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(itemSpacing()),
                verticalAlignment = Alignment.Top
            ) {
                // Icons here pass a null contentDescription, so accessibility services get no
                // label for these buttons.
                VectorIconButton(
                    imageVector = Icons.Outlined.Email,
                    onClick = onUpgradePlanClick
                )
                PainterIconButton(
                    painter = painterResource(2131230879),
                    onClick = onEnableInternetClick
                )
                VectorIconButton(
                    imageVector = Icons.Filled.Phone,
                    onClick = onChangeProductClick
                )
            }
        }
    }
}

/**
 * Renders helpInfo as centered small text in which the linkText part is colored and tappable. Taps
 * anywhere else in the text do nothing.
 */
@Composable
fun HelpLinkText(
    helpInfo: String,
    linkText: String,
    onClick: () -> Unit
) {
    // Splitting on linkText requires helpInfo to contain it. For example, helpInfo "Need help?
    // Contact us" with linkText "Contact us" gives parts ["Need help? ", ""]. If linkText is
    // absent, parts has one element and parts[1] throws.
    val parts = helpInfo.split(linkText)

    val annotatedString = buildAnnotatedString {
        append(parts[0])
        // The annotation marks the range of the link so the click handler can find it by the
        // "help_link" tag. pop() below closes that range, so parts[1] stays outside it.
        pushStringAnnotation(tag = "help_link", annotation = linkText)
        withStyle(
            style = SpanStyle(
                color = colorResource(2131099691)
            )
        ) {
            append(linkText)
        }
        pop()
        append(parts[1])
    }

    // The click handler looks up "help_link" annotations at the tapped character offset. It calls
    // onClick only when that offset falls inside the annotated range, that is, only when the link
    // text itself was tapped.
    ClickableText(
        text = annotatedString,
        style = MaterialTheme.typography.bodySmall.copy(
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "help_link", start = offset, end = offset)
                .firstOrNull()
                ?.let { onClick() }
        }
    )
}

/**
 * Entry composable for the screen. It shows an empty full-size box for Loading and the full
 * content for Success, and passes every callback straight through.
 */
@Composable
fun SupportScreen(
    screenUiState: SupportUiState,
    onNavigateByActionClick: (NavigationAction) -> Unit,
    onNavigateBackClick: () -> Unit,
    onChatClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneNumberCallClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    Scaffold(
        topBar = {
            ToolbarSurface(
                content = {
                    ToolbarLambda(
                        onNavigateBackClick = onNavigateBackClick
                    )
                }
            )
        },
        content = {
            when (screenUiState) {
                is Loading -> {
                    // Placeholder that fills the scaffold body while data loads; nothing is drawn
                    // in it.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    )
                }
                is Success -> {
                    SupportContent(
                        support = screenUiState.content,
                        onNavigateByActionClick = onNavigateByActionClick,
                        onChatClick = onChatClick,
                        onEmailClick = onEmailClick,
                        onPhoneNumberCallClick = onPhoneNumberCallClick,
                        onHelpClick = onHelpClick
                    )
                }
            }
        }
    )

    // System back is routed to the same callback as the toolbar's back action, so both exits
    // behave the same way.
    BackHandler {
        onNavigateBackClick()
    }
}

/**
 * Offer card with a label badge overlapping its top edge. Inside the Box, the card is drawn first
 * and pushed down by cardSpacing, and the badge is drawn second, centered at the top. That order
 * puts the badge above the card in z-order.
 */
@Composable
fun SupportItemCard(
    support: MgmNotAvailableForOfferContent,
    onNavigateByActionClick: (NavigationAction) -> Unit
) {
    Box(contentAlignment = Alignment.TopCenter) {
        contentSurface(
            modifier = Modifier.padding(top = cardSpacing()),
            shape = RoundedCornerShape(8)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(cardSpacing()),
                verticalArrangement = Arrangement.spacedBy(cardSpacing()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = support.offerName,
                    textAlign = TextAlign.Center,
                    style = captionTextStyle()
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val context = LocalContext.current
                    val resources = context.resources
                    // The lines in the card come from a string array resource chosen by offer
                    // subtype, not from the content model. Adding an OfferInfo subtype requires a
                    // branch here as well as in SupportContent.
                    val typedArray: Array<out CharSequence> = when (support.offerInfo) {
                        is MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo -> resources.getTextArray(com.soltevio.R.array.mgm_not_available_data_lines)
                        is MgmNotAvailableForOfferContent.OfferInfo.StandardOfferInfo -> resources.getTextArray(com.soltevio.R.array.mgm_not_available_standard_lines)
                    }

                    // Each array item may carry styled text; annotatedStringFrom turns it into an
                    // AnnotatedString so one Text is emitted per line.
                    typedArray.forEach { item ->
                        Text(
                            text = annotatedStringFrom(item),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The action link appears only when the content has an action. Tapping it hands
                // that exact NavigationAction to the caller.
                support.action?.let { action ->
                    ThemedContentWithFlag(false) {
                        Text(
                            text = action.label,
                            modifier = Modifier.clickable { onNavigateByActionClick(action) }
                        )
                    }
                }
            }
        }

        // Badge drawn over the top edge of the card
        contentSurface(
            containerColor = colorResource(2131099673),
            contentColor = colorResource(2131100454)
        ) {
            Box(
                modifier = Modifier.padding(
                    horizontal = badgeHorizontalPadding(),
                    vertical = badgeVerticalPadding()
                )
            ) {
                Text(
                    text = support.label,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}

/**
 * Shared wrapper that gives every icon button a fixed 48dp touch target, regardless of icon size.
 */
@Composable
fun IconButtonContainer(
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(48.dp),
        content = {
            content()
        }
    )
}

/**
 * Icon button drawn from a Painter, padded by iconSpacing inside the 48dp container.
 */
@Composable
fun PainterIconButton(
    painter: Painter,
    onClick: () -> Unit
) {
    IconButtonContainer(
        onClick = onClick,
        content = {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(iconSpacing())
            )
        }
    )
}

/**
 * Same as PainterIconButton but for an ImageVector source.
 */
@Composable
fun VectorIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit
) {
    IconButtonContainer(
        onClick = onClick,
        content = {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.padding(iconSpacing())
            )
        }
    )
}

/**
 * Main scrolling body. Its top-to-bottom order is title, description, offer card, option buttons
 * and help link, with a different spacing token between each part.
 */
@Composable
fun SupportContent(
    support: MgmNotAvailableForOfferContent,
    onNavigateByActionClick: (NavigationAction) -> Unit,
    onChatClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneNumberCallClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // The padding comes after verticalScroll, so it applies to the scrolled content rather than to
    // the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(J0_2.d()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = support.title,
            textAlign = TextAlign.Center,
            style = captionTextStyle()
        )

        Spacer(modifier = Modifier.height(itemSpacing()))

        val offerInfo = support.offerInfo
        // The description string resource is picked by offer subtype, and getText keeps any
        // styling so annotatedStringFrom can convert it.
        val descriptionId = when (offerInfo) {
            is MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo -> 2131951975
            is MgmNotAvailableForOfferContent.OfferInfo.StandardOfferInfo -> 2131951986
        }
        val description = LocalContext.current.resources.getText(descriptionId)
        Text(
            text = annotatedStringFrom(description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(iconSpacing()))

        SupportItemCard(
            support = support,
            onNavigateByActionClick = onNavigateByActionClick,
        )

        Spacer(modifier = Modifier.height(cardSpacing()))

        // Same subtype split as above. The chat, email and phone callbacks map onto save-data,
        // change-plan and switch-to-postpaid for data offers, and onto enable-internet,
        // upgrade-plan and change-product for standard offers.
        when (offerInfo) {
            is MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo -> {
                ChatOptionsContent(
                    offerInfo = offerInfo,
                    onSaveDataClick = onChatClick,
                    onChangePlanClick = onEmailClick,
                    onSwitchToPostpaidClick = onPhoneNumberCallClick
                )
            }
            is MgmNotAvailableForOfferContent.OfferInfo.StandardOfferInfo -> {
                EmailOptionsContent(
                    offerInfo = offerInfo,
                    onEnableInternetClick = onChatClick,
                    onUpgradePlanClick = onEmailClick,
                    onChangeProductClick = onPhoneNumberCallClick
                )
            }
        }

        Spacer(modifier = Modifier.height(sectionSpacing()))

        HelpLinkText(
            helpInfo = support.helpInfo,
            linkText = support.helpLinkText,
            onClick = onHelpClick
        )
    }
}

/**
 * Bold caption style in the app font, with its size read from a dimension resource. The title, the
 * card's offer name and the email card header all use it.
 */
@Composable
fun captionTextStyle(): TextStyle {
    return TextStyle(
        fontSize = fontSizeResource(2131166037),
        fontWeight = FontWeight.Bold,
        fontFamily = appFontFamily(),
    )
}
