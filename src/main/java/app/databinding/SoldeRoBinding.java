/*
 * Holds the information center tab's views after a single lookup. bind casts the root to
 * CoordinatorLayout and finds the toolbar, chips and scene root by id, so callers read fields
 * instead of repeating findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.soltevio.R;
import com.soltevio.ui.soldeRo.SoldeRoChipsView;

/**
 * The views of the information center tab (layout mc_fragment_information_center), in the form
 * that view binding generates.
 */
public final class SoldeRoBinding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final SoldeRoChipsView chips;
    public final FrameLayout sceneRoot;

    private SoldeRoBinding(CoordinatorLayout rootView, Toolbar toolbar, SoldeRoChipsView chips, FrameLayout sceneRoot) {
        this.rootView = rootView;
        // coordinator is the root itself, exposed as a public field beside getRoot.
        this.coordinator = rootView;
        this.toolbar = toolbar;
        this.chips = chips;
        this.sceneRoot = sceneRoot;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static SoldeRoBinding bind(View root) {
        // A root of another view type throws ClassCastException here. An id absent from the layout
        // leaves its field null, because findViewById returns null.
        return new SoldeRoBinding((CoordinatorLayout) root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.chips),
                root.findViewById(R.id.sceneRoot));
    }
}
