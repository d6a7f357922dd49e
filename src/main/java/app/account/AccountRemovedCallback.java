/*
 * When the account manager calls run, the callback writes a debug log line and resumes the
 * coroutine continuation it was given at construction, so the suspended caller goes on. The
 * future's result is never read. A coroutine continuation may be resumed only once, so each
 * instance should get a single run call.
 */
package app.account;

import app.util2.NoOpLogger;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AccountRemovedCallback implements AccountManagerCallback<Bundle> {
    public final Continuation<? super Unit> continuation;

    public AccountRemovedCallback(Continuation<? super Unit> continuation) {
        this.continuation = continuation;
    }

    @Override // android.accounts.AccountManagerCallback
    public final void run(AccountManagerFuture<Bundle> accountManagerFuture) {
        NoOpLogger.noOpLogger.logDebug("Account removed.", "ExampleCarrier");
        // The continuation always resumes with Unit, whatever the future holds.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
