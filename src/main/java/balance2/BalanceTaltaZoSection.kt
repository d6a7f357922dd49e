package balance2

import app.home.section.TaltaZoSection
import java.io.Serializable

data class BalanceTaltaZoSection(
    val taltaZoTitle: String,
    val taltaZoInfo: String,
    val taltaZoAction: String,
    val taltaZoStartInfo: String,
    val taltaZoSection: TaltaZoSection,
) : Serializable {

    companion object {
        /**
         * Keeps the four text fields and replaces only the section. This is the same as
         * copy(taltaZoSection = newSection).
         */
        fun withSection(
            taltaZoSection: BalanceTaltaZoSection,
            newSection: TaltaZoSection
        ) = BalanceTaltaZoSection(
            taltaZoTitle = taltaZoSection.taltaZoTitle,
            taltaZoInfo = taltaZoSection.taltaZoInfo,
            taltaZoAction = taltaZoSection.taltaZoAction,
            taltaZoStartInfo = taltaZoSection.taltaZoStartInfo,
            taltaZoSection = newSection
        )
    }

}
