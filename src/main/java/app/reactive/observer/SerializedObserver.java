/*
 * Wraps one downstream observer so that its h, g and onError calls never overlap, even when this
 * wrapper is called from several threads. The first caller sets emitting and delivers outside the
 * lock; callers arriving meanwhile append to queue, and the emitting caller drains it until it is
 * empty. The monitor of this guards emitting and queue, while done is volatile so that a
 * terminated wrapper returns without locking.
 */
package app.reactive.observer;

import Qd.f_2;

public final class SerializedObserver<T> implements f_2<T>, Rd.b_2 {
    public Rd.b_2 upstream;
    public boolean emitting;
    public fe.a_2<Object> queue;
    public volatile boolean done;
    public final f_2<? super T> downstream;

    public SerializedObserver(f_2<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public final void j(Rd.b_2 s) {
        // The wrapper registers itself with downstream only when Ud.b_2.w accepts s against the
        // current upstream.
        if (Ud.b_2.w(this.upstream, s)) {
            this.upstream = s;
            this.downstream.j(this);
        }
    }

    @Override
    public final void h(T t) {
        if (!this.done) {
            // A null item disposes upstream and becomes an onError call instead of reaching
            // downstream.
            if (t == null) {
                this.upstream.f();
                onError(fe.e_2.a("onNext called with a null value."));
                return;
            }
            synchronized (this) {
                if (!this.done) {
                    // Another caller is delivering, so the item is queued for that caller; the
                    // queue is created on first use.
                    if (this.emitting) {
                        fe.a_2<Object> q = this.queue;
                        if (q == null) {
                            q = new fe.a_2<>();
                            this.queue = q;
                        }
                        q.a(t);
                        return;
                    }
                    this.emitting = true;
                } else {
                    return;
                }
            }
            // Delivered outside the lock, so callers that only need to queue are not held up by
            // downstream work.
            this.downstream.h(t);
            while (true) {
                fe.a_2<Object> q2;
                synchronized (this) {
                    q2 = this.queue;
                    // An empty queue ends the drain, so the next caller can deliver directly.
                    if (q2 == null) {
                        this.emitting = false;
                        return;
                    }
                    // Taking the whole queue and clearing the field lets new items collect in a
                    // fresh queue while this batch is replayed.
                    this.queue = null;
                }
                f_2<? super T> actual = this.downstream;
                // Each buffer segment holds four items; slot 4 links to the next segment.
                for (Object[] objArr = q2.a; objArr != null; objArr = (Object[]) objArr[4]) {
                    for (int i = 0; i < 4; i++) {
                        Object obj = objArr[i];
                        if (obj != null) {
                            // A terminal entry ends the replay at once; emitting stays set, so
                            // nothing is delivered after it.
                            if (obj == fe.f_2.COMPLETE) {
                                actual.g();
                                return;
                            } else if (obj instanceof fe.f_2.b_2) {
                                actual.onError(((fe.f_2.b_2) obj).a);
                                return;
                            } else if (obj instanceof fe.f_2.a_2) {
                                actual.j(null);
                            } else {
                                actual.h((T) obj);
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            ke.a_2.a(t);
            return;
        }
        boolean callOnError = false;
        synchronized (this) {
            if (!this.done) {
                // The error is written into slot 0 rather than appended, so the drain meets it
                // first and stops, dropping whatever else was queued.
                if (this.emitting) {
                    this.done = true;
                    fe.a_2<Object> q = this.queue;
                    if (q == null) {
                        q = new fe.a_2<>();
                        this.queue = q;
                    }
                    q.a[0] = new fe.f_2.b_2(t);
                    return;
                }
                this.done = true;
                this.emitting = true;
                callOnError = true;
            }
        }
        if (callOnError) {
            this.downstream.onError(t);
        } else {
            ke.a_2.a(t);
        }
    }

    @Override
    public final void g() {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        fe.a_2<Object> q = this.queue;
                        if (q == null) {
                            q = new fe.a_2<>();
                            this.queue = q;
                        }
                        q.a(fe.f_2.COMPLETE);
                        return;
                    }
                    this.done = true;
                    this.emitting = true;
                } else {
                    return;
                }
            }
            this.downstream.g();
        }
    }

    @Override
    public final void f() {
        // Setting done first makes later h, g and onError calls bypass downstream.
        this.done = true;
        this.upstream.f();
    }
}
