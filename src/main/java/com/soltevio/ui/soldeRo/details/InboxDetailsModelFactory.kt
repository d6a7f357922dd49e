package com.soltevio.ui.soldeRo.details

import android.os.Build
import app.inbox3.InboxDetailsPresentationModel
import inbox.model.InboxMessageContext

/**
 * Builds the details screen's presentation model from the message context in the activity's
 * intent (ARG_INITIAL_DATA).
 */
class InboxDetailsModelFactory(private val activity: InboxMessageDetailsActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        // From API 33 the typed overload is used. Older versions use the untyped one with a safe
        // cast, so an extra of another type becomes null.
        val initialData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", InboxMessageContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? InboxMessageContext
        }
        // Throws IllegalArgumentException when the extra is missing or of another type.
        return InboxDetailsPresentationModel(requireNotNull(initialData))
    }
}
