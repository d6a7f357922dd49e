/*
 * Renders a wallet section with Compose inside a classic Android view: a grid of label/value
 * balance cells, then an optional promo button. Assigning walletSection writes a Compose state, so
 * Content recomposes, and the view draws nothing while the section is null. renderWalletSection
 * places the balances in a FlowRow with dividers between them and hands any promo data to
 * showPromoItem. That button's click passes the promo's navigate action value to
 * onPromoCoreInfoClick, which is read at click time, so it can be reassigned whenever needed.
 */
package com.soltevio.ui.main.dashboard.subscription

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.home.section.WalletSection
import app.ui.state.LabelValuePair
import components.RFButtonTheme
import components.RFStyledTextComposable
import components.SmallDimmedButton
import app.ui.theme.contentSpacing
import app.ui.theme.dividerHeight
import app.ui.theme.itemHorizontalPadding
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing

class WalletSectionView(context: Context, attrs: AttributeSet?) :
    AbstractComposeView(context, attrs) {

    /**
     * Backing Compose state: only writes made through this state cause Content to recompose, which
     * is why the public property wraps it.
     */
    private val walletSectionState = mutableStateOf<WalletSection?>(null)
    /**
     * View-side accessor for hosts outside Compose; setting null clears the rendered section on
     * the next recomposition.
     */
    var walletSection: WalletSection?
        get() = walletSectionState.value
        set(value) {
            walletSectionState.value = value
        }

    /**
     * Defaults to a no-op, so clicks are ignored until a handler is set; it receives the promo's
     * navigate action value as a String.
     */
    var onPromoCoreInfoClick: (String) -> Unit = { _ -> }

    @Composable
    override fun Content() {
        RFButtonTheme(false) {
            // The section is read through the state-backed property, so this composition
            // subscribes to changes and re-renders when a new section is assigned.
            walletSection?.let { renderWalletSection(it) }
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Full-width, centered dimmed button. The message text and the trailing icon use the same
     * color resource and are separated by contentSpacing.
     */
    @Composable
    fun showPromoItem(message: String, onClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center
        ) {
            SmallDimmedButton(onClick, false) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RFStyledTextComposable(
                        message,
                        modifier = Modifier.weight(1f),
                        color = colorResource(2131100458),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(
                        modifier = Modifier.width(contentSpacing())
                    )
                    Icon(
                        painter = painterResource(2131230848),
                        contentDescription = null,
                        tint = colorResource(2131100458)
                    )
                }
            }
        }
    }

    /**
     * The opt-in is needed because FlowRow belongs to the experimental layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderWalletSection(section: WalletSection) {
        Surface(
            color = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(sectionSpacing())
            ) {
                // Dividers are children of the FlowRow too, so they count toward the three-per-row
                // limit; two balances, for example, give cell, divider, cell, which fills exactly
                // one row.
                FlowRow(
                    verticalArrangement = Arrangement.Center,
                    maxItemsInEachRow = 3
                ) {
                    // Each cell has weight 1f, so the cells in a row share the width left after
                    // the dividers. A divider is added only after even indexes: with four
                    // balances, dividers follow index 0 and index 2.
                    section.coreBalances.forEachIndexed { index, labelValuePair ->
                        Column(
                            modifier = Modifier
                                .padding(horizontal = itemHorizontalPadding(), vertical = contentSpacing())
                                .weight(1f),
                            verticalArrangement = Arrangement.spacedBy(itemSpacing()),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The cast allows label and, by smart cast, value to be read; any
                            // other element type would throw ClassCastException.
                            Text(
                                text = (labelValuePair as LabelValuePair).label,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelLarge
                            )
                            Text(
                                text = labelValuePair.value,
                                color = colorResource(2131099773),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }

                        // Divider after each even-indexed item, except after the last one
                        if (index % 2 == 0 && index + 1 != section.coreBalances.size) {
                            VerticalDivider(
                                Modifier.height(dividerHeight())
                            )
                        }
                    }
                }

                // remember, keyed on this view and the promo data, keeps one click lambda across
                // recompositions until promoCoreInfo changes.
                section.promoCoreInfo?.let { promoCoreInfo ->
                    showPromoItem(
                        message = promoCoreInfo.message,
                        onClick = remember(this@WalletSectionView, promoCoreInfo) {
                            { onPromoCoreInfoClick.invoke(promoCoreInfo.navigateAction.value) }
                        }
                    )
                }
            }
        }
    }

}
