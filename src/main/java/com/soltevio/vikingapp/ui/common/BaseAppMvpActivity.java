/*
 * Every life-cycle callback first runs the platform's version and then passes the same event to
 * the mosby delegate, which getMvpDelegate creates on first use and keeps. The delegate calls back
 * into this class: it gets the presenter from createPresenter, which subclasses supply, stores it
 * through setPresenter and reads the view as this activity through getMvpView. The presenter field
 * therefore stays null until super.onCreate has returned, so subclasses can use it only after that
 * call.
 */
package com.soltevio.vikingapp.ui.common;

import android.os.Bundle;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

/**
 * An AppActivity with a presenter: mosby's delegate creates it, attaches this view to it and
 * detaches it as the activity's life cycle goes.
 */
public abstract class BaseAppMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AppActivity
        implements MvpView, MvpDelegateCallback<V, P> {

    protected ActivityMvpDelegate<V, P> mvpDelegate;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate runs after super.onCreate, so the presenter is made from an already created
        // activity; anything createPresenter reads must be set before this point.
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getMvpDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getMvpDelegate().onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getMvpDelegate().onContentChanged();
    }

    protected ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // The final false tells the delegate not to keep the presenter across configuration
            // changes, so each new activity instance gets a fresh presenter from createPresenter.
            mvpDelegate = new ActivityMvpDelegateImpl<>(this, this, false);
        }
        return mvpDelegate;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // The unchecked cast holds only when the subclass itself implements V, as MainActivity
        // does with MainView; a mismatch shows up as a ClassCastException where the view is used.
        return (V) this;
    }
}
