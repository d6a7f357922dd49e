// Stand-in adapter for z5.h_2, androidx.transition's Fade under its shrunk name (mode 1 fades in, 2 out).
package z5;

public class h_2 extends androidx.transition.Fade {
    public h_2(int fadingMode) {
        super(fadingMode);
    }
}
