package rxutils

// A use case's Single as the data-sharing feature runs it: its work on the dispatcher's execution
// thread, its result as an Observable on the post thread (app.rx.RxSchedulers).

typealias SingleSchedulers = app.rx.RxSchedulers

typealias ObservableConversions = app.rx.RxSchedulers
