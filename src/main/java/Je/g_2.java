/*
 * Adds more modifier flags to the invocable description and makes it a kotlin Function, so an
 * instance also serves as a function object.
 */
package Je;

import kotlin.Function;

public interface g_2<R> extends c_2<R>, Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
