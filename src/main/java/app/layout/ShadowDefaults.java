/*
 * Holds one shared BezierEasing built once from the values 0.1, 0.1, 0 and 1.
 */
package app.layout;

import animation.BezierEasing;

public final class ShadowDefaults {
    public static final BezierEasing DEFAULT_COLOR;

    static {
        BezierEasing easing = new BezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
        DEFAULT_COLOR = easing;
    }
}
