package app.ui.transition;

import androidx.compose.ui.graphics.Brush;
import z.J_2;

/**
 * PainterDrawer calls createOutline and scaleFactor with the same progress in one draw.
 */
public interface PainterSpec {
    J_2<Float> createState();

    float scaleFactor(float progress);

    Brush createOutline(float progress, long size);
}
