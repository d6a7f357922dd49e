package app.offers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.loading.loadingPlaceholder as placeholder

/**
 * Shared preview content; the object creates the lambda once, so every caller reuses the same
 * instance.
 */
internal object ElevatedCardPreviews {
  // Content of a LargeElevatedCard: an empty box filling the whole card.
  val largeElevatedCardContent: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize().placeholder())
  }
}
