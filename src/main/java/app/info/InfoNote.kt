package app.info

import java.io.Serializable

/** A titled note shown in an outlined card above a screen's content. */
data class InfoNote(
    val title: String,
    val text: String,
) : Serializable
