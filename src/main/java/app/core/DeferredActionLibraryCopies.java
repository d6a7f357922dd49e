// kotlinx-serialization's EnumSerializer descriptor builder (an EnumDescriptor named after the serial name,
// one element per enum constant) as the shrinker merged it into DeferredAction. The library holds the real
// one (its internal package), so this file stays out of the build (see README).
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds a holder from the target's enum constants, using argument as the name.
 */
final class DeferredActionLibraryCopies implements Function0 {

    public final Object target;
    public final Object argument;

    DeferredActionLibraryCopies(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        og.w_2 enumValues = (og.w_2) this.target;
        // Throws NullPointerException right away if target is null.
        enumValues.getClass();
        Enum[] constants = enumValues.a;
        int size = constants.length;
        og.W_2 holder = new og.v_2((String) this.argument, size);
        // Every constant's name is passed with false. For an enum with no constants, the
        // holder gets no entries.
        for (Enum constant : constants) {
            holder.k(constant.name(), false);
        }
        return holder;
    }
}
