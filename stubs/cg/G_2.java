// Stand-in for kotlinx.coroutines.internal.UndeliveredElementException (the obfuscated name cg.G_2):
// that class is internal to kotlinx-coroutines, so Kotlin code outside it can't name or create it.
package cg;

public final class G_2 extends RuntimeException {
    public G_2(String message, Throwable cause) {
        super(message, cause);
    }
}
