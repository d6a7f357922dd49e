package app.torrilin;

import app.scheduler.UseCaseDispatcher;
import app.domain.torrilin.TorriLinContentUseCase;
import app.theme.MultiProvider;
import app.analytics.MgmDataHandler;
import app.domain.torrilin.ShareDataBuilder;
import app.domain.torrilin.QuantityItemUseCase;
import app.mgm.ServiceProvider;
import app.contacts2.ContactsLoader;
import app.contacts2.ContactSearch;
import app.util2.BinaryIo;

import D0.h_2;

/**
 * Holds the collaborators that FilterContactsByQuery and other callers read directly; every field
 * is final and set once in the constructor.
 */
public final class TorriLinUseCases {
    public final ServiceProvider notificationStore;
    public final TorriLinContentUseCase contactRepository;
    public final MultiProvider consentStore;
    public final ContactsLoader contactProvider;
    public final BinaryIo dispatcherProvider;
    public final QuantityItemUseCase messageRepository;
    public final ShareDataBuilder inboxRepository;
    public final MgmDataHandler permissionChecker;
    public final ContactSearch shareUseCase;
    public final UseCaseDispatcher dataSource;

    /**
     * Arguments bind to fields by name, not position, so the order of fields and parameters
     * differs; callers must follow the parameter order.
     */
    public TorriLinUseCases(UseCaseDispatcher dataSource, TorriLinContentUseCase contactRepository, MultiProvider consentStore, MgmDataHandler permissionChecker, ShareDataBuilder inboxRepository, QuantityItemUseCase messageRepository, ServiceProvider notificationStore, ContactsLoader contactProvider, h_2 contactWrapperFactory, ContactSearch shareUseCase, BinaryIo dispatcherProvider) {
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
