package app.login.password

/** How far the reset message has got: the form, the request in flight, the message sent. */
enum class UsernameStep {
    Input,
    Progress,
    MessageSent,
}
