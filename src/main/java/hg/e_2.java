/*
 * Continuation for a suspending call on a d_2 owner. invokeSuspend saves the result in b, sets the
 * sign bit of label field d, and re-enters c.f with this object as the continuation.
 */
package hg;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = {453, 456}, m = "doSelectSuspend")
public final class e_2 extends ContinuationImpl {
    public final d_2<Object> c;
    public Object b;
    public d_2 a;
    public int d;

    public e_2(d_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // Mark the state machine as being resumed
        this.d |= Integer.MIN_VALUE;
        AtomicReferenceFieldUpdater updater = d_2.f;
        return this.c.f(this);
    }
}
