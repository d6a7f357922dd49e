// The info banner details' action (its type, its label and the url it opens), under the shrunk
// name in the measurement package that the remote-config model builds it by; the details screen
// shows its label on the action button.
package com.google.android.gms.internal.measurement

import java.io.Serializable

data class d_2(val type: String, val text: String, val url: String?) : Serializable
