package app.contacts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.contacts.selectable.GetSelectableContactsUseCase", f = "GetSelectableContactsUseCase.kt", l = {25}, m = "invoke")
public final class SelectableContactsContinuation extends ContinuationImpl {
    public ContactsLoader L$0;
    public final ContactsLoader useCase;
    public int label;
    public Object result;

    // The completion is the caller's continuation, resumed once loadContacts finishes.
    public SelectableContactsContinuation(ContactsLoader useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value for loadContacts to read when it re-enters.
        this.result = result;
        // marks the continuation as resumed so loadContacts continues its state machine
        label |= Integer.MIN_VALUE;
        return useCase.loadContacts(this);
    }
}
