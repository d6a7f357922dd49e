/*
 * Stand-in for the RxJava plugin hook that BaseApplication sets under a shortened name; hands on
 * to io.reactivex.rxjava3.plugins.RxJavaPlugins.
 */
package hooks

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object Hooks {
    var handler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
