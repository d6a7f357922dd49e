/*
 * Declares an empty Serializable marker, used as the state type of InviteFromContactsStore.
 */
package app.contacts;

import java.io.Serializable;

public interface InviteContactsState extends Serializable {
}
