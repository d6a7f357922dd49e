package hg;

import Zf.e_2$c;
import Zf.e_2$d;

public final class c_2<Q> {
    public final Zf.e_2 a;
    public final e_2$c b;
    public final e_2$d c;
    public final Zf.b_2 d;

    /**
     * The four references are stored as given, with no checks, and are never reassigned.
     */
    public c_2(Zf.e_2 channel, e_2$c register, e_2$d process, Zf.b_2 param) {
        this.a = channel;
        this.b = register;
        this.c = process;
        this.d = param;
    }
}
