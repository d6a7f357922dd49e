/*
 * Lists FAQ entries and opens the details screen for the one tapped. Once the view exists, it
 * requests the FAQ through ApiUtils and asks CacheManager for a stored copy. Each FaqResponse then
 * reaches onFaqLoaded, which keeps it according to a cache rule and calls updateUI to refill the
 * ArrayAdapter. The adapter is built in onCreateView, so it already exists when onViewCreated
 * attaches it to the list.
 */
package com.soltevio.vikingapp.ui.faq;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;
import com.soltevio.api.rest.model.CallType;
import com.soltevio.api.rest.response.FaqResponse;
import com.soltevio.api.rest.response.FaqResults;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.managers.CacheManager;
import com.soltevio.vikingapp.rest.service.ApiUtils;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import javax.inject.Inject;

public class FaqFragment extends BaseFragment implements AdapterView.OnItemClickListener, TopLevelView {

    /**
     * FaqAnswerDetailsActivity reads its extras back through these same constants, so renaming a
     * value here changes both sides together.
     */
    static final String INTENT_QUESTION = "question";
    static final String INTENT_ANSWER = "answer";

    @InjectView(R.id.listview_topics_helpdesk)
    ListView listView;

    @InjectView(R.id.loading_spinner)
    View loading_spinner;
    private ArrayAdapter adapter;

    /**
     * The latest accepted response is a field of the fragment rather than of its view, so a later
     * onViewCreated can show it straight away through updateUI.
     */
    private FaqResponse faqResponse;

    @Inject
    CacheManager cacheManager;

    @Inject
    TrackingManager mTrackingManager;

    @InjectView(com.soltevio.api.R.id.toolbar)
    Toolbar mToolbar;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        VikingApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ApiUtils.doApiCall(getActivity(), CallType.FAQ);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        updateUI();

        cacheManager.loadResponse(CallType.FAQ);

        mTrackingManager.trackScreen("HelpdeskFaqListScreen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        adapter = new ArrayAdapter(getActivity(), R.layout.list_item_helpdesk);
        return inflater.inflate(R.layout.fragment_legacy_helpdesk, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu before the base class receives it.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Subscribe
    public void onFaqLoaded(FaqResponse faqResponse) {
        // A response is kept when none is held yet or when it did not come from cache. If the
        // cache result arrives first and the network result second, both are kept and the network
        // one wins. If the network result arrives first and the cache result second, the cached
        // copy is dropped.
        if (this.faqResponse == null || !faqResponse.isFromCache()) {
            this.faqResponse = faqResponse;

            loading_spinner.setVisibility(View.GONE);
            updateUI();
        }
    }

    private void updateUI() {
        // A response with null results changes nothing here, so the spinner stays visible unless
        // onFaqLoaded has already hidden it.
        if (faqResponse != null && faqResponse.results != null) {
            loading_spinner.setVisibility(View.GONE);

            // Clearing before addAll replaces the rows instead of appending them, so a network
            // response that follows a cached one does not duplicate entries.
            adapter.clear();
            adapter.addAll(faqResponse.results);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(getActivity(), FaqAnswerDetailsActivity.class);
        // Every adapter item comes from faqResponse.results, which is why the position can be cast
        // straight to FaqResults.
        FaqResults item = (FaqResults) adapter.getItem(position);
        intent.putExtra(INTENT_QUESTION, item.getText());
        intent.putExtra(INTENT_ANSWER, item.getAnswer());
        startActivity(intent);
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
