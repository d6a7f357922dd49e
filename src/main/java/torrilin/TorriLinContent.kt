/*
 * Bundles the three step states with an Msisdn into one Serializable value. Java serialization of
 * it succeeds only if Msisdn is also serializable.
 */
package torrilin

import app.ui.state.Msisdn

import java.io.Serializable

data class TorriLinContent(val infoContent: TorriLinInfoContent,
                            val quantitiesContent: TorriLinQuantitiesContent,
                            val chooseRecipientContent: TorriLinChooseRecipientContent,
                            val msisdn: Msisdn) : Serializable
