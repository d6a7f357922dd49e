package app.detail

import app.garrevex.GarreVexPresentationModel
import app.garrevex.data.GarreVexData

/**
 * The info card's presentation model, from the dashboard that the card reads from
 * ARG_INITIAL_DATA: the job of widget.dialog.FragmentActionInvoker's [kind] 4, which stays out of
 * the build with the screens of its other kinds.
 */
class GarreVexModelFactory(private val kind: Int, private val fragment: DetailFragment) : () -> Any {
    @Suppress("DEPRECATION")
    override fun invoke(): Any = GarreVexPresentationModel(fragment.requireArguments().getSerializable("ARG_INITIAL_DATA") as GarreVexData)
}
