// Stand-in for v0.f_2 (shrunk): its a_2.d() is the placeholder that an image view shows until its
// picture is there, a plain light grey.
package v0

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class f_2 private constructor() {
    class a_2 private constructor() {
        companion object {
            fun d(): Drawable = ColorDrawable(Color.LTGRAY)
        }
    }
}
