// Stand-in adapter for s0.c_2 (androidx.compose.ui.geometry.Offset): x and y of the packed Long
// (x in the high 32 bits, y in the low, as Offset packs them).
package s0;

public final class c_2 {

    private c_2() {
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
