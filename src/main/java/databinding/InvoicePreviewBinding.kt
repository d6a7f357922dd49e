package databinding

import android.widget.FrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/** View binding of the invoice preview: the frame that shows the page, the share button, the toolbar. */
class InvoicePreviewBinding(val sceneRoot: FrameLayout, val shareButton: MaterialButton, val toolbar: MaterialToolbar)
