/*
 * Fills a lazy list with one header item for the help desk content, followed by one card per entry
 * in header.providers, passing itemContent to each card.
 */
package app.signin.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.identity.HelpDeskContent
import app.identity.IdentityProvider

class LazyColumnBuilder(private val header: HelpDeskContent,
						private val itemContent: (IdentityProvider) -> Unit) : Function1<LazyListScope, Unit> {

	override fun invoke(scope: LazyListScope) {
		scope.item(key = "Header", contentType = "Header") {
			IdentityProvidersHeader(header)
		}
		val items = header.providers
		// Keys are provider slugs; the !! throws on a null slug, and Compose requires every slug
		// in the list to be unique.
		val itemKey = ResultMapper(0)
		val itemContentType = ResponseMapper(0)
		scope.items(count = items.size,
					key = { index -> itemKey(items[index])!! },
					contentType = { index -> itemContentType(items[index]) },
		) { index ->
			IdentityProviderCardItem(
				identityProvider = items[index],
				itemContent = itemContent
			)
		}

	}
}
