/*
 * Fills a lazy list scope from the profile content: each menu section is followed by its children,
 * and the help-desk and version-info blocks come after all the sections.
 */
package app.profile4

import F.D_2
import app.profile3.MainMenuItem
import app.profile3.ProfileContent
import app.profile3.ProfileMenuItem

internal class MenuListBuilder(
    private val menu: ProfileContent,
    private val onItemClick: ((ProfileMenuItem) -> Unit),
    private val onHelpClick: ((String) -> Unit)
) : Function1<D_2, Unit> {
    override fun invoke(lazyListScope: D_2) {
        // Sections follow the list order of menu.profile.menu, and each header call comes before
        // its children's call.
        for (section in menu.profile.menu as List<MainMenuItem>) {
            lazyListScope.a("Header") {
                section.TitleRow()
            }

            val children = section.items
            // The index block renders children[index], so indices run from 0 to size minus 1; a
            // section with no children passes a count of 0.
            lazyListScope.b(children.size, null, { _: Int -> null }) { index ->
                children[index].MenuItem(onItemClick)
            }
        }
        lazyListScope.a("Help desk") {
            HelpDeskSection(menu, onHelpClick)
        }
        lazyListScope.a("Version info") {
            VersionInfo(menu)
        }
    }
}
