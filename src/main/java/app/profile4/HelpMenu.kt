/*
 * Composables for the profile menu list. Section headers show a full-width, semi-bold label
 * followed by a divider. Sub-menu items are clickable rows with the title at the start and an
 * optional Glide-loaded icon at the end, also followed by a divider. Every piece takes its
 * horizontal inset from the shared theme helper, so text and dividers line up.
 */
package app.profile4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile3.MainMenuItem as ProfileMenuItem
import app.profile3.MenuItem as SubMenuItem
import app.ui.theme.headerVerticalPadding
import app.ui.theme.horizontalPadding
import app.ui.theme.itemVerticalPadding

/**
 * Insets the divider by the same horizontal padding as the row text, so the line starts and ends
 * under the text rather than at the screen edges.
 */
@Composable
internal fun SectionDivider() {
    HorizontalDivider(
        Modifier.padding(horizontal = horizontalPadding())
    )
}
/**
 * Header for one menu section; the divider is drawn directly below it, so the header and its
 * divider always render together.
 */
@Composable
internal fun ProfileMenuItem.TitleRow() {
    Column {
        Text(
            text = label(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding(), vertical = headerVerticalPadding()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium
        )
        SectionDivider()
    }
}
@Composable
internal fun SubMenuItem.MenuItem(
    onItemClick: (SubMenuItem) -> Unit
) {
    // The clickable modifier sits on the outer Column, so taps on the divider also count; the
    // receiver item itself is handed to onItemClick.
    Column(modifier = Modifier.clickable { onItemClick(this) }) {
        // SpaceBetween pushes the title to the start and the icon to the end; when there is no
        // icon the title stays at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding(), vertical = itemVerticalPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier,
                style = MaterialTheme.typography.labelMedium
            )
            // The icon is only shown for items that have one
            if (icon != null) {
                // The icon is held to a 24dp box, and ContentScale.Fit keeps its aspect ratio
                // inside that box.
                com.skydoves.landscapist.glide.GlideImage(
                    imageModel = { icon },
                    modifier = Modifier.size(24.dp),
                    imageOptions = com.skydoves.landscapist.ImageOptions(contentScale = ContentScale.Fit),
                )
            }
        }
        SectionDivider()
    }
}
