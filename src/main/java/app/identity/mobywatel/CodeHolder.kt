/*
 * Keeps a LoyaltyApi in a private property and declares no members of its own.
 */
package app.identity.mobywatel

import app.network.api.LoyaltyApi

class CodeHolder(private val repository: LoyaltyApi)
