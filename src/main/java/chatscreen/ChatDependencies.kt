package chatscreen

import app.mvi.DelegateFactory

/**
 * What the chat view model factory needs: the chat's component, which holds the factory of the
 * chat's delegate.
 */
class ChatDependencies(val component: Component) {
    class Component(val delegateFactory: DelegateFactory<*, *, *>)
}
