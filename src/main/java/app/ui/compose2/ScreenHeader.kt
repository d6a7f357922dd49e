/*
 * Lays out the coupon-unavailable screen as two groups. The top group holds the coupon image, then
 * the header and message text. The bottom group holds a full-width navigation button. imageUrl and
 * navigateToDashboardAction come from the CouponUnavailableContent receiver, and
 * onNavigateBackClick is passed straight to the button.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.NavigationIconButton
import coupon.content.CouponUnavailableContent
import app.ui.theme.screenPadding
import app.ui.theme.sectionSpacing

/**
 * The outer Column has no modifier. SpaceBetween therefore pushes the two groups apart only when
 * the parent gives a minimum height larger than their content.
 */
@Composable
fun CouponUnavailableContent.ScreenHeader(
    header: String,
    message: String,
    onNavigateBackClick: () -> Unit
) = Column(verticalArrangement = Arrangement.SpaceBetween) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image gets no padding and sits edge to edge. Only the text column below it is inset
        // by screenPadding and pushed down by sectionSpacing.
        CouponImage(imageUrl)
        Column(
            modifier = Modifier
                .padding(horizontal = screenPadding())
                .padding(top = sectionSpacing()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MessageText(
                header,
                message
            )
        }
    }

    Box(
        modifier = Modifier
            .padding(horizontal = screenPadding())
            .padding(bottom = sectionSpacing()),
        contentAlignment = Alignment.BottomStart
    ) {
        // The button fills the Box width, so its edges are set by the Box's horizontal
        // screenPadding. sectionSpacing keeps it clear of the bottom.
        NavigationIconButton(
            navigateToDashboardAction,
            Modifier.fillMaxWidth(),
            Icons.AutoMirrored.Rounded.ArrowForward,
            onNavigateBackClick
        )
    }
}
