/*
 * Keeps an enabled flag, an h0.a_2 value and a changed mask, and on invoke passes them with the
 * received Z.k to W1_2.b after setting bit 0 of changed; the int argument is discarded.
 */
package app.ui.compose;

public final class ShapedToggleLambda implements Ce.p_2 {
	public final boolean enabled;
	public final h0.a_2 shape;
	public final int changed;
	
	public ShapedToggleLambda(boolean enabled, h0.a_2 content, int i) {
		this.enabled = enabled;
		this.shape = content;
		this.changed = i;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return invoke((Z.k) obj, ((Number) obj2).intValue());
	}
	
	public final kotlin.Unit invoke(Z.k composer, int i) {
		i = E.E0_2.d(changed | 1);
		com.google.android.gms.internal.measurement.W1_2.b(enabled, shape, composer, i);
		return kotlin.Unit.INSTANCE;
	}
}
