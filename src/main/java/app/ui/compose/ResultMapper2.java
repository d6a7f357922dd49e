/*
 * A Function1 that doubles an Integer for kind 0 and, for any other kind, maps a List through
 * MnpRemoteImpl.mobileOperatorsToEntities.
 */
package app.ui.compose;

import com.soltevio.remote.model.mnp.MnpRemoteImpl;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ResultMapper2
implements Function1 {
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                int value = ((Integer)object).intValue();
                // Integer multiplication wraps on overflow, so 1,500,000,000 gives -1,294,967,296.
                return value * 2;
            }
        }
        return MnpRemoteImpl.mobileOperatorsToEntities((List)object);
    }
}
