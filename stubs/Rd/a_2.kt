// Stand-in for the shrunk name of RxJava 3's CompositeDisposable (io.reactivex.rxjava3.disposables),
// as the data-sharing feature's constructor takes it.
package Rd

typealias a_2 = io.reactivex.rxjava3.disposables.CompositeDisposable
