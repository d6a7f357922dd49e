/*
 * Loads messages from the API on the schedulers given by the thread configuration and sends each
 * result to the attached view. A non-empty list is bound, an empty one shows the empty state, and
 * a failure shows the error view.
 */
package com.soltevio.vikingapp.ui.messages

import com.soltevio.api.VikingService2
import com.soltevio.vikingapp.ui.common.mvp.RxMvpBasePresenter
import com.soltevio.vikingapp.utils.ThreadConfiguration

import rx.lang.kotlin.subscribeBy

class MessagesPresenter(
        val vikingsApi: VikingService2,
        val threadConfiguration: ThreadConfiguration
): RxMvpBasePresenter<MessagesView>() {

    fun getMessages(swipeToRefresh: Boolean = false) {
        // A swipe refresh shows its own indicator, so the progress view is only used otherwise
        if (!swipeToRefresh) {
            view?.showProgressView()
        }
        // The safe calls drop results that arrive while no view is attached.
        subscribe(vikingsApi.getMessages()
                .compose(threadConfiguration.applySchedulers())
                .subscribeBy(
                        onNext = { messages -> if (messages.isNotEmpty()) view?.bind(messages) else view?.showEmptyView()},
                        onError = { e -> view?.showErrorView(e)}
                ))
    }

}
