/*
 * Kind 0 passes m_2.d(600, 200, null, 4) and Z_2.Reverse to m_2.a. Any other kind reads
 * TorriLinActivity.initMarker into a local and returns a new me.b_2 on every call.
 */
package app.ui.transition;

import com.soltevio.ui.torriLin.TorriLinActivity;

import z.Z_2;
import z.m_2;

public final class ValueFactoryA implements Ce.a_2 {
    public final int kind;

    public ValueFactoryA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return m_2.a(m_2.d(600, 200, null, 4), Z_2.Reverse, 4);
            default:
                {
                    int marker = TorriLinActivity.initMarker;
                    return new me.b_2<>();
                }
        }
    }
}
