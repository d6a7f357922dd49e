package app.error3

import java.io.Serializable

/**
 * One step of the identity confirmation guide, shown as its message.
 */
interface GuideStep : Serializable {
    val message: String
}
