/*
 * Deferred supplier whose result depends on kind. Kind 0 runs a lookup with the holder's m field
 * and its context's b, then passes the result to pe.t_2.z0. Kind 1 calls the target's a method
 * with the target's own a field. Each invoke repeats the work.
 */
package app.metadata;

import Gf.G_2;

import Me.i0_2;

public final class DispatchInvoker implements Ce.a_2 {
    public final int kind;
    public final Object target;

    public DispatchInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                G_2 holder = (G_2)this.target;
                Ef.p_2 context = holder.l;
                return pe.t_2.z0(context.a.e.d(holder.m, context.b));
            }
            case 1: {
                i0_2 type = (i0_2)this.target;
                return type.a(type.a);
            }
            default: {
                ((wf.q_2)this.target).getClass();
                throw null;
            }
        }
    }
}
