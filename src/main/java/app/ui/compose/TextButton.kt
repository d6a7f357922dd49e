package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import app.ui.theme.defaultButtonPadding

/**
 * Button with text and an according icon using the colors of this app.
 */
@Composable
fun TextButton(
	text: String,
	modifier: Modifier = Modifier,
	icon: Painter,
	onClick: () -> Unit,
	enabled: Boolean = true,
	// Same padding on all four sides.
	contentPadding: PaddingValues = defaultButtonPadding().let { PaddingValues(it, it, it, it) },
) {
	// Colors are fixed resources and cannot be overridden by callers.
	val containerColor = colorResource(2131100490)
	val contentColor = colorResource(2131100453)
	// The outline is only drawn in the tablet layout.
	val border = if (isTabletLayout()) {
		// Passes enabled so the outline follows the disabled state.
		ButtonDefaults.outlinedButtonBorder(enabled)
	} else null

	BasicButton3(
		onClick = onClick,
		enabled = enabled,
		containerColor = containerColor,
		contentColor = contentColor,
		border = border,
		contentPadding = contentPadding,
	) {
		// The caller's modifier applies to this label, not the button. The text color matches
		// contentColor.
		LabeledIconText(
			modifier = modifier,
			text = text,
			iconTint = colorResource(2131100491),
			icon = icon,
			textColor = colorResource(2131100453),
			enabled = enabled,
		)
	}
}
