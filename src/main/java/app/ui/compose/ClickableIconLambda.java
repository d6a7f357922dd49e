/*
 * Holds the arguments of one ClickableIcons.ClickableIcon call and replays that call for whichever
 * Composer invoke receives, ignoring the int passed alongside it.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableIconLambda implements Function2 {
	public final Function0 onClick;
	public final androidx.compose.ui.graphics.vector.ImageVector icon;
	public final long tint;
	public final long background;
	public final int changed;
	
	public ClickableIconLambda(Function0 onClick, androidx.compose.ui.graphics.vector.ImageVector painter, long j, long j2, int i) {
		this.onClick = onClick;
		this.icon = painter;
		this.tint = j;
		this.background = j2;
		this.changed = i;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		// Bit 0 is set on the stored changed mask, and the E.E0_2.d result becomes ClickableIcon's
		// changed argument; no default mask is passed to ClickableIcon.
		int i3 = E.E0_2.d(changed | 1);
		androidx.compose.ui.graphics.vector.ImageVector painter = icon;
		long j = tint;
		long j2 = background;
		ClickableIcons.ClickableIcon(onClick, painter, j, j2, composer, i3);
		return Unit.INSTANCE;
	}
}
