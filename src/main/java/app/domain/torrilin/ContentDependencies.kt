/*
 * Groups the string source and size formatter that build the info section of the sharing content,
 * plus the three-part result of that section's next-action choice.
 */
package app.domain.torrilin

import app.format.FileSizeFormatter
import app.network.api.ShareDataSource
import torrilin.NextActionState

internal class ContentDependencies(
    val stringProvider: ShareDataSource,
    val priceFormatter: FileSizeFormatter,
    val dateFormatter: ShareDataSource,
) {

    /**
     * Component order matters: TorriLinContentUseCase destructures it positionally into three
     * values.
     */
    data class NextActionPartialState(
        val nextActionState: NextActionState,
        val renewalLimitDateValue: String,
        val nextActionLabel: String,
    )
}
