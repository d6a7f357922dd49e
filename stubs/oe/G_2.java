// Stands in for kotlin.Unit under its shrunk name (oe is the shrunk package kotlin): a is its instance,
// handed on from the real library.
package oe;

public final class G_2 {

    private G_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
