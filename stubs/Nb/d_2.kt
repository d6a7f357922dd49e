// Stand-in for Nb.d_2 (shrunk): the type of a screen's input stream, RxRelay's Relay (an Observable
// that is also a Consumer).
package Nb

typealias d_2<T> = com.jakewharton.rxrelay3.Relay<T>
