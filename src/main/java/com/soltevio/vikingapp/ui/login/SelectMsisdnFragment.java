/*
 * Shows the user's MSISDNs during login and finishes onboarding with the one they pick. onCreate
 * pulls the managers and the event bus from the application component. onActivityCreated fills a
 * MsisdnAdapter2 from the MSISDN manager's cache and reveals the floating button whenever the
 * selection changes. A button click completes onboarding for the selected number, makes it the
 * current MSISDN and posts a MsisdnSelectedEvent on the bus.
 */
package com.soltevio.vikingapp.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.BaseFragment;
import com.soltevio.vikingapp.ui.msisdn.MsisdnAdapter2;

import javax.inject.Inject;

public class SelectMsisdnFragment extends BaseFragment implements TopLevelView {

    @Inject
    UserManager mUserManager;

    @Inject
    MsisdnManager mMsisdnManager;

    @Inject
    ErrorManager mErrorManager;

    @Inject
    Bus mBus;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.fab)
    FloatingActionButton mFab;
    @InjectView(android.R.id.progress)
    View mProgress;

    private LinearLayoutManager mLayoutManager;
    private MsisdnAdapter2 mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onActivityCreated reads mMsisdnManager; if it happened
        // later, that call would hit a null field.
        VikingApplication.get(getActivity()).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_select_sim, container, false);
    }

    @Override
    public Toolbar getToolbar() {
        // This screen supplies no toolbar to TopLevelView callers.
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Create the adapter
        mAdapter = new MsisdnAdapter2(getContext());
        // The list comes only from the cached MSISDNs; no fetch is started here, so an empty cache
        // gives an empty list.
        mAdapter.setData(mMsisdnManager.getMsisdnsFromCache());
        mAdapter.setSelectionChangedListener(new MsisdnAdapter2.SelectionChangedListener() {
            @Override
            public void onSelectionChanged(Msisdn item) {
                // The newly selected item is ignored; the change only reveals the confirm button,
                // and the adapter is asked for the selection again on click.
                mFab.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Configure recycler view
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public boolean onBackPressed() {
        // No back from here
        return true;
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // The order matters: onboarding is completed with the raw number string, then the full
        // Msisdn is made current. Only after that is the event posted, so Otto subscribers, which
        // run synchronously on post, already see the new current MSISDN.
        Msisdn msisdn = mAdapter.getSelectedMsisdn();
        mUserManager.completeOnboarding(msisdn.msisdn);
        mMsisdnManager.setCurrentMsisdn(msisdn);

        mBus.post(new LoginActivity.MsisdnSelectedEvent(msisdn));
    }

    private void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mFab.setEnabled(!show);
        mRecyclerView.setEnabled(!show);
    }
}
