/*
 * DEFAULT_VALUE is built once, at class load, by passing a kind-0 ValueFactoryB to l_2.b.
 */
package app.ui.transition;

import oe.l_2;
import oe.u_2;

public final class SharedValues {

    public static final u_2 DEFAULT_VALUE;

    static {
        l_2.b(new ValueFactoryA(0));
        DEFAULT_VALUE = l_2.b(new ValueFactoryB(0));
    }
}
