/*
 * Compose screens for choosing a sign-in identity provider. ProviderDashboardCard puts
 * ProviderList inside a DashboardCard. ProviderList is a lazy column that starts with a
 * ProviderInfo header (optional image, title, subtitle) and then shows one LargeProviderCard per
 * provider. No state is kept here: each card reports a tap through onIdentityProviderClick as an
 * IdentityProviderClickAction.Click carrying its provider. What a card shows at its trailing end
 * depends on the provider's state.
 */
@file:JvmName("SignInScreens")

package app.signin.ui

import app.identity.HelpDeskContent
import app.identity.IdentityProvider
import app.ui.compose.LargeElevatedCard
import app.ui.dashboard.DashboardCard
import app.ui.theme.compactSpacing
import app.ui.theme.contentPadding
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ProviderInfo(
    provider: HelpDeskContent
) {
    // The header stretches to full width with contentPadding on both sides, matching the
    // horizontal padding of each LargeProviderCard so the header and the cards line up.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = contentPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a link the image is skipped, but the spacers still run, so the title keeps the
        // same gap below the top.
        if (provider.link != null) {
            // The height is fixed at 140dp and Fit scaling keeps the image's aspect ratio inside
            // that box, so tall or wide images never overflow the header.
            GlideImage(
                imageModel = { provider.link },
                modifier = Modifier.height(140.dp),
                component = rememberImageComponent { },
                imageOptions = ImageOptions(contentScale = ContentScale.Fit)
            )
        }
        Spacer(Modifier.height(sectionSpacing()))
        Text(
            text = provider.title,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(itemSpacing()))
        Text(
            text = provider.subtitle,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(Modifier.height(sectionSpacing()))
    }
}

@Composable
fun ProviderDashboardCard(
    provider: HelpDeskContent,
    onIdentityProviderClick: (IdentityProviderClickAction) -> Unit
) {
    // The card holds the whole ProviderList, header included, so the header scrolls inside the
    // card together with the providers.
    DashboardCard {
        ProviderList(provider,onIdentityProviderClick)
    }
}

@Composable
fun StatusText(
    state: IdentityProvider.Pending
) {
    // A small-shaped card tinted with outlineVariant gives the pending label a chip look that
    // stands out from the card behind it.
    Card(
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.outlineVariant)
    ) {
        val uiState = state.label
        Text(
            uiState,
            modifier = Modifier.padding(horizontal = itemSpacing(), vertical = compactSpacing()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun LargeProviderCard(
    provider: IdentityProvider,
    onIdentityProviderClick: (IdentityProviderClickAction) -> Unit,

) {
    // The bottom padding separates cards stacked in ProviderList. The onClick wraps this card's
    // own provider in Click, so the caller learns which provider was tapped.
    LargeElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = itemSpacing())
            .padding(horizontal = contentPadding()),
        onClick = {
            onIdentityProviderClick(IdentityProviderClickAction.Click(provider))
        },
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier = Modifier.padding(contentPadding()),
            verticalArrangement = Arrangement.spacedBy(itemSpacing())
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(itemSpacing()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(shape = RoundedCornerShape(4.dp)) {
                    GlideImage(imageModel = { provider.iconUrl })
                }
                // A weight of 1f gives the title all the width the icon and trailing element leave
                // free, which pushes the chip or arrow to the row's end.
                Text(
                    provider.title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                // Pending providers show their label in a chip (only they carry one). Active ones
                // show a plain arrow hinting the card leads onward.
                when (val state = provider.state) {
                    is IdentityProvider.Pending -> {
                        StatusText(state)
                    }
                    // Active is matched as a single value rather than by type. A null
                    // contentDescription leaves the arrow out of accessibility services.
                    IdentityProvider.Active -> {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }
            }
            // The description sits under the row, separated from it by the Column's itemSpacing
            // arrangement.
            Text(text = provider.description, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun ProviderList(
    provider: HelpDeskContent,
    onIdentityProviderClick: (IdentityProviderClickAction) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(top = sectionSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Putting the header in as the first lazy item lets it scroll away with the list instead
        // of staying pinned.
        item {
            ProviderInfo(provider)
        }
        // Keys must be unique within the LazyColumn, so two providers with the same slug make
        // Compose throw. A single shared contentType lets every provider card reuse another card's
        // composition.
        items(
            provider.items as List<IdentityProvider>,
            key = { it.slug },
            contentType = { "Identity providers" }
        ) { item ->
            LargeProviderCard(item, onIdentityProviderClick)
        }
    }
}
