/*
 * Value type wrapping a list of inbox messages. equals and hashCode depend only on that list, so
 * two instances with equal lists in the same order are equal. toString labels the value
 * InboxMessagesContentEntity.
 */
package app.inbox;

import java.util.ArrayList;

public final class InboxMessagesContent {
    public final ArrayList<InboxMessageEntity> messages;

    public InboxMessagesContent(ArrayList<InboxMessageEntity> arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxMessagesContent)) {
            return false;
        }
        InboxMessagesContent inboxMessagesContent = (InboxMessagesContent) obj;
        // List equality compares elements pairwise in order. A null messages list would throw
        // NullPointerException here.
        if (!this.messages.equals(inboxMessagesContent.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hash codes, which keeps this consistent with equals.
        return this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return "InboxMessagesContentEntity(messages=" + this.messages + ")";
    }
}
