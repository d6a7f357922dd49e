// Stand-in adapter for Z.r_2, Compose runtime's ComposerKt under its shrunk name: c is the runtime's
// immediate error (composeImmediateRuntimeError, internal to the library), thrown here as an
// IllegalStateException with the same message.
package Z;

public final class r_2 {

    private r_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
