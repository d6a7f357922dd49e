// Stand-in for T.c_2 (androidx.compose.material.icons.rounded.SearchKt): the cache of the search icon,
// built by its first user.
package T;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {

    public static ImageVector a;

    private c_2() {
    }
}
