/*
 * Wish sent when the user picks a two-factor authentication method.
 */
package twofactor.methods

import app.tfa.TfaAuthenticationMethod

public data class ChooseAuthenticationMethodWish(
    val authenticationMethod: TfaAuthenticationMethod
) : TfaMethodsWish
