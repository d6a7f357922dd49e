/*
 * Shows a list of messages and switches a view animator between progress, list, empty and error
 * screens as the presenter reports results. Picasso, the thread configuration and the API are
 * injected in onCreate, and both the presenter and the adapter read these fields, so injection has
 * to run first. Once the view exists, the list is set up and the first load starts.
 * Swipe-to-refresh and the retry button start later loads, and tapping a message with a link opens
 * it in a web view.
 */
package com.soltevio.vikingapp.ui.messages

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hannesdorfmann.mosby3.mvp.MvpFragment
import com.squareup.picasso.Picasso
import com.soltevio.api.VikingService2
import com.soltevio.api.data.Message
import com.soltevio.utils.view.TopLevelView
import com.soltevio.vikingapp.R
import com.soltevio.vikingapp.VikingApplication
import com.soltevio.vikingapp.ui.web.WebViewActivity
import com.soltevio.vikingapp.utils.ThreadConfiguration

import kotlinx.android.synthetic.main.fragment_messages.*

import javax.inject.Inject

class MessagesFragment : MvpFragment<MessagesView, MessagesPresenter>(), TopLevelView, MessagesView {

    /**
     * Reads the lateinit fields injected in onCreate, so it throws if called before injection.
     */
    override fun createPresenter(): MessagesPresenter {
        return MessagesPresenter(vikingsApi, threadConfiguration)
    }

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var threadConfiguration: ThreadConfiguration
    @Inject lateinit var vikingsApi: VikingService2

    /**
     * Built lazily on first access in initViews, by which time picasso has been injected.
     */
    val messagesAdapter: MessagesAdapter by lazy {
        MessagesAdapter(picasso, this::onMessageClicked)
    }

    /**
     * A message whose url is null, empty or only whitespace does nothing when tapped, and the
     * blank check is what keeps the !! from throwing.
     */
    fun onMessageClicked(message: Message) {
        if(!message.url.isNullOrBlank()) {
            WebViewActivity.start(activity, message.url!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VikingApplication.get(activity).component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_messages, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // The first load uses the default false, so the progress view is shown while it runs.
        presenter.getMessages()
    }

    override fun showProgressView() {
        viewAnimator.setDisplayedChildId(R.id.progressBar)
    }

    override fun bind(messages: List<Message>) {
        // A swipe refresh calls getMessages(true), which skips the progress view, so this is where
        // the refresh spinner gets stopped.
        swipeRefreshLayout.setRefreshing(false)
        viewAnimator.setDisplayedChildId(com.soltevio.vikingapp.poland.R.id.swipeRefreshLayout)
        messagesAdapter.messages = messages
    }

    override fun showErrorView(e: Throwable) {
        // The throwable is not shown; the error screen's retry button reloads with the progress
        // view.
        viewAnimator.setDisplayedChildId(R.id.errorView)
    }

    override fun showEmptyView() {
        viewAnimator.setDisplayedChildId(R.id.emptyView)
    }

    override fun getToolbar(): Toolbar {
        return messagesToolbar
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the back press unhandled here.
        return false
    }

    private fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = messagesAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

        swipeRefreshLayout.setOnRefreshListener { presenter.getMessages(true) }

        btnRetry.setOnClickListener { presenter.getMessages() }
    }

}
