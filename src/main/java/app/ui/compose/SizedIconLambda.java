/*
 * Stores one VectorIconKt.VectorIcon call (icon, color, background, size, the PaddingValues held
 * as shape, and both masks) and repeats it for each Composer passed to invoke.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedIconLambda implements Function2 {
	public final androidx.compose.ui.graphics.vector.ImageVector icon;
	public final long color;
	public final long background;
	public final float size;
	public final androidx.compose.foundation.layout.PaddingValues shape;
	public final int changed;
	public final int default_;
	
	public SizedIconLambda(androidx.compose.ui.graphics.vector.ImageVector painter, long j, long j2, float f, androidx.compose.foundation.layout.PaddingValues shape, int i, int i2) {
		this.icon = painter;
		this.color = j;
		this.background = j2;
		this.size = f;
		this.shape = shape;
		this.changed = i;
		this.default_ = i2;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		// The incoming int is overwritten at once: bit 0 is set on the stored changed and the
		// result passed through E.E0_2.d. default_ is forwarded as is, so defaulted parameters
		// keep their defaults.
		i = E.E0_2.d(changed | 1);
		androidx.compose.ui.graphics.vector.ImageVector painter = icon;
		long j = color;
		long bg = background;
		float f = size;
		androidx.compose.foundation.layout.PaddingValues shape = this.shape;
		int d2 = default_;
		VectorIconKt.VectorIcon(painter, j, bg, f, shape, composer, i, d2);
		return Unit.INSTANCE;
	}
}
