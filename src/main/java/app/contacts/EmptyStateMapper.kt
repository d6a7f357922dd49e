/*
 * Maps any Content state to Idle, dropping the content it holds.
 */
package app.contacts

import io.reactivex.rxjava3.functions.Function

class EmptyStateMapper : Function<Content, Idle> {

    override fun apply(content: Content): Idle = Idle
}
