package app.rx

/** The checkout's name for RxSchedulers: its create subscribes a use case's Single on the execution thread. */
typealias RxSources = RxSchedulers
