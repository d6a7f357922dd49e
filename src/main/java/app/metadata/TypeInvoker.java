/*
 * Deferred supplier whose result depends on kind. Kind 0 invokes the wrapped supplier again on
 * every call and passes its Iterable to pe.t_2.D0. Kind 1 calls the container's r with a().v().t()
 * and DECLARED. Any other kind wraps the d0_2 target in a new d0_2.a_2.
 */
package app.metadata;

import Me.I_2;
import Me.O_2;
import Me.d0_2;

public final class TypeInvoker implements Ce.a_2 {
    public final int kind;
    public final Object target;

    public TypeInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return pe.t_2.D0(((Iterable)((Ce.a_2)this.target).invoke()));
            }
            case 1: {
                I_2 container = (I_2)this.target;
                return container.r(container.a().v().t(), O_2.c_2.DECLARED);
            }
            default: {
                return new d0_2.a_2<>((d0_2)this.target);
            }
        }
    }
}
