/*
 * Each invoke looks up the stored name in the owner's l.a.e components, together with the owner's
 * w field, and passes the result to pe.t_2.z0. Nothing is cached between calls.
 */
package app.metadata;

import Gf.j_2;

import mf.f_2;

public final class ValueListInvoker implements Ce.a_2 {
    public final j_2 owner;
    public final f_2 name;

    public ValueListInvoker(j_2 owner, f_2 name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        j_2 holder = this.owner;
        Ef.h_2 components = holder.l.a.e;
        f_2 memberName = this.name;
        return pe.t_2.z0((Iterable)components.e(holder.w, memberName));
    }
}
