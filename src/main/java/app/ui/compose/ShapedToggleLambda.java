package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedToggleLambda implements Function2 {
	public final boolean enabled;
	public final androidx.compose.runtime.internal.ComposableLambdaImpl shape;
	public final int changed;
	
	/**
	 * The field named shape holds the content lambda passed here.
	 */
	public ShapedToggleLambda(boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl content, int i) {
		this.enabled = enabled;
		this.shape = content;
		this.changed = i;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		// The incoming int is replaced by the stored flags with bit 0 set.
		i = E.E0_2.d(changed | 1);
		com.google.android.gms.internal.measurement.W1_2.b(enabled, shape, composer, i);
		return Unit.INSTANCE;
	}
}
