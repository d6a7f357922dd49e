/*
 * Describes something that can be invoked with positional arguments or with arguments keyed by
 * parameter objects. It also reports its name, parameters, return type, type parameters,
 * visibility and modifier flags.
 */
package Je;

import java.util.List;
import java.util.Map;

public interface c_2<R> extends b_2 {
    R call(Object... args);

    R callBy(Map<k, ? extends Object> args);

    String getName();

    List<k> getParameters();

    p_2 getReturnType();

    List<q_2> getTypeParameters();

    t_2 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
