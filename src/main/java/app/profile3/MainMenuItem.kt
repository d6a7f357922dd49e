/*
 * Groups menu items under a label and exposes that label through the Labeled interface.
 */
package app.profile3

data class MainMenuItem(
    val label: String,
    val items: List<MenuItem>
) : Labeled {
    override fun label() = label
}
