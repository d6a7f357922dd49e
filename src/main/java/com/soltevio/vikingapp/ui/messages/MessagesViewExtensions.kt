package com.soltevio.vikingapp.ui.messages

import android.widget.ViewAnimator
import com.soltevio.api.data.Message

/**
 * Shows the child of the animator that has the given id.
 */
fun ViewAnimator.setDisplayedChildId(id: Int) {
    for (i in 0 until childCount) {
        if (getChildAt(i).id == id) {
            if (displayedChild != i) displayedChild = i
            return
        }
    }
}

/**
 * Lists the messages, animating the changes from the previous list.
 */
fun MessagesAdapter.setMessages(messages: List<Message>) {
    this.messages = messages
}
