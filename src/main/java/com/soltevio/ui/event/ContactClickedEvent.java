package com.soltevio.ui.event;

import com.soltevio.api.manager.ContactManager;

/**
 * Posted on the bus when a contact of a list is tapped.
 */
public class ContactClickedEvent {

    public final ContactManager.Contact contact;

    public ContactClickedEvent(ContactManager.Contact contact) {
        this.contact = contact;
    }
}
