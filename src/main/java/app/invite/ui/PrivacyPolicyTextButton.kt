/*
 * Renders one string as semibold, underlined, centered text using the label style from
 * LocalAppTypography. This is the content of a row-scoped slot.
 */
package app.invite.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import app.ui.theme.AppTypography as Typography
import app.ui.theme.LocalAppTypography

class PrivacyPolicyTextButton(val text: String) : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
		// Skips only when bit 0 of changed is clear, bit 4 is set, and the composer allows
		// skipping. For example, 16 can skip, while 17 always runs the body.
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val labelStyle: TextStyle = (composer.consume(LocalAppTypography) as Typography).labelStyle
			TextKt.Text(
				text,
				null,
				0L,
				0L,
				null,
				FontWeight.SemiBold,
				null,
				0L,
				TextDecoration.Underline,
				TextAlign.Center,
				0L,
				0,
				false,
				0,
				0,
				null,
				labelStyle,
				composer,
				100859904,
				0,
				64734,
			)
		}
	}
}
