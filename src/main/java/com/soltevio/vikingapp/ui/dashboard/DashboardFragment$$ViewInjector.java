/*
 * Looks up each dashboard view by id in the given source and stores it in the matching
 * DashboardFragment field, then clears all those fields on reset. Each lookup is required:
 * findRequiredView fails with the quoted field description when the id is missing, and castView
 * fails when the found view is not of the field's type. Eight fields are bound, and inject and
 * reset must list the same ones.
 */
package com.soltevio.vikingapp.ui.dashboard;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.api.R;
import com.soltevio.vikingapp.ui.common.views.VikingSwipeRefreshLayout;
import com.soltevio.vikingapp.ui.common.views.redesign.BundlesExpandableItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.DailyAdvantagesExpandableItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderView;
import com.soltevio.vikingapp.ui.common.views.redesign.InternationalBundlesExpandableItemView;

public class DashboardFragment$$ViewInjector<T extends com.soltevio.vikingapp.ui.dashboard.DashboardFragment> implements ButterKnife.Injector<T> {
  /**
   * The single view variable is reused for each lookup; the lookups are independent because each
   * writes a different field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This R is com.soltevio.api.R from the imports. All other ids name the app's R explicitly.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // Cast to the support Toolbar that DashboardFragment.getToolbar returns.
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.notification, "field 'notificationView'");
    // notificationView is a plain View field, so no cast is needed.
    target.notificationView = view;

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.bundle_item_view, "field 'mBundlesExpandableItemView'");
    target.mBundlesExpandableItemView = (BundlesExpandableItemView) finder.castView(view, com.soltevio.vikingapp.R.id.bundle_item_view, "field 'mBundlesExpandableItemView'");

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.daily_advantage_item_view, "field 'mDailyAdvantagesExpandableItemView'");
    target.mDailyAdvantagesExpandableItemView = (DailyAdvantagesExpandableItemView) finder.castView(view, com.soltevio.vikingapp.R.id.daily_advantage_item_view, "field 'mDailyAdvantagesExpandableItemView'");

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.unlimited_item_view, "field 'mUnlimitedExpandableItemView'");
    // The unlimited section reuses the daily advantages view class under its own id.
    target.mUnlimitedExpandableItemView = (DailyAdvantagesExpandableItemView) finder.castView(view, com.soltevio.vikingapp.R.id.unlimited_item_view, "field 'mUnlimitedExpandableItemView'");

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.international_item_view, "field 'mInternationalBundlesExpandableItemView'");
    target.mInternationalBundlesExpandableItemView = (InternationalBundlesExpandableItemView) finder.castView(view, com.soltevio.vikingapp.R.id.international_item_view, "field 'mInternationalBundlesExpandableItemView'");

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.header_view, "field 'mHeaderView'");
    target.mHeaderView = (HeaderView) finder.castView(view, com.soltevio.vikingapp.R.id.header_view, "field 'mHeaderView'");

    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (VikingSwipeRefreshLayout) finder.castView(view, com.soltevio.vikingapp.R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  /**
   * Nulls every field bound in inject so the fragment stops referencing views from a discarded
   * layout; a view added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.notificationView = null;
    target.mBundlesExpandableItemView = null;
    target.mDailyAdvantagesExpandableItemView = null;
    target.mUnlimitedExpandableItemView = null;
    target.mInternationalBundlesExpandableItemView = null;
    target.mHeaderView = null;
    target.mSwipeRefresh = null;
  }
}
