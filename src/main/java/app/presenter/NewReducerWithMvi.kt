package app.presenter

import context.Presenter

/**
 * A presenter that reduces its view's input into states of its presentation model: binding
 * attaches the view with the model (onAttach), destroying the screen ends its work (onDetach).
 */
abstract class NewReducerWithMvi<V, M : Any> : Presenter<V, M>() {

    abstract fun onAttach(view: V?, model: M)

    open fun onDetach() {}

    override fun bind(view: V?, model: M) = onAttach(view, model)

    override fun onDestroy() = onDetach()

    fun presentationModel(): M = model
}
