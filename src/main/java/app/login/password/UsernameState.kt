package app.login.password

import java.io.Serializable

/**
 * The remind-me-password screen's presentation model: the address the user submitted and how far
 * the reset message has got. It is saved with the screen's state.
 */
class UsernameState : Serializable {

    val username = Username()

    var step = UsernameStep.Input

    /** The submitted address; null until the form is submitted. */
    class Username : Serializable {
        var state: String? = null
    }
}
