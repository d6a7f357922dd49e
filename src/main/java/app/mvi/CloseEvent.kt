package app.mvi

data object CloseEvent : Event
