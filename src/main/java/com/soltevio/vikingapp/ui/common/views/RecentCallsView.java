/*
 * Shows the recent calls in a view that loads its own data. The constructor injects ContactManager
 * and ErrorManager, inflates the layout and wires a RecentCallsAdapter with a LinearLayoutManager.
 * Each attach creates a fresh subscription set and requests the calls; each detach unsubscribes
 * it. Results replace the adapter's data, errors go to ErrorManager, and after either one the
 * empty-state text is visible only when the adapter has no rows.
 */
package com.soltevio.vikingapp.ui.common.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.adapters.RecentCallsAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class RecentCallsView extends FrameLayout {

    @Inject
    ContactManager mContactManager;
    @Inject
    ErrorManager mErrorManager;

    private final RecyclerView mRecyclerView;
    private final TextView mContactsEmpty;
    private final RecentCallsAdapter mAdapter;
    private final LinearLayoutManager mLayoutManager;

    private CompositeSubscription mSubscriptions;

    public RecentCallsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_contacts_recents, this);
        // Get references
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mContactsEmpty = (TextView) findViewById(R.id.contacts_empty);

        // Set up the RecyclerView
        mAdapter = new RecentCallsAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new CompositeSubscription is needed on each attach, because one unsubscribed at detach
        // would immediately unsubscribe anything added to it later.
        mSubscriptions = new CompositeSubscription();

        loadRecentCalls();

    }

    @Override
    protected void onDetachedFromWindow() {
        mSubscriptions.unsubscribe();
        super.onDetachedFromWindow();
    }


    /**
     * Get recent calls from the contact manager
     */
    private void loadRecentCalls() {
        mSubscriptions.add(mContactManager.getRecentCalls(new Observer<List<ContactManager.RecentRecord>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // After an error the adapter keeps its earlier rows, so the empty text appears
                // only if it was already empty.
                mErrorManager.handleThrowable(e, RecentCallsView.this);
                handleEmptyState();
            }

            @Override
            public void onNext(List<ContactManager.RecentRecord> recentRecords) {
                mAdapter.setData(recentRecords);
                handleEmptyState();
            }
        }));
    }

    private void handleEmptyState() {
        // Handle empty state
        mContactsEmpty.setVisibility(mAdapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

}
