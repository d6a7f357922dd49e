/*
 * Hosts the helpdesk screen in a fragment. It inflates the helpdesk layout and exposes the toolbar
 * of the HelpdeskScreen that its view injector binds into mHelpdeskScreen.
 */
package com.soltevio.vikingapp.ui.helpdesk;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import hugo.weaving.DebugLog;

public class HelpdeskFragment extends BaseFragment implements TopLevelView {

    @InjectView(R.id.screen_helpdesk)
    HelpdeskScreen mHelpdeskScreen;

    public static HelpdeskFragment newInstance() {
        return new HelpdeskFragment();
    }

    @Override
    @DebugLog
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_helpdesk, container, false);
    }

    @Override
    public Toolbar getToolbar() {
        // Delegates to the screen, so the view binding must already have run; while
        // mHelpdeskScreen is null this throws.
        return mHelpdeskScreen.getToolbar();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
