package app.contacts;

import E.N0_2;

import app.core.ContactsSource;
import app.data.ContactsRepository;
import app.mgm.ServiceProvider;
import contacts3.PaginatedStateReducer;
import app.scheduler.UseCaseDispatcher;
import app.contacts2.ContactSearch;
import app.util2.ConverterAdapter;

/**
 * Holds the collaborators for inviting people from contacts, each set once here.
 * FilterContactsByQueryLambda reads contactSearch directly, so that field must stay non-private.
 */
public final class InviteFromContactsUseCases {
    public final UseCaseDispatcher dispatcher;
    public final ContactSearch contactSearch;
    public final ContactsRepository repository;
    public final PaginatedStateReducer reducer;
    public final ServiceProvider serviceProvider;
    public final ConverterAdapter converterAdapter;

    public InviteFromContactsUseCases(
            final UseCaseDispatcher dispatcher,
            final ServiceProvider serviceProvider,
            final ConverterAdapter converterAdapter,
            ContactsSource contactsSource,
            final ContactSearch contactSearch,
            final ContactsRepository repository,
            final PaginatedStateReducer reducer,
            final N0_2 generator
    ) {
        this.dispatcher = dispatcher;
        this.serviceProvider = serviceProvider;
        this.converterAdapter = converterAdapter;
        this.contactSearch = contactSearch;
        this.repository = repository;
        this.reducer = reducer;
    }
}
