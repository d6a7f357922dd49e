/*
 * Lists the display states the presenter moves the messages screen between.
 */
package com.soltevio.vikingapp.ui.messages

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.soltevio.api.data.Message

interface MessagesView: MvpView {

    fun showProgressView()

    fun bind(messages: List<Message>)

    fun showErrorView(e: Throwable)

    fun showEmptyView()

}
