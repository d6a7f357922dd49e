/*
 * Bundles the five collaborators of the invite-from-contacts flow into one immutable holder. Every
 * field is public, final and set once in the constructor. Code such as FilterContactsByQueryLambda
 * reads the fields directly, for example contactSearch to filter contacts.
 */
package app.contacts;

import app.api.ResultHandler;
import app.core.ContactsSource;
import contacts3.PaginatedStateReducer;
import app.scheduler.UseCaseDispatcher;
import app.contacts2.ContactSearch;

public final class InviteFromContactsUseCases {

    public final UseCaseDispatcher dispatcher;
    /**
     * Read by FilterContactsByQueryLambda, which calls filterContacts on it with the query params.
     */
    public final ContactSearch contactSearch;
    public final PaginatedStateReducer reducer;
    /** The contacts permission check. */
    public final ResultHandler permissions;
    /** The screen's first content: the contacts and the texts. */
    public final ContactsSource contentSource;

    /**
     * The argument order (dispatcher, permissions, contactsSource, contactSearch, reducer) differs
     * from the field order, so callers must follow this signature.
     */
    public InviteFromContactsUseCases(
            final UseCaseDispatcher dispatcher,
            final ResultHandler permissions,
            ContactsSource contactsSource,
            final ContactSearch contactSearch,
            final PaginatedStateReducer reducer
    ) {
        this.dispatcher = dispatcher;
        this.permissions = permissions;
        this.contentSource = contactsSource;
        this.contactSearch = contactSearch;
        this.reducer = reducer;
    }
}
