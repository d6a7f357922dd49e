/*
 * A list of contacts that match a search text, shown in a RecyclerView, with a text in place of
 * the list when it is empty. Loading starts when the view is attached and again on each setQuery
 * while attached, and the running subscription is dropped on detach and before each new load, so
 * at most one load feeds the adapter. Subclasses change what is loaded through loadContacts and
 * the empty text through getEmptyLabel.
 */
package com.soltevio.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;
import com.soltevio.ui.UiResourceProvider;
import com.soltevio.ui.adapter.ContactsAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * A tab of the contacts screen: the device's contacts that match the search, or a text saying
 * there are none. Subclasses narrow the list.
 */
public class ContactsView extends FrameLayout {

    @Inject ContactManager mContactManager;
    @Inject UiResourceProvider mUiResourceProvider;

    private final ContactsAdapter mAdapter;
    private final TextView mEmpty;
    /**
     * Starts empty and is kept while detached, so a query set before attaching is used by the
     * first load.
     */
    private String mQuery = "";
    /**
     * The running load, or null when none; load() and detaching both end it.
     */
    private Subscription mSubscription;

    public ContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        inflate(context, R.layout.view_contacts_recents, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mEmpty = (TextView) findViewById(R.id.contacts_empty);
        // getEmptyLabel() is called from this constructor, so a subclass override runs before that
        // subclass's own constructor body.
        mEmpty.setText(getEmptyLabel());
        mAdapter = new ContactsAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Lists the contacts that match the query again; an empty query lists them all.
     */
    public void setQuery(String query) {
        mQuery = query;
        // While detached only the query is stored; onAttachedToWindow loads with it later.
        if (isAttachedToWindow()) {
            load();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        load();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribes before the base detach so no result reaches the list after the view has
        // left the window.
        unsubscribe();
        super.onDetachedFromWindow();
    }

    private void load() {
        // Ends the previous load first, so an older query's result cannot arrive after a newer one
        // and overwrite it.
        unsubscribe();
        mSubscription = loadContacts(mQuery, new Observer<List<ContactManager.Contact>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed load shows the empty text instead of keeping the old list.
                show(java.util.Collections.<ContactManager.Contact>emptyList());
            }

            @Override
            public void onNext(List<ContactManager.Contact> contacts) {
                show(contacts);
            }
        });
    }

    private void show(List<ContactManager.Contact> contacts) {
        mAdapter.setData(contacts);
        // The empty text shows only when the list is empty, e.g. a query with no match.
        mEmpty.setVisibility(contacts.isEmpty() ? VISIBLE : GONE);
    }

    private void unsubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * Subclasses override this to load or filter other lists, but must hand results to the given
     * observer so show() still runs.
     */
    protected Subscription loadContacts(String query, Observer<List<ContactManager.Contact>> observer) {
        return mContactManager.getContacts(query, observer);
    }

    protected int getEmptyLabel() {
        return mUiResourceProvider.getContactEmptyLabel();
    }
}
