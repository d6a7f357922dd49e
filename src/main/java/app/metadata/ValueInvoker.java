/*
 * Result by kind: kind 0 applies the accessor's g.F0 to its enclosing this$0 instance, kind 1
 * returns the target as U_2, and kind 2 gives u0_2.d of the a0_2 target's a(). Every kind above 2
 * passes the ff.o_2 target's o.D() to pe.t_2.D0.
 */
package app.metadata;

import Gf.j_2;

import Me.a0_2;
import Me.u0_2;

import Se.U_2;

public final class ValueInvoker implements Ce.a_2 {
    public final int kind;
    public final Object target;

    public ValueInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                j_2.a_2 accessor = (j_2.a_2)this.target;
                return accessor.g.F0(accessor.this$0);
            }
            case 1: {
                return (U_2)this.target;
            }
            case 2: {
                return u0_2.d(((a0_2)this.target).a());
            }
            default: {
                return pe.t_2.D0((Iterable)((ff.o_2)this.target).o.D());
            }
        }
    }
}
