package app.invite

/**
 * How the invite screen's background image is drawn: revealed in a circle when it first shows,
 * blurred behind the contacts rationale, or plain.
 */
enum class BlurState {
    CircularReveal,
    Blur,
    None,
}
