// Compose UI's DepthSortedSetsForDifferentPasses (the layout nodes waiting for lookahead and for the main
// measure pass, two DepthSortedSets, L0.p_2) as the shrinker merged it into ViewBinderProvider. The library
// holds the real one (it is internal to androidx.compose.ui.node), so this file stays out of the build
// (see README).
package app.core;

import L0.J0_2;

final class ViewBinderProviderLibraryCopies {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 2 starts with two empty sets: first holds selected items and second holds the others.
     */
    public ViewBinderProviderLibraryCopies() {
        this.kind = 2;
        this.first = new L0.p_2(0);
        this.second = new L0.p_2(0);
    }

    /**
     * When included is true, the item is passed to both sets. Otherwise it goes only to the second
     * set, and only if the first set doesn't contain it.
     */
    public final void addOrRemove(L0.C_2 item, boolean included) {
        L0.p_2 other = (L0.p_2) this.second;
        L0.p_2 selected = (L0.p_2) this.first;
        if (included) {
            selected.a(item);
            other.a(item);
        } else if (!((J0_2) selected.c).contains(item)) {
            other.a(item);
        }
    }

    /**
     * With onlySelected set, only the first set is checked; otherwise a match in either set
     * counts.
     */
    public final boolean contains(L0.C_2 item, boolean onlySelected) {
        L0.p_2 selected = (L0.p_2) this.first;
        boolean inSelected = ((J0_2) selected.c).contains(item);
        if (onlySelected) {
            return inSelected;
        }
        L0.p_2 other = (L0.p_2) this.second;
        return inSelected || ((J0_2) other.c).contains(item);
    }

    public final boolean hasEntries() {
        L0.p_2 other = (L0.p_2) this.second;
        L0.p_2 selected = (L0.p_2) this.first;
        // Returns false only when both sets are empty.
        return !(((J0_2) other.c).isEmpty() && ((J0_2) selected.c).isEmpty());
    }
}
