/*
 * Kind 0 passes m_2.d(1500, 100, null, 4) and Z_2.Restart to m_2.a. Kinds 1 and 2 read the
 * initMarker of TorriLinActivity or BlikCodeActivity, and any kind above 2 reads that of
 * OffersRecyclerView. Those kinds then return a new me.b_2.
 */
package app.ui.transition;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity;
import com.soltevio.ui.topup.offer.OffersRecyclerView;

import z.Z_2;
import z.m_2;

public final class ValueFactoryB implements Ce.a_2 {
    public final int kind;

    public ValueFactoryB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // SharedValues builds DEFAULT_VALUE from kind 0, so changing these arguments
                // changes that shared value.
                return m_2.a(m_2.d(1500, 100, null, 4), Z_2.Restart, 4);
            case 1:
                {
                    int marker = TorriLinActivity.initMarker;
                    return new me.b_2<>();
                }
            case 2:
                {
                    int marker = BlikCodeActivity.initMarker;
                    return new me.b_2<>();
                }
            default:
                {
                    int marker = OffersRecyclerView.initMarker;
                    return new me.b_2<>();
                }
        }
    }
}
