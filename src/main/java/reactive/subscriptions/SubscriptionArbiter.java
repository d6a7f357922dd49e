/*
 * Serializes changes to the current upstream and its demand through the AtomicInteger value, used
 * as a work counter: whoever moves it from 0 to 1 works inline, and the others leave requests,
 * produced counts or a new subscription in atomic fields for drainLoop. Upstream requests are made
 * only after leaving that section.
 */
package reactive.subscriptions;

import Me.q_2;

import Xf.H_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Switches between upstream subscriptions while keeping track of outstanding requests
public class SubscriptionArbiter extends AtomicInteger implements wg.c_2 {
    public final boolean cancelOnReplace;
    public volatile boolean cancelled;
    public final AtomicLong producedAmount;
    public final AtomicReference<wg.c_2> pendingSubscription;
    public final AtomicLong requestedAmount;
    public long requested;
    public wg.c_2 upstream;
    /**
     * Set once requested reaches Long.MAX_VALUE in d; afterwards d and produced return
     * immediately.
     */
    public boolean unbounded;

    public SubscriptionArbiter(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
        this.pendingSubscription = new AtomicReference<>();
        this.requestedAmount = new AtomicLong();
        this.producedAmount = new AtomicLong();
    }

    public final void drain() {
        // A nonzero old value means a drainLoop is running and will count this increment as
        // another pass, so this caller leaves.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    // Applies missed requests, produced counts and subscription swaps until no work is left
    public final void drainLoop() {
        int missed = 1;
        long requestAmount = 0L;
        wg.c_2 requestTarget = null;
        do {
            wg.c_2 pending = this.pendingSubscription.get();
            if (pending != null) {
                pending = this.pendingSubscription.getAndSet(null);
            }
            long missedRequested = this.requestedAmount.get();
            if (missedRequested != 0L) {
                missedRequested = this.requestedAmount.getAndSet(0L);
            }
            long missedProduced = this.producedAmount.get();
            if (missedProduced != 0L) {
                missedProduced = this.producedAmount.getAndSet(0L);
            }
            wg.c_2 current = this.upstream;
            if (this.cancelled) {
                if (current != null) {
                    current.cancel();
                    this.upstream = null;
                }
                if (pending != null) {
                    pending.cancel();
                }
            } else {
                // Missed requests join via H_2.d unless already at Long.MAX_VALUE, then missed
                // production is subtracted: an outstanding 6 with 4 produced leaves 2, and 3
                // produced against 2 gives -1, which goes to ke.a_2.a and clamps to 0.
                long outstanding = this.requested;
                if (outstanding != Long.MAX_VALUE) {
                    outstanding = H_2.d(outstanding, missedRequested);
                    if (outstanding != Long.MAX_VALUE) {
                        outstanding -= missedProduced;
                        if (outstanding < 0L) {
                            ke.a_2.a(new Sd.d_2(q_2.b("More produced than requested: ", outstanding)));
                            outstanding = 0L;
                        }
                    }
                    this.requested = outstanding;
                }
                // A new upstream is asked for the whole outstanding amount; the old one is
                // cancelled only with cancelOnReplace.
                if (pending != null) {
                    if (current != null && this.cancelOnReplace) {
                        current.cancel();
                    }
                    this.upstream = pending;
                    if (outstanding != 0L) {
                        requestAmount = H_2.d(requestAmount, outstanding);
                        requestTarget = pending;
                    }
                } else if (current != null && missedRequested != 0L) {
                    requestAmount = H_2.d(requestAmount, missedRequested);
                    requestTarget = current;
                }
            }
            // Subtracts the passes handled: if two drain calls arrived meanwhile the counter is 3,
            // addAndGet(-1) gives 2 and the loop runs again, then addAndGet(-2) gives 0 and it
            // exits.
            missed = addAndGet(-missed);
        } while (missed != 0);
        // The request is made after leaving the guarded section; requestTarget is non-null here
        // because it is set together with every nonzero requestAmount.
        if (requestAmount != 0L) {
            requestTarget.d(requestAmount);
        }
    }

    @Override
    public void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        drain();
    }

    /**
     * Lowers requested by the n items delivered, so a later swap asks the new upstream only for
     * what is still owed.
     */
    public final void produced(long n) {
        if (this.unbounded) {
            return;
        }
        // If the counter is busy, n goes to producedAmount through H_2.c and drain signals the
        // running loop.
        if (get() != 0 || !compareAndSet(0, 1)) {
            H_2.c(this.producedAmount, n);
            drain();
            return;
        }
        long outstanding = this.requested;
        if (outstanding != Long.MAX_VALUE) {
            long remaining = outstanding - n;
            if (remaining < 0) {
                ke.a_2.a(new Sd.d_2(q_2.b("More produced than requested: ", remaining)));
                remaining = 0;
            }
            this.requested = remaining;
        }
        if (decrementAndGet() == 0) {
            return;
        }
        drainLoop();
    }

    @Override
    public final void d(long n) {
        // Amounts that DensityUtils.validate rejects, and any request once unbounded is set, are
        // ignored.
        if (!DensityUtils.validate(n) || this.unbounded) {
            return;
        }
        if (get() != 0 || !compareAndSet(0, 1)) {
            H_2.c(this.requestedAmount, n);
            drain();
            return;
        }
        long outstanding = this.requested;
        if (outstanding != Long.MAX_VALUE) {
            outstanding = H_2.d(outstanding, n);
            this.requested = outstanding;
            if (outstanding == Long.MAX_VALUE) {
                this.unbounded = true;
            }
        }
        // upstream is read while the counter is held, and only after release is it asked for the
        // caller's n, not the running total.
        wg.c_2 current = this.upstream;
        if (decrementAndGet() != 0) {
            drainLoop();
        }
        if (current != null) {
            current.d(n);
        }
    }

    public void setSubscription(wg.c_2 subscription) {
        if (this.cancelled) {
            subscription.cancel();
            return;
        }
        Objects.requireNonNull(subscription, "s is null");
        // The fast path installs the subscription directly and, after release, requests the full
        // outstanding demand from it.
        if (get() == 0 && compareAndSet(0, 1)) {
            wg.c_2 current = this.upstream;
            if (current != null && this.cancelOnReplace) {
                current.cancel();
            }
            this.upstream = subscription;
            long outstanding = this.requested;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (outstanding != 0) {
                subscription.d(outstanding);
                return;
            }
            return;
        }
        // The busy path parks it as pending, cancelling a displaced pending one when
        // cancelOnReplace holds; drain makes the running loop install it.
        wg.c_2 previous = this.pendingSubscription.getAndSet(subscription);
        if (previous != null && this.cancelOnReplace) {
            previous.cancel();
        }
        drain();
    }
}
