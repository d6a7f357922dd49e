/*
 * Binds the helpdesk screen view from an inflated layout into HelpdeskFragment's field, and clears
 * that field again on reset.
 */
package com.soltevio.vikingapp.ui.helpdesk;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class HelpdeskFragment$$ViewInjector<T extends HelpdeskFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks this id, so a missing view fails here.
        view = finder.findRequiredView(source, R.id.screen_helpdesk, "field 'mHelpdeskScreen'");
        target.mHelpdeskScreen = finder.castView(view, R.id.screen_helpdesk, "field 'mHelpdeskScreen'");
    }

    @Override public void reset(T target) {
        target.mHelpdeskScreen = null;
    }
}
