package com.soltevio.vikingapp.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * An simple super which registers itself on the bus in resume and unregisters again when paused.
 *
 * It also provides rx subscription management in a view safe way.
 */
public abstract class BaseFragment extends Fragment {

  @Inject public Bus mBus;

  protected CompositeSubscription mSubscriptions;

  /**
   * Injection here makes mBus available by onResume.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    VikingApplication.get(getActivity()).component().inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds views only after the view exists; onDestroyView undoes it.
    ButterKnife.inject(this, view);
  }

  @Override public void onResume() {
    super.onResume();
    // A new container each resume, because an unsubscribed CompositeSubscription drops anything
    // added to it afterwards.
    mSubscriptions = new CompositeSubscription();
    // Subscribers get bus events only between onResume and onPause.
    mBus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    mSubscriptions.unsubscribe();

    // Unregistering throws if this fragment is not registered on the bus.
    try {
      mBus.unregister(this);
    } catch (IllegalArgumentException ex) {
      ex.printStackTrace();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields so the destroyed view is not referenced afterwards.
    ButterKnife.reset(this);
  }

}
