package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws either a painter icon (kind 0) or a vector icon (any other kind). */
public final class SwitchedContentLambda implements Function2 {
	public final int kind;
	public final Object content;
	
	public SwitchedContentLambda(int i, Object obj) {
		this.kind = i;
		this.content = obj;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// kind 0 needs content to be a androidx.compose.ui.graphics.vector.ImageVector. Any other kind needs a androidx.compose.ui.graphics.painter.Painter.
		switch (kind) {
			case 0:
				{
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
					// Drawing is skipped only when bit 0 is clear, bit 1 is set and s returns
					// true. Flags 48 and default mask 12 are the same for both kinds.
					if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						W.q1_2.c((androidx.compose.ui.graphics.vector.ImageVector) content, null, null, 0L, composer, 48, 12);
					}
					return Unit.INSTANCE;
				}
			default:
				{
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
					if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						P.l1_2.a((androidx.compose.ui.graphics.painter.Painter) content, null, null, 0L, composer, 48, 12);
					}
					return Unit.INSTANCE;
				}
		}
	}
}
