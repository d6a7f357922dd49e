/*
 * Each invoke passes the key set of map.a and the owner's o() result, as an Iterable, to I_2.s.
 * Nothing is cached between calls.
 */
package app.metadata;

import Gf.v_2;

import pe.I_2;

public final class KeySetInvoker2 implements Ce.a_2 {
    public final v_2.b_2 map;
    public final v_2 owner;

    public KeySetInvoker2(v_2.b_2 map, v_2 owner) {
        this.map = map;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return I_2.s(this.map.a.keySet(), ((Iterable)this.owner.o()));
    }
}
