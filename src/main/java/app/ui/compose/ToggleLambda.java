package app.ui.compose;

import widgets.Clock;

/** Recomposes Clock.show with the captured arguments. */
public final class ToggleLambda implements Ce.p_2 {
	public final boolean checked;
	public final Ce.l_2 onValueChange;
	public final boolean enabled;
	public final int changed;
	public final int default_;
	
	/**
	 * Holds Clock.show's arguments and flags for replay.
	 */
	public ToggleLambda(boolean checked, Ce.l_2 function1, boolean enabled, int changed, int default_) {
		this.checked = checked;
		this.onValueChange = function1;
		this.enabled = enabled;
		this.changed = changed;
		this.default_ = default_;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The second argument must be an Integer; any other Number fails this cast.
		return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
	}
	
	public final oe.G_2 invoke(androidx.compose.runtime.Composer composer, int i) {
		// The incoming int is ignored. The stored flags are sent with bit 0 set.
		Clock.show(this.checked, this.onValueChange, this.enabled, composer, E.E0_2.d(this.changed | 1), this.default_);
		return oe.G_2.a;
	}
}
