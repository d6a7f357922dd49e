/*
 * Final history state holding the loaded content.
 */
package app.torrilin.history

import app.mvi.Effect
import app.lorritro.LorriTroContent

internal class ContentState(
    val contentData: LorriTroContent,
) : TorriLinHistoryState {

    /**
     * Terminal state: every effect, even another ContentEffect, leaves it unchanged.
     */
    override fun reduce(effect: Effect) = this

    /**
     * Equality depends only on contentData, and hashCode stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState) return false

        if (contentData != other.contentData) return false

        return true
    }

    override fun hashCode(): Int {
        return contentData.hashCode()
    }

    override fun toString(): String {
        return "Content(contentData=$contentData)"
    }

}
