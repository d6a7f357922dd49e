// Stand-in adapter for A4.h_2, a shrinker merge; its member a is Compose's IntOffset(x, y) on its packed
// Long (x in the high 32 bits, y in the low).
package A4;

public final class h_2 {

    private h_2() {
    }

    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
