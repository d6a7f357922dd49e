/*
 * Deferred Function0 whose invoke picks one of five computations by the kind given at
 * construction. It casts the stored target to the type that kind expects. Kind 0 returns a set
 * from r_2 or a fallback, and kind 1 resolves a class by a name taken from a proto. Kind 2 builds
 * the ordered parameter list of a callable, kind 3 creates an inner a_2 of a Z_2, and any other
 * kind pairs annotation arguments with their values. A target of the wrong type throws
 * ClassCastException when invoke runs.
 */
package Bf;

import Ef.I_2;

import Me.Z_2;
import Me.a0_2;
import Me.p_2$a;
import Me.u0_2;

import Se.U_2;

import bf.B_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import pe.D_2;

public final class q_2 implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 falls to the default branch.
     */
    public final int a;
    public final Object b;

    public q_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                {
                    r_2 owner = (r_2) b;
                    // When owner.c is false, returns pe.v_2.a without reading owner.b.
                    return owner.c ? pe.n_2.B(uf.i_2.e(owner.b)) : pe.v_2.a;
                }
            case 1:
                {
                    Gf.j_2 holder = (Gf.j_2) b;
                    mf.b_2 proto = holder.e;
                    // Only bit 2 (value 4) of proto.c decides whether a name is looked up; when it
                    // is clear the result stays null.
                    int i = (proto.c & 4) == 4 ? 1 : 0;
                    Se.e_2 result = null;
                    if (i != 0) {
                        rf.f_2 name = I_2.b(holder.l.b, proto.f);
                        // Only a classifier that is an Se.e_2 is kept; any other classifier, or
                        // null, leaves the result null.
                        Se.h_2 classifier = holder.K0().f(name, af.c_2.FROM_DESERIALIZATION);
                        if (classifier instanceof Se.e_2) {
                            result = (Se.e_2) classifier;
                        }
                    }
                    return result;
                }
            case 2:
                {
                    Me.p_2 callable = (Me.p_2) b;
                    Se.b_2 descriptor = callable.r();
                    ArrayList list = new ArrayList<>();
                    // Receivers are only added when callable.A() is false; index counts the slots
                    // filled so far, and position counts value parameters.
                    boolean noReceivers = callable.A();
                    int position = 0;
                    int index;
                    if (!noReceivers) {
                        // A dispatch receiver, if present, takes slot 0 and shifts every later
                        // slot up by one.
                        U_2 receiver = u0_2.g(descriptor);
                        if (receiver != null) {
                            list.add(new a0_2(callable, 0, Je.k.a_2.INSTANCE, new Gf.g_2(2, receiver)));
                            index = 1;
                        } else {
                            index = 0;
                        }
                        U_2 extensionReceiver = descriptor.j0();
                        // The extension receiver comes next; e.g. with both receivers and two
                        // values, the slots are 0 receiver, 1 extension, 2 and 3 values.
                        if (extensionReceiver != null) {
                            list.add(new a0_2(callable, index, Je.k.a_2.EXTENSION_RECEIVER, new Gf.h_2(1, extensionReceiver)));
                            index++;
                        }
                    } else {
                        index = 0;
                    }
                    // Each of the size value parameters gets the next slot index, while position
                    // walks 0 to size-1 through the descriptor's list.
                    int size = ((Collection) descriptor.e()).size();
                    while (position < size) {
                        list.add(new a0_2(callable, index, Je.k.a_2.VALUE, new Me.n_2(descriptor, position)));
                        position++;
                        index++;
                    }
                    // The list is reordered with p_2$a only when v() holds, the descriptor is a
                    // df.a_2 and there are at least two entries.
                    if (callable.v() && descriptor instanceof df.a_2 && list.size() > 1) {
                        pe.r_2.P(list, new p_2$a<>());
                    }
                    // Shrinks the list's capacity to its final size before it is returned.
                    list.trimToSize();
                    return list;
                }
            case 3:
                return ((Z_2) b).new a_2();
            default:
                {
                    ff.e_2 source = (ff.e_2) b;
                    Iterable iterable = source.b.l();
                    ArrayList list = new ArrayList<>();
                    for (if_.b_2 argument : (Iterable<if_.b_2>) iterable) {
                        rf.f_2 name = argument.getName();
                        // A nameless argument is given B_2.b as its name.
                        if (name == null) {
                            name = B_2.b;
                        }
                        wf.g_2 value = source.d(argument);
                        Pair pair;
                        // Arguments for which source.d returns null are dropped.
                        if (value != null) {
                            pair = new Pair<>(name, value);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            list.add(pair);
                        }
                    }
                    // The collected name-value pairs are handed to D_2.s to form the result.
                    return D_2.s(list);
                }
        }
    }
}
