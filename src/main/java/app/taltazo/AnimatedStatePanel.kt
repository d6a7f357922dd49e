/*
 * Shows one of two contents chosen by the type of the LoadContentWish it is invoked with, passing
 * the retry and toggle callbacks through unchanged to the panel.
 */
package app.taltazo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.taltazo.balance.HeaderTitleContent
import app.taltazo.balance.LoadContentWish
import app.taltazo.balance.UseCases

public class AnimatedStatePanel(
  public val onRetry: () -> Unit,
  public val onToggle: (Boolean) -> Unit
) : Function3<LoadContentWish, Composer, Int, Unit> {
  @Suppress("Unused", "UnusedPrivateMember")
  public override fun invoke(
    animatedState: LoadContentWish,
    composer: Composer,
    changed: Int
  ) {
  // A HeaderTitleContent state only fills the space with an empty box, while a UseCases state
  // shows TaltaZoPanel with its taltaZo value.
  when (animatedState) {
    is HeaderTitleContent -> Box(modifier = Modifier.fillMaxSize())
    is UseCases -> TaltaZoPanel(
        taltaZo = animatedState.taltaZo,
        onRetry = onRetry,
        onToggle = onToggle
    )
  }
  }
}
