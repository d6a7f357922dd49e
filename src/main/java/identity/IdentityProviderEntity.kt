package identity

import app.action.ActionEntity

/** A way to confirm one's identity that the dashboard offers, and whether a check is under way. */
data class IdentityProviderEntity(
    val slug: String,
    val title: String,
    val description: String?,
    val icon: String?,
    val action: ActionEntity,
    val isPending: Boolean,
)
