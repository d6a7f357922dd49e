/*
 * Effect carrying loaded methods content, which Loading turns into Content.
 */
package twofactor.methods

import app.mvi.Effect
import app.tfa.TfaMethodsContent

public data class ContentEffect(val contentData: TfaMethodsContent) : Effect
