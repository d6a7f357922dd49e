package app.ui.transition;

import com.soltevio.ui.torriLin.TorriLinActivity;

import z.Z_2;
import z.m_2;
import kotlin.jvm.functions.Function0;

public final class ValueFactoryA implements Function0 {
    public final int kind;

    public ValueFactoryA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds from m_2.d(600, 200, ...) with Z_2.Reverse. Any other kind returns a new
        // io.reactivex.rxjava3.subjects.PublishSubject on each call.
        switch (kind) {
            case 0:
                return m_2.a(m_2.d(600, 200, null, 4), Z_2.Reverse, 4);
            default:
                {
                    int marker = TorriLinActivity.initMarker;
                    return io.reactivex.rxjava3.subjects.PublishSubject.create();
                }
        }
    }
}
