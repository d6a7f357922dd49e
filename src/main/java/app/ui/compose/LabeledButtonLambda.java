/*
 * Bundles a label, modifier, ImageVector, click callback and selected flag with a changed mask,
 * and passes them in that same order to one button call per invoke. The generic Function2 entry
 * casts its first argument to Composer and unboxes the second through Number before it delegates
 * to the typed invoke.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays ButtonsKt.TextButtonWithDefaultPadding with the captured arguments.
 */
public final class LabeledButtonLambda implements Function2 {
	public final String label;
	public final androidx.compose.ui.Modifier modifier;
	public final androidx.compose.ui.graphics.vector.ImageVector painter;
	public final Function0 onClick;
	public final boolean selected;
	/**
	 * changed is the mask of the original call and is never modified here, so repeated invokes all
	 * pass the same value.
	 */
	public final int changed;
	
	public LabeledButtonLambda(String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector painter, Function0 function0, boolean selected, int changed) {
		this.label = label;
		this.modifier = modifier;
		this.painter = painter;
		this.onClick = function0;
		this.selected = selected;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
	}
	
	/**
	 * The int argument is ignored. The stored changed is passed with bit 0 set, and the default
	 * mask is 0 (every argument given).
	 */
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		int i2 = E.E0_2.d(changed | 1);
		androidx.compose.ui.graphics.vector.ImageVector painter = this.painter;
		Function0 function0 = onClick;
		boolean z = selected;
		ButtonsKt.TextButtonWithDefaultPadding(label, modifier, painter, function0, z, composer, i2, 0);
		return Unit.INSTANCE;
	}
}
