/*
 * Computes a popup position from anchor bounds, window size, popup width and direction.
 */
package app.layout;

import unit.IntBounds;
import unit.LayoutDirection;

public interface PopupPositionProvider {
    int computePosition(IntBounds anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection);
}
