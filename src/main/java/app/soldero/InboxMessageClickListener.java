/*
 * Click listener bound to a single inbox message. Each click hands that message to the recycler
 * view's item-click consumer.
 */
package app.soldero;

import android.view.View;

import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView;

import inbox.model.InboxMessage;

public final class InboxMessageClickListener implements View.OnClickListener {
    public final InboxMessagesRecyclerView recyclerView;
    public final InboxMessage message;

    public InboxMessageClickListener(InboxMessagesRecyclerView recyclerView, InboxMessage message) {
        this.recyclerView = recyclerView;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The consumer is fetched on every click rather than held at construction, so a consumer
        // replaced later still receives the message.
        recyclerView.getOnItemClick().accept(message);
    }
}
