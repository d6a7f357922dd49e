/*
 * Fills a shape with a color and, when a PainterSpec is given, draws its progress-dependent
 * outline scaled by scaleFactor(progress). The method returns the outline it used. The caller can
 * pass that outline back on the next call, together with the size and layout direction it was
 * built for, so it isn't rebuilt.
 */
package app.ui.transition;

import t0.c0_2;
import t0.d0_2;
import t0.j0_2;
import t0.j0_2$a;
import t0.o0_2;

public final class PainterDrawer {
    public static final c0_2 drawPainter(v0.b_2 scope, o0_2 shape, long color, PainterSpec painterSpec, float progress, c0_2 cachedOutline, i1.k cachedLayoutDirection, s0.f_2 cachedSize) {
        j0_2$a rectangle = j0_2.a;
        c0_2 outline = null;
        // The rectangle path draws straight into the scope and never builds an outline, so this
        // path returns null.
        if(shape == rectangle) {
            v0.d_2.w1(scope, color, 0L, 0.0f, null, 126);
            if(painterSpec != null) {
                v0.d_2.a1(scope, painterSpec.createOutline(progress, scope.i()), 0L, 0L, painterSpec.scaleFactor(progress), null, 118);
            }
        }
        else {
            // Reuses the cached outline only while size and layout direction are unchanged.
            if(s0.f_2.a(scope.i(), cachedSize) && scope.getLayoutDirection() == cachedLayoutDirection) {
                outline = cachedOutline;
            }
            // This runs when the size or direction changed, or when the cache held null. It builds
            // a new outline from the current size and layout direction.
            if(outline == null) {
                outline = shape.a(scope.i(), scope.getLayoutDirection(), scope);
            }
            d0_2.b(scope, outline, color);
            if(painterSpec != null) {
                d0_2.a(scope, outline, painterSpec.createOutline(progress, scope.i()), painterSpec.scaleFactor(progress));
            }
        }
        return outline;
    }
}
