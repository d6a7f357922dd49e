/*
 * Runs a contact search as a coroutine body. create copies the captured use cases and filter into
 * a fresh instance for each start, invoke builds one and runs it with Unit, and invokeSuspend
 * returns whatever shareUseCase.filterContacts yields for the filter. The body has no suspension
 * point, so it completes within a single invokeSuspend call.
 */
package app.torrilin;

import app.contacts2.ContactSearch;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.sampleapp.presentation.torriLin.TorriLinUseCases$filterContactsByQuery$1", f = "TorriLinUseCases.kt", l = {}, m = "invokeSuspend")
public final class FilterContactsByQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorriLinUseCases torriLinUseCases;
    public final ContactSearch.FilterParams queryFilter;

    public FilterContactsByQuery(TorriLinUseCases torriLinUseCases, ContactSearch.FilterParams queryFilter, Continuation<? super FilterContactsByQuery> continuation) {
        super(2, (Continuation)continuation);
        this.torriLinUseCases = torriLinUseCases;
        this.queryFilter = queryFilter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation)new FilterContactsByQuery(this.torriLinUseCases, this.queryFilter, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope but otherwise unused, so an argument that is not a
        // scope fails with ClassCastException.
        return ((FilterContactsByQuery)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result, before any filtering is done.
        ResultKt.throwOnFailure(obj);
        return this.torriLinUseCases.shareUseCase.filterContacts(this.queryFilter);
    }
}
