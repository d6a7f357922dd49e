/*
 * Supplies a state, plus a scale factor and an outline for a given progress and size.
 */
package app.ui.transition;

import t0.h0_2;

import z.J_2;

public interface PainterSpec {
    J_2<Float> createState();

    float scaleFactor(float progress);

    h0_2 createOutline(float progress, long size);
}
