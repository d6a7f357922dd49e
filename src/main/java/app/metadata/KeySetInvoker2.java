package app.metadata;

import Gf.v_2;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class KeySetInvoker2 implements Function0 {
    public final v_2.b_2 map;
    public final v_2 owner;

    public KeySetInvoker2(v_2.b_2 map, v_2 owner) {
        this.map = map;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Combines map.a's keys with owner.o(). KeySetInvoker uses map.b and p() instead.
        return SetsKt.plus(this.map.a.keySet(), ((Iterable)this.owner.o()));
    }
}
