/*
 * Holds an inbox read result made of category counts, the messages and a flag for whether any
 * message is unread, and builds its equality, hash and text from all three.
 */
package inbox.model;

import java.util.ArrayList;
import java.util.List;

public final class UpdatedInboxRead {
    public final ArrayList<CategoryCount> categories;
    public final boolean isAnyUnreadMessage;
    public final List<InboxMessage> messages;

    public UpdatedInboxRead(ArrayList<CategoryCount> arrayList, List<InboxMessage> list, boolean z) {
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
        // The lists are compared by content, element by element; a null categories or messages
        // field throws NullPointerException here and in hashCode.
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
        // Computed as (categories*31 + messages)*31 + flag hash. For example, list hashes 1 and 2
        // with true (1231) give (31+2)*31+1231 = 2254.
        return Boolean.hashCode(this.isAnyUnreadMessage) + (this.categories.hashCode() * 31 + this.messages.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UpdatedInboxRead(categories=").append(this.categories).append(", messages=").append(this.messages).append(", isAnyUnreadMessage=").append(this.isAnyUnreadMessage).append(")").toString();
    }
}
