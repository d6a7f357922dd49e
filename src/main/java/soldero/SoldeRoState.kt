/*
 * States holding loaded content; PostContentLoading marks a category change still waiting for its
 * result.
 */
package soldero

import inbox.model.SoldeRoContent

sealed interface SoldeRoState : ViewState {

    val contentData: SoldeRoContent

    data class Plain(override val contentData: SoldeRoContent) : SoldeRoState

    data class PostContentLoading(override val contentData: SoldeRoContent) : SoldeRoState
}
