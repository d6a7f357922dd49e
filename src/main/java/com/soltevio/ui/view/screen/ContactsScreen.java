/*
 * The contacts screen: a toolbar titled from the resource provider and a ViewPager with one page
 * per tab that the configuration gives, linked to a TabLayout. Each tab brings its own view, its
 * title resource and its tracking label. The first tab is tracked when the screen is built and
 * each page when selected, and updateTabs passes a search query to every tab whose view is a
 * ContactsView.
 */
package com.soltevio.ui.view.screen;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;
import com.soltevio.ui.UiResourceProvider;
import com.soltevio.ui.view.ContactsView;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.tracking.TrackingManager;

import java.util.List;

import javax.inject.Inject;

/**
 * The contacts screen: a toolbar and one tab per list that the app configures (all contacts,
 * customers, favourites, recent calls), each page reported to tracking as it shows.
 */
public class ContactsScreen extends CoordinatorLayout {

    @Inject UiResourceProvider mUiResourceProvider;
    @Inject TrackingManager mTrackingManager;
    @Inject ConfigFieldProvider mConfigFieldProvider;

    private final Toolbar mToolbar;
    /**
     * Fixed in the constructor; the pager's count, pages, titles and tracking all index this list.
     */
    private final List<ConfigFieldProvider.ContactScreenTab> mTabs;

    public ContactsScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        inflate(context, R.layout.screen_contacts, this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(mUiResourceProvider.getContactLabel());
        mTabs = mConfigFieldProvider.getContactScreenTabs(context);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The tab's own view is added, not a new one, so a page keeps its state while it
                // is out of the pager and is added back when shown again.
                View view = mTabs.get(position).view;
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; the tab keeps it for the next instantiateItem.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getContext().getString(mTabs.get(position).labelResource);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires on page changes only, which is why the first tab is tracked separately
                // below.
                mTrackingManager.trackScreen(mTabs.get(position).trackingLabel);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        // With no configured tabs nothing is tracked.
        if (!mTabs.isEmpty()) {
            mTrackingManager.trackScreen(mTabs.get(0).trackingLabel);
        }
    }

    /**
     * Lists the contacts of each contact tab again for the query.
     */
    public void updateTabs(String query) {
        for (ConfigFieldProvider.ContactScreenTab tab : mTabs) {
            // Tabs whose view is not a ContactsView, such as the recent calls tab if its view is
            // another type, are skipped.
            if (tab.view instanceof ContactsView) {
                ((ContactsView) tab.view).setQuery(query);
            }
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
}
