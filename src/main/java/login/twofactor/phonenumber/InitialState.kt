/*
 * Starting state before any content exists. Only a ContentEffect moves it to ContentState, and
 * every other effect is ignored.
 */
package login.twofactor.phonenumber

import app.mvi.Effect

object InitialState : PhoneNumberState {
    override fun reduce(effect: Effect): PhoneNumberState {
        return when (effect) {
            is ContentEffect -> ContentState(effect.contentData)
            else -> this
        }
    }

    /**
     * Any InitialState instance counts as equal, and a fixed hash code keeps hashing consistent
     * with that.
     */
    override fun equals(other: Any?): Boolean = this === other || other is InitialState

    override fun hashCode(): Int = -1803943205

    override fun toString(): String = "Initial"
}
