package twofactor

/** How the second-factor code reaches the user; apiValue is the backend's name for it. */
enum class TfaAuthType(private val apiName: String) {
    Sms("sms"),
    Email("email");

    fun apiValue(): String = apiName
}
