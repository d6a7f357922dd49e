/*
 * Java-serializable promo text paired with the ActionLinks used to navigate from it.
 */
package app.home.section

import app.ui.state.ActionLinks
import java.io.Serializable

data class PromoCoreInfo(
    val navigateAction: ActionLinks,
    val message: String,
) : Serializable
