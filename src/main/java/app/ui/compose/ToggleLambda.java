/*
 * Replays AppSwitchKt.AppSwitch with the stored checked value, onValueChange callback, enabled
 * flag and default_ mask for the Composer it receives. All values are final, so a replay shows the
 * state captured at construction, not any later one.
 */
package app.ui.compose;

import app.components.AppSwitchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes Clock.show with the captured arguments. */
public final class ToggleLambda implements Function2 {
	public final boolean checked;
	public final Function1 onValueChange;
	public final boolean enabled;
	public final int changed;
	public final int default_;
	
	public ToggleLambda(boolean checked, Function1 function1, boolean enabled, int changed, int default_) {
		this.checked = checked;
		this.onValueChange = function1;
		this.enabled = enabled;
		this.changed = changed;
		this.default_ = default_;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Needs an Integer second argument; any other Number type throws ClassCastException here.
		return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		AppSwitchKt.AppSwitch(this.checked, this.onValueChange, this.enabled, composer, E.E0_2.d(this.changed | 1), this.default_);
		return Unit.INSTANCE;
	}
}
