// play-services-base's connection callbacks of its composite GoogleApiClient (onConnectionSuspended,
// onConnected, onConnectionFailed under its lock) and play-services-auth's sign-in RemoteCall, as the
// shrinker merged them into GoogleApiClientCallbacks. The libraries hold the real ones (their classes are
// internal), so this file stays out of the build (see README).
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Each callback reads its one client object by casting: d, e and f as the API client, and g as the
 * connection callback. d, e and f take the client's ReentrantLock first and release it in finally.
 */
final class GoogleApiClientCallbacksLibraryCopies implements j4.c0_2, j4.l_2 {

    public final int kind;
    public final Object client;

    public GoogleApiClientCallbacksLibraryCopies(z4.i_2 base, c4.c_2 client) {
        this.kind = 4;
        this.client = client;
    }

    /**
     * A suspension is handed to the client's registered callbacks only when no resolution is under
     * way and the stored result's j() is true. Otherwise the flag is cleared and the client's own
     * suspension step runs with the cause.
     */
    @Override
    public void d(int cause) {
        j4.p_2 apiClient = (j4.p_2) client;
        ReentrantLock lock = apiClient.p;
        ReentrantLock otherLock = lock;
        lock.lock();
        try {
            boolean isResolving = apiClient.o;
            if (!isResolving) {
                h4.b_2 resolutionResult = apiClient.n;
                if (resolutionResult != null) {
                    if (resolutionResult.j()) {
                        apiClient.o = true;
                        apiClient.h.onConnectionSuspended(cause);
                        // Returning here still runs the finally block, so the lock is released on
                        // this path too.
                        return;
                    }
                }
            }
            apiClient.o = false;
            j4.p_2.j(apiClient, cause);
        } finally {
            otherLock.unlock();
        }
    }

    @Override
    public void e(Bundle connectionHint) {
        j4.p_2 apiClient = (j4.p_2) client;
        ReentrantLock lock = apiClient.p;
        ReentrantLock otherLock = lock;
        lock.lock();
        try {
            // The first hint is stored as it is, and later non-null hints are merged into it with
            // putAll. A null hint leaves a stored one unchanged.
            Bundle currentHint = apiClient.l;
            if (currentHint == null) {
                apiClient.l = connectionHint;
            } else if (connectionHint != null) {
                currentHint.putAll(connectionHint);
            }
            // e stores the fixed result h4.b_2.e in the same field that f fills with its given
            // result. Both then call j4.p_2.k under the lock.
            h4.b_2 result = h4.b_2.e;
            apiClient.m = result;
            j4.p_2.k(apiClient);
        } finally {
            otherLock.unlock();
        }
    }

    @Override
    public void f(h4.b_2 result) {
        j4.p_2 apiClient = (j4.p_2) client;
        ReentrantLock lock = apiClient.p;
        ReentrantLock otherLock = lock;
        lock.lock();
        try {
            apiClient.m = result;
            j4.p_2.k(apiClient);
        } finally {
            otherLock.unlock();
        }
    }

    /**
     * Wraps the task's completion source in a callback, then sends it with the connection callback
     * in one Parcel as transaction code 3.
     */
    @Override
    public void g(Object remoteClient, Object taskSource) {
        k4.b_2 pushClient = (z4.j_2) remoteClient;
        M4.i_2 completionSource = (M4.i_2) taskSource;
        z4.h_2 callback = new z4.h_2(completionSource);
        z4.a_2 registerService = (z4.v_2) pushClient.A();
        c4.c_2 connectionCallback = (c4.c_2) client;

        Parcel parcel = registerService.S();
        int marker = z4.n_2.a;
        // A Parcel is read back in the order it was written, so the callback binder must stay
        // ahead of the connection callback.
        parcel.writeStrongBinder(callback);
        z4.n_2.c(parcel, connectionCallback);

        registerService.T(parcel, 3);
    }
}
