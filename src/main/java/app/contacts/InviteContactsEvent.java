/*
 * Declares an empty marker interface, used as the event type of InviteFromContactsStore.
 */
package app.contacts;

public interface InviteContactsEvent {
}
