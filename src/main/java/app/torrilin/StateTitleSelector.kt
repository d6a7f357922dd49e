package app.torrilin

import torrilin.TorriLinQuantitiesContent

object StateTitleSelector :
    Td.f_2<TorriLinState.QuantitiesContent, TorriLinQuantitiesContent> {
    /**
     * Yields the quantities content of the loaded state.
     */
    override fun apply(loadedContent: TorriLinState.QuantitiesContent): TorriLinQuantitiesContent {
        return loadedContent.torriLinContent.quantitiesContent
    }
}
