/*
 * Builds its whole view in code: one selectable TextView holding mDebugInfo's dump, taken once
 * when the view is created.
 */
package com.soltevio.vikingapp.ui.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltevio.api.TokenManager;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.BaseFragment;
import com.soltevio.vikingapp.utils.DebugInfo;

import javax.inject.Inject;

/**
 * Shows everything DebugInfo knows about the build, the device and the signed-in user.
 */
public class DebugFragment extends BaseFragment {

    @Inject
    TokenManager mTokenManager;
    @Inject
    DebugInfo mDebugInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which runs before onCreateView, so mDebugInfo is set when
        // the text is built; the dump is not refreshed while the view exists.
        VikingApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setTextIsSelectable(true);
        text.setText(mDebugInfo.dumpAllInfo());
        return text;
    }
}
