package app.mvi

/**
 * Anything a screen hands its feature as one message: the wishes that carry no data of their own
 * are marked with it.
 */
interface Message
