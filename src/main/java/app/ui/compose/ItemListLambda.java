/*
 * Captures every argument of one HyperlinkTextComposable.HyperlinkText call, including its changed
 * and default masks, and replays that call against whichever Composer invoke receives. The generic
 * invoke unboxes the second argument through Number, so any boxed number is accepted.
 */
package app.ui.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
	public final List items;
	public final androidx.compose.ui.Modifier modifier;
	public final androidx.compose.ui.text.TextStyle layout;
	public final long color;
	public final Function1 onSelect;
	public final int changed;
	public final int default_;
	
	public ItemListLambda(List items, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, long color, Function1 onSelect, int j, int j2) {
		this.items = items;
		this.modifier = modifier;
		this.layout = textStyle;
		this.color = color;
		this.onSelect = onSelect;
		this.changed = j;
		this.default_ = j2;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		int i2 = E.E0_2.d(changed | 1);
		List items = this.items;
		androidx.compose.ui.Modifier modifier = this.modifier;
		androidx.compose.ui.text.TextStyle textStyle = this.layout;
		long color = this.color;
		Function1 function1 = this.onSelect;
		// default_ is forwarded untouched, so parameters the first call left to their defaults
		// stay defaulted; only changed gets bit 0 set.
		int i3 = this.default_;
		HyperlinkTextComposable.HyperlinkText(items, modifier, textStyle, color, function1, composer, i2, i3);
		return Unit.INSTANCE;
	}
}
