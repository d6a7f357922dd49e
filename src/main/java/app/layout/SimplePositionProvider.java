/*
 * Same computePosition contract as PopupPositionProvider, minus the layout direction.
 */
package app.layout;

import unit.IntBounds;

public interface SimplePositionProvider {
    int computePosition(IntBounds anchorBounds, long windowSize, int popupWidth);
}
