/*
 * Binds ScreenContract to InviteContactsState, InviteContactsEvent and Event, and adds no members
 * of its own.
 */
package app.contacts;

import app.mvi.Event;
import app.mvi.ScreenContract;

public interface InviteFromContactsStore extends ScreenContract<InviteContactsState, InviteContactsEvent, Event> {
}
