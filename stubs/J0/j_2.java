// Stand-in adapter for J0.j_2 (androidx.compose.ui.layout.ContentScale): its Companion's constants in
// declaration order.
package J0;

import androidx.compose.ui.layout.ContentScale;

public final class j_2 {

    private j_2() {
    }

    public static final class a_2 {
        public static final ContentScale a = ContentScale.Companion.getCrop();
        public static final ContentScale b = ContentScale.Companion.getFit();
        public static final ContentScale c = ContentScale.Companion.getFillHeight();
        public static final ContentScale d = ContentScale.Companion.getFillWidth();
        public static final ContentScale e = ContentScale.Companion.getInside();
        public static final ContentScale f = ContentScale.Companion.getNone();
        public static final ContentScale g = ContentScale.Companion.getFillBounds();

        private a_2() {
        }
    }
}
