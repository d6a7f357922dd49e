/*
 * Serializable header data; as a plain class, equality is by reference.
 */
package app.mgm.dashboard

import app.action.Action
import java.io.Serializable

class HeaderSection(
    val title: String,
    val message: String,
    val imageUrl: String,
    val action: Action?
) : Serializable
