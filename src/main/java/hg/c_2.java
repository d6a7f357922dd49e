/*
 * Immutable holder of a BufferedChannel and three Function3 values. They are stored in fields a to
 * d in constructor order: channel, register, process, param.
 */
package hg;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannel;

public final class c_2<Q> {
    public final BufferedChannel a;
    public final Function3 b;
    public final Function3 c;
    public final Function3 d;

    public c_2(BufferedChannel channel, Function3 register, Function3 process, Function3 param) {
        this.a = channel;
        this.b = register;
        this.c = process;
        this.d = param;
    }
}
