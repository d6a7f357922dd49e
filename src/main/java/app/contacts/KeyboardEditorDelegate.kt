package app.contacts

import io.reactivex.rxjava3.functions.Consumer

/**
 * One class, many roles: type and the runtime class of dependency pick the behaviour, and a
 * mismatched call fails with ClassCastException.
 */
class KeyboardEditorDelegate(val type: Int, private val dependency: Any) : Consumer<Any> {

    /**
     * Type 0 pings the filter debounce subject. Any other type tracks a dashboard invite event.
     */
    override fun accept(it: Any) {
        when (type) {
            0 -> {
                // The cast only checks the value. Any other class throws ClassCastException.
                it as ContentState
                (dependency as PhoneViewModel).subjectLazy.value.onNext(Unit)
            }
            // The dashboard's invite tracking (any other type) stands in KeyboardEditorDelegateOtherKinds.kt,
            // out of the build with the class's provider, lock and key-mapping roles: nothing builds them.
            else -> throw IllegalArgumentException("type " + type)
        }
    }
}
