/*
 * Declares d(result), getContext() and a boolean b(clause, result).
 */
package hg;

import kotlin.coroutines.CoroutineContext;

public interface f_2<R> {
    void d(Object result);

    CoroutineContext getContext();

    boolean b(Object clause, Object result);
}
