/*
 * Carries recipient content that reduce copies into ChooseRecipientContent's screen content.
 */
package app.torrilin

import torrilin.TorriLinChooseRecipientContent
import app.mvi.Effect

data class UpdateForValidatedInputPhoneNumberEffect(val chooseRecipientContent: TorriLinChooseRecipientContent) :
    Effect
