/*
 * Shows an occupied coupon as a card with a header, a message, and actions to remove the coupon or
 * see more about it. The public CouponItem extension is the entry point; it renders the
 * CouponOccupiedContent it is called on and passes itself to the private CouponCard. CouponCard
 * splits the card into an upper area and a lower area and draws CouponDetails in the upper one.
 * Both click callbacks only travel into the buttons, and this code keeps no state of its own.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.IconTextButton
import app.ui.compose.TextButton
import app.ui.compose.VectorIcon
import app.ui.theme.cardPadding
import app.ui.theme.iconPadding
import app.ui.theme.itemSpacing
import app.ui.theme.mediumSpacing
import app.ui.theme.sectionSpacing
import app.ui.theme.smallSpacing
import coupon.content.CouponDetailsContent
import coupon.content.CouponOccupiedContent

/**
 * Takes only the content object, so every string it shows comes from CouponOccupiedContent and
 * nothing from the caller's header or message.
 */
@Composable
private fun CouponCard(
    content: CouponOccupiedContent
) {
    // Calls the CouponCard overload that takes a trailing content lambda, which this private
    // function overloads by parameter type. The column below is its content.
    CouponCard {
        // Fixed at 296dp tall. The two boxes inside size themselves with aspectRatio against the
        // full width, within this height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(296.dp)
        ) {
            // Box stacks its children, so the tinted artwork and the details are both centred on
            // top of one another in the upper area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7419354f),
                contentAlignment = Alignment.Center
            ) {
                // Faint background artwork behind the coupon details
                Image(
                    imageVector = ImageVector.vectorResource(id = 2131230954),
                    contentDescription = null,
                    modifier = Modifier
                        .width(146.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    alpha = 0.1f,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
                )

                // Declared after the Image, so it is drawn above the faint artwork.
                CouponDetails(
                    content = content
                )
            }

            // Lower strip of the card, padded with the same cardPadding as the details column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.25806463f)
                    .padding(cardPadding()),
                contentAlignment = Alignment.Center
            ) {
                // Full width with centred alignment, so a long removeCouponMessage wraps into
                // centred lines instead of growing the box sideways.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = content.removeCouponMessage,
                    color = colorResource(id = 2131099775),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Lays out the code, its label and the expiry pill as one centred column, spaced by mediumSpacing.
 */
@Composable
private fun CouponDetails(
    content: CouponOccupiedContent
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(cardPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumSpacing(), Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Puts the check icon and the coupon code side by side, with the icon centred vertically
        // against the larger headline text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(smallSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VectorIcon(
                Icons.Filled.CheckCircle,
                colorResource(id = 2131100510),
                size = 24.dp,
                padding = PaddingValues(iconPadding())
            )
            Text(
                text = content.couponCode,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        // Text label shown above the pill that holds the expiration date.
        Text(
            text = content.expirationLabel,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )

        // A primary-coloured pill. Its contentColor makes the Icon and Text inside use onPrimary,
        // since neither sets its own colour.
        Surface(
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = mediumSpacing(),
                        vertical = smallSpacing()
                    ),
                horizontalArrangement = Arrangement.spacedBy(smallSpacing()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = 2131231049),
                    contentDescription = null
                )

                // A null expirationDate gives an empty string, so the pill and its icon are still
                // drawn, with no date text.
                Text(
                    text = content.expirationDate.orEmpty(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
//Instance for Coupon Card section

@Composable
fun CouponOccupiedContent.CouponItem(
    header: String,
    message: String,
    onRemoveCouponClick: () -> Unit,
    onMoreInfoClick: (CouponDetailsContent) -> Unit,
) {
    // SpaceBetween only moves things when the parent makes this column taller than its content. In
    // that case the text and card group sits at the top and the buttons sit at the bottom.
    Column(
        modifier = Modifier
            .padding(
                horizontal = cardPadding(),
                vertical = itemSpacing()
            ),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(itemSpacing())
        ) {
            // Header and message get the tighter smallSpacing between them, while the outer column
            // uses itemSpacing to separate this pair from the card.
            Column(
                verticalArrangement = Arrangement.spacedBy(smallSpacing())
            ) {
                Text(
                    text = header,
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }

            Column(
                modifier = Modifier
                    .padding(sectionSpacing())
            ) {
                // Passes this@CouponItem, the receiver of the extension, so the card shows the
                // same content whose actions appear below.
                CouponCard(
                    content = this@CouponItem
                )
            }
        }

        // Action buttons stacked with sectionSpacing. The optional more-info button always comes
        // before the remove button.
        Column(
            verticalArrangement = Arrangement.spacedBy(sectionSpacing())
        ) {
            // The more-info button appears only when detailsAction is non-null; its details go
            // back to the caller, which shows them.
            detailsAction?.let { action ->
                IconTextButton(
                    action.action,
                    Modifier
                        .fillMaxWidth(),
                    Icons.Outlined.Info,
                    {
                        // When action.details is null the button is still shown, but a click does
                        // nothing, because let skips the callback.
                        action.details?.let(onMoreInfoClick)
                    }
                )
            }

            // Always shown, whatever detailsAction holds. onRemoveCouponClick is handed over
            // directly, without the extra null check that the more-info button's lambda adds.
            TextButton(
                removeCouponAction,
                Modifier
                    .fillMaxWidth(),
                Icons.Filled.Clear,
                onRemoveCouponClick
            )
        }
    }
}
