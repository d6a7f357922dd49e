package inbox.model;

import H2.s_2;

import j.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Value holder compared field by field; categories and messages must be non-null, since equals and
 * hashCode call methods on them.
 */
public final class UpdatedInboxRead {
    public final ArrayList categories;
    public final boolean isAnyUnreadMessage;
    public final List<InboxMessage> messages;

    public UpdatedInboxRead(ArrayList arrayList, List list, boolean z) {
        this.categories = arrayList;
        this.messages = list;
        this.isAnyUnreadMessage = z;
    }

    @Override
    public final boolean equals(Object from) {
        if (this == from) {
            return true;
        }
        if (!(from instanceof UpdatedInboxRead)) {
            return false;
        }
        UpdatedInboxRead updatedinboxread = (UpdatedInboxRead)from;
        // Two instances are equal only when both lists and the unread flag all match.
        if (!this.categories.equals(updatedinboxread.categories)) {
            return false;
        }
        if (!messages.equals(updatedinboxread.messages)) {
            return false;
        }
        return this.isAnyUnreadMessage == updatedinboxread.isAnyUnreadMessage;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAnyUnreadMessage) + s_2.c(this.categories.hashCode() * 31, 31, this.messages);
    }

    @Override
    public final String toString() {
        return g_2.a(new StringBuilder("UpdatedInboxRead(categories=").append(this.categories).append(", messages=").append(this.messages).append(", isAnyUnreadMessage="), this.isAnyUnreadMessage, ")");
    }
}
