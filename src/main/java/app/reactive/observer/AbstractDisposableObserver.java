package app.reactive.observer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver<T> implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
    public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream = new AtomicReference<>();

    @Override
    public final void f() {
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final void j(io.reactivex.rxjava3.disposables.Disposable d) {
        AtomicReference<io.reactivex.rxjava3.disposables.Disposable> next = this.upstream;
        Class<?> cls = getClass();
        Objects.requireNonNull(d, "next is null");
        // Only the first disposable is kept. A later one is disposed, and reported unless the
        // observer was already disposed.
        while (!next.compareAndSet(null, d)) {
            // The slot was cleared after the failed compareAndSet, so try again.
            if (next.get() == null) {
                continue;
            }
            d.f();
            if (next.get() != io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + cls.getName() + " multiple times. Please create a fresh instance of " + cls.getName() + " and subscribe that to the target source instead."));
            }
            break;
        }
    }
}
