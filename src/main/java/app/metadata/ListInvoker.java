/*
 * Function0 that returns the exact list reference it was built with, not a copy. Both switch
 * branches return that same list, so kind does not change the result.
 */
package app.metadata;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ListInvoker implements Function0 {
    public final int kind;
    public final ArrayList list;

    public ListInvoker(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.list;
            }
            default: {
                return this.list;
            }
        }
    }
}
