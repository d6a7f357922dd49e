/*
 * Builds a typed holder for a collapsing app bar's views. The static bind looks up the collapsing
 * toolbar, then the toolbar, by resource id under the given view, and only builds the binding when
 * both lookups succeed; getRoot hands back the app bar itself.
 */
package appbar;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.soltevio.R;

/**
 * View binding of a screen's collapsing app bar: the app bar, its collapsing toolbar and the
 * toolbar inside it.
 */
public final class AppBarBinding implements ViewBinding {
    public final AppBarLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialToolbar toolbar;

    private AppBarBinding(AppBarLayout rootView, CollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view that the app bar lacks.
     */
    public static AppBarBinding bind(View view) {
        // id is reassigned before each lookup, so if collapsing_toolbar is found but toolbar is
        // not, the message names toolbar.
        int id = R.id.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
        if (collapsingToolbar != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The cast requires the bound view itself to be the AppBarLayout root; any other
                // view type throws ClassCastException here.
                return new AppBarBinding((AppBarLayout) view, collapsingToolbar, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
