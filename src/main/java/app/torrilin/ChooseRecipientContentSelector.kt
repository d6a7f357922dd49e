package app.torrilin

import torrilin.TorriLinContent

import app.torrilin.TorriLinState.ChooseRecipientContent

object ChooseRecipientContentSelector :
    Td.f_2<ChooseRecipientContent, TorriLinContent> {
    /**
     * Yields the shared content of the loaded recipient state.
     */
    override fun apply(loadedContent: ChooseRecipientContent): TorriLinContent {
        return loadedContent.torriLinContent
    }
}
