/*
 * Deferred supplier whose result depends on kind. Kind 0 passes the holder's lookup for w to
 * pe.t_2.z0. Kind 1 maps the target's a through D0.h_2.p. Kind 2 runs an optional supplier. Kind 3
 * builds a call argument array with default-argument mask slots. Any other kind resolves every
 * type parameter of a Java class.
 */
package app.metadata;

import Gf.j_2;

import If.T_2;

import Me.i0_2;
import Me.u0_2;

import Se.c0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParameterListInvoker implements Ce.a_2 {
    public final int kind;
    public final Object target;

    public ParameterListInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                j_2 holder = (j_2)target;
                return pe.t_2.z0(holder.l.a.e.g(holder.w));
            }
            case 1: {
                return D0.h_2.p(((T_2)target).a);
            }
            case 2: {
                Ce.a_2 supplier = ((Jf.k)target).b;
                // With no supplier this returns null; otherwise it casts the supplier's result to
                // List.
                return supplier == null ? null : ((List)supplier.invoke());
            }
            case 3: {
                Me.p_2 caller = (Me.p_2)target;
                List parameters = caller.getParameters();
                int size = parameters.size();
                // One slot per parameter, plus one more when isSuspend() is true. For example, 3
                // parameters on a suspend caller give 4.
                int argumentCount = (caller.isSuspend() ? 1 : 0) + size;
                int valueCount;
                // When flag f is true, each VALUE parameter adds caller.s(parameter). Otherwise
                // each VALUE parameter counts as one.
                if((Boolean)((oe.k)caller.f).getValue()) {
                    valueCount = 0;
                    for(Je.k parameter: (List<Je.k>)parameters) {
                        valueCount += parameter.j() == Je.k.a_2.VALUE ? caller.s(parameter) : 0;
                    }
                }
                else {
                    Iterable iterable = (Iterable)parameters;
                    // An empty collection skips the loop and leaves the count at 0.
                    if(iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                        valueCount = 0;
                    }
                    else {
                        valueCount = 0;
                        for(Je.k parameter: (Iterable<Je.k>)iterable) {
                            // If the pre-increment wraps past Integer.MAX_VALUE the count turns
                            // negative, and the code throws instead of keeping a bad count.
                            if(parameter.j() == Je.k.a_2.VALUE && ++valueCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // Adding 31 and then dividing by 32 rounds up. For example, 0 values give 0 masks,
                // 32 give 1, and 33 give 64/32 = 2.
                valueCount += 31;
                // One default-argument mask slot per 32 value parameters.
                int maskCount = valueCount / 32;
                // Layout: argument slots first, then the mask slots, then one last slot left null.
                // For example, 3 non-suspend parameters with 3 values give 3 + 1 + 1 = 5.
                Object[] arguments = new Object[argumentCount + maskCount + 1];
                for(Je.k parameter: (List<Je.k>)parameters) {
                    // When F() is true and the descriptor is null or fails uf.l_2.c, the slot gets
                    // a converted value and continue skips the k() check. Parameters that match
                    // neither branch stay null.
                    if(parameter.F()) {
                        i0_2 type = parameter.f();
                        rf.c_2 marker = u0_2.a;
                        If.E_2 descriptor = type.a;
                        if(descriptor == null || !uf.l_2.c(descriptor)) {
                            arguments[parameter.getIndex()] = u0_2.e(Le.b_2.d(parameter.f()));
                            continue;
                        }
                    }
                    if(parameter.k()) {
                        arguments[parameter.getIndex()] = Me.p_2.e(parameter.f());
                    }
                }
                for(int index = 0; index < maskCount; ++index) {
                    // Each mask starts as boxed 0, with no bits set.
                    arguments[argumentCount + index] = 0;
                }
                return arguments;
            }
            default: {
                ff.g_2 javaClass = (ff.g_2)target;
                Iterable typeParameters = javaClass.h.getTypeParameters();
                ArrayList list = new ArrayList<>(pe.o_2.F(typeParameters, 10));
                for(if_.x_2 typeParameter: (Iterable<if_.x_2>)typeParameters) {
                    // Every type parameter must resolve, or an AssertionError is thrown. So the
                    // list holds one entry per type parameter, in declaration order.
                    c0_2 resolved = ((ef.h_2)javaClass.j.b).a(typeParameter);
                    if(resolved != null) {
                        list.add(resolved);
                        continue;
                    }
                    throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + javaClass.h + ", so it must be resolved");
                }
                return list;
            }
        }
    }
}
