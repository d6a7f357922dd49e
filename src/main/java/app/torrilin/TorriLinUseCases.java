/*
 * Groups ten dependencies behind one object so that coroutine bodies such as FilterContactsByQuery
 * can reach them through a single reference; it holds no logic of its own. Each field is public
 * and final and is set once in the constructor. The field names don't follow their types, so check
 * the type when choosing which field to use.
 */
package app.torrilin;

import app.scheduler.UseCaseDispatcher;
import app.domain.torrilin.TorriLinContentUseCase;
import app.network.api.ShareDataSource;
import app.di.PhoneNumberNormalizer;
import app.domain.torrilin.ShareDataBuilder;
import app.domain.torrilin.QuantityItemUseCase;
import app.contacts2.ContactsLoader;
import app.contacts2.ContactSearch;
import contacts2.ContactsPermissionChecker;
import schedulers.AppSchedulers;

public final class TorriLinUseCases {
    public final ContactsPermissionChecker notificationStore;
    public final TorriLinContentUseCase contactRepository;
    public final ShareDataSource consentStore;
    public final ContactsLoader contactProvider;
    public final AppSchedulers dispatcherProvider;
    public final QuantityItemUseCase messageRepository;
    public final ShareDataBuilder inboxRepository;
    public final PhoneNumberNormalizer permissionChecker;
    public final ContactSearch shareUseCase;
    public final UseCaseDispatcher dataSource;

    /**
     * The parameter order differs from the field declaration order, and callers must follow this
     * list. A new dependency needs both a parameter and an assignment here.
     */
    public TorriLinUseCases(UseCaseDispatcher dataSource, TorriLinContentUseCase contactRepository, ShareDataSource consentStore, PhoneNumberNormalizer permissionChecker, ShareDataBuilder inboxRepository, QuantityItemUseCase messageRepository, ContactsPermissionChecker notificationStore, ContactsLoader contactProvider, ContactSearch shareUseCase, AppSchedulers dispatcherProvider) {
        this.dataSource = dataSource;
        this.contactRepository = contactRepository;
        this.consentStore = consentStore;
        this.permissionChecker = permissionChecker;
        this.inboxRepository = inboxRepository;
        this.messageRepository = messageRepository;
        this.notificationStore = notificationStore;
        this.contactProvider = contactProvider;
        this.shareUseCase = shareUseCase;
        this.dispatcherProvider = dispatcherProvider;
    }
}
