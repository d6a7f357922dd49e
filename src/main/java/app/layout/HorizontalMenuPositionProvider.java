/*
 * Places a popup horizontally against an anchor: the x position is the anchor's left edge plus an
 * aligned point inside the anchor, minus an aligned point inside the popup, plus a fixed offset
 * that flips sign outside left-to-right layout. equals, hashCode and toString cover the two
 * alignments and the offset.
 */
package app.layout;

import alignment.AxisAlignment;

import hashing.HashMixer;

import strings.StringBuilders;

import unit.IntBounds;
import unit.LayoutDirection;

public final class HorizontalMenuPositionProvider implements PopupPositionProvider {
    public final int offset;
    public final AxisAlignment.Horizontal menuAlignment;
    public final AxisAlignment.Horizontal anchorAlignment;

    public HorizontalMenuPositionProvider(AxisAlignment.Horizontal menuAlignment, AxisAlignment.Horizontal anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int computePosition(IntBounds anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection) {
        // Example: if the anchor alignment gives 50 here, the menu alignment gives 20, the
        // anchor's left is 100 and offset is 8, Ltr yields 100 + 50 - 20 + 8 = 138 and any other
        // direction yields 122.
        int widthAnchor = anchorAlignment.align(0, anchorBounds.width(), layoutDirection);
        int widthMenu = -menuAlignment.align(0, popupWidth, layoutDirection);
        int i2 = this.offset;
        if (layoutDirection != LayoutDirection.Ltr) {
            i2 = -i2;
        }
        return widthMenu + anchorBounds.left + widthAnchor + i2;
    }

    @Override
    public final boolean equals(Object other) {
        boolean zA;
        if (this == other) {
            return true;
        }
        // Any other type, including null, compares unequal.
        HorizontalMenuPositionProvider provider = other instanceof HorizontalMenuPositionProvider ? (HorizontalMenuPositionProvider) other : null;
        zA = false;
        if (provider != null) {
            if (this.menuAlignment.equals(provider.menuAlignment)) {
                if (this.anchorAlignment.equals(provider.anchorAlignment)) {
                    return this.offset == provider.offset;
                }
            }
        }
        return zA;
    }

    @Override
    public final int hashCode() {
        // Combines the menu bias, then the anchor bias through HashMixer.mix with 31, then adds
        // the offset's hash.
        int i = Float.hashCode(this.menuAlignment.bias) * 31;
        int c = HashMixer.mix(this.anchorAlignment.bias, i, 31);
        return Integer.hashCode(this.offset) + c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return StringBuilders.appendAndClose(sb, this.offset, ')');
    }
}
