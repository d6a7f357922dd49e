/*
 * Runs a contact filter as a two-argument suspend lambda and returns the filtered result without
 * ever suspending. create binds a fresh copy of the captured use-case holder and filter params to
 * a new continuation. invoke builds that copy and runs invokeSuspend with Unit, which forwards the
 * params to the holder's contactSearch.
 */
package app.contacts;

import app.contacts2.ContactSearch;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.exampleapp.presentation.mgm.invite.contacts.InviteFromContactsUseCases$filterContactsByQuery$1", f = "InviteFromContactsUseCases.kt", l = {}, m = "invokeSuspend")
public final class FilterContactsByQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InviteFromContactsUseCases this$0;
    public final ContactSearch.FilterParams params;

    public FilterContactsByQueryLambda(InviteFromContactsUseCases inviteFromContactsUseCases, ContactSearch.FilterParams filterParams, Continuation<? super FilterContactsByQueryLambda> continuation) {
        // The arity 2 given to SuspendLambda matches the two arguments of Function2: the scope and
        // the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = inviteFromContactsUseCases;
        this.params = filterParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterContactsByQueryLambda(this.this$0, this.params, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; any other object throws ClassCastException
        // before filtering starts.
        return ((FilterContactsByQueryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown here, so
        // filterContacts is not called.
        ResultKt.throwOnFailure(result);
        // Whatever filterContacts returns becomes the lambda's result, unchanged.
        return this.this$0.contactSearch.filterContacts(this.params);
    }
}
