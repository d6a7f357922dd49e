/*
 * Fills a LazyListScope in one of two layouts, chosen by flag. A non-zero flag treats data as
 * TopUpPackageContent and emits a sticky header plus package items for each section. Zero treats
 * data as PrimarySubscriptionPickerContent and emits one header followed by the subscription rows.
 * extra carries the package click handler in the first case and the list state passed to
 * ItemContent in the second.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import java.io.Serializable

class LazyListBuilder(private val data: Serializable, private val onItemClick: (Any) -> Unit, private val extra: Any, private val flag: Int) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (flag != 0) {
            val content = data as TopUpPackageContent
            content.dataPackageSections.forEach { section ->
                val sectionHeader = TopUpSectionLambda(section, onItemClick)
                scope.stickyHeader { sectionHeader() }
                val items = section.items
                val keyMapper = RemoteResponseMapper(4)
                val count = items.size
                val itemKey = ListItemLambda(keyMapper, items)
                val itemContentType = ListKeyLambda(NullItemLambda, items)
                val onPackageClick = extra as (Any) -> Unit
                val packageItems = PackageItemListLambda(items, content, onPackageClick)
                scope.items(count, itemKey, itemContentType) { index -> packageItems(index) }
            }
        } else {
            val content = data as PrimarySubscriptionPickerContent
            val header = StickyHeaderContent(content)
            // The fixed key and content type "Header" keep this single header item stable across
            // recompositions.
            scope.stickyHeader("Header", "Header") { header() }

            val subs = content.subscriptions
            val keyProvider = ItemKeyProvider(0)
            val size = subs.size
            val itemKey = LazyItemSpec(keyProvider, 1, subs)
            val itemContentType = ItemKeyFactory(1, subs)
            val listState = extra as Z.o0_2
            val itemContent = ItemContent(subs, onItemClick, content, listState)
            scope.items(size, itemKey, itemContentType) { index -> itemContent(index) }
        }
    }
}
