/*
 * The value that invoke returns depends on kind. Kind 0 asks the target for its descriptors, using
 * fixed filters and the WHEN_GET_ALL_DESCRIPTORS location. Kinds 1 and 2 return the target cast as
 * ArrayList or U_2. Any other kind builds a string array from a bf.z_2 state. If kind and target
 * don't match, the cast fails with ClassCastException.
 */
package app.metadata;

import Gf.j_2;

import Se.U_2;

import java.util.ArrayList;
import java.util.Map;

public final class ArrayInvoker implements Ce.a_2 {
    public final int kind;
    public final Object target;

    public ArrayInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Bf.d_2 kindFilter = Bf.d_2.m;
                Bf.l_2.a.getClass();
                Bf.k nameFilter = Bf.k.a;
                af.c_2 location = af.c_2.WHEN_GET_ALL_DESCRIPTORS;
                return ((j_2.a_2)this.target).i(kindFilter, nameFilter, location);
            }
            case 1: {
                return (ArrayList)this.target;
            }
            case 2: {
                return (U_2)this.target;
            }
            default: {
                // Entries are added in a fixed order: first state.a.f(), then "under-migration:"
                // plus b.f() only when b is non-null, then one "@key:value" entry for each map
                // entry. For example, with b null and one entry k mapped to v, the result is
                // [a.f(), "@k:v"].
                qe.b_2 builder = N5.b_2.k();
                bf.z_2 state = (bf.z_2)this.target;
                builder.add(state.a.f());
                bf.E_2 migration = state.b;
                if(migration != null) {
                    builder.add("under-migration:" + migration.f());
                }
                for(Map.Entry entry: state.c.entrySet()) {
                    builder.add("@" + entry.getKey() + ":" + ((bf.E_2)entry.getValue()).f());
                }
                return (String[])N5.b_2.i(builder).toArray(new String[0]);
            }
        }
    }
}
