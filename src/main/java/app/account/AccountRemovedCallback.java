package app.account;

import app.util2.NoOpLogger;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Runs once AccountManager finishes the removal. The future's result is never read, so success and
 * failure resume alike.
 */
public final class AccountRemovedCallback<V> implements AccountManagerCallback {
    public final Continuation continuation;

    public AccountRemovedCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // android.accounts.AccountManagerCallback
    public final void run(AccountManagerFuture accountManagerFuture) {
        NoOpLogger.noOpLogger.d("Account removed.", "ExampleCarrier");
        // The continuation always resumes with Unit.INSTANCE, whatever the future holds.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
