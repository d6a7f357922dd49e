package com.soltevio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendSession

/** Signing in on the onboarding screen's form, as a new user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : ScreenTest() {

    /** Types [values] into the screen's text fields, in their order on screen. */
    private fun type(activity: Activity, vararg values: String) {
        val fields = nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        values.forEachIndexed { i, value -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)); settle(1) }
    }

    private fun loginForm(): Activity {
        BackendSession(ApplicationProvider.getApplicationContext(), backend)
        return StartApp.launch(null, null, 3)
    }

    /** Signs jan, whose account has a second factor, in on [form]: the methods screen, its methods shown. */
    private fun twoFactorMethods(form: Activity): Activity {
        type(form, "jan@example.com", "secret2")
        val methods = tap(form, "Log in")
        settle(5) { text(methods, layOut = true).contains("SMS") }
        return methods
    }

    @Test
    fun theTypedCredentialsSignInAndOpenHome() {
        val form = loginForm()
        type(form, "anna@example.com", "secret1")
        press(form, "Log in")
        assertEquals("com.soltevio.ui.main.MainActivity", nextStarted(className = "com.soltevio.ui.main.MainActivity").component!!.className)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsErrorOverTheForm() {
        val form = loginForm()
        type(form, "anna@example.com", "wrong")
        press(form, "Log in")
        settle(10) { text(form, layOut = true).contains("Invalid credentials given.") }
        // The form stays, with the password typed (hidden) still in it.
        assertTrue(text(form), listOf("Invalid credentials given.", "anna@example.com", "•••••", "Log in").all { text(form).contains(it) })
    }

    @Test
    fun theForgottenPasswordLinkSendsASignInLinkToTheTypedAddress() {
        val reminder = tap(loginForm(), "Forgot your password?")
        reminder.findViewById<android.widget.EditText>(R.id.email_address).setText("anna@example.com")
        reminder.findViewById<android.view.View>(R.id.submit_button).performClick()
        settle(10) { text(reminder, layOut = true).contains("Check your inbox") }
        assertTrue(text(reminder), text(reminder).contains("We sent a sign-in link to anna@example.com"))
        assertEquals(listOf("anna@example.com"), backend.oneTimeLoginUsernames())
    }

    @Test
    fun anAccountWithTwoFactorSignsInWithTheTextedCodeAndReachesHome() {
        val methods = twoFactorMethods(loginForm())
        assertEquals("com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity", methods::class.java.name)
        // The method chosen, the backend sends a code and the code screen shows where it went.
        press(methods, "SMS", layOut = true, settleFor = 3)
        settle(5) { text(methods, layOut = true).contains("Send the code again") }
        assertTrue(text(methods), text(methods).contains("A code was sent."))
        assertEquals(1, backend.otpPins.size)
        // A wrong code shows the code's error and keeps the screen.
        type(methods, "000000")
        press(methods, "Confirm", settleFor = 3)
        settle(5) { text(methods).contains("The code is wrong.") }
        assertTrue(text(methods), text(methods).contains("The code is wrong."))
        type(methods, backend.otpPins.values.single())
        press(methods, "Confirm")
        assertEquals("com.soltevio.ui.main.MainActivity", nextStarted(className = "com.soltevio.ui.main.MainActivity").component!!.className)
    }

    @Test
    fun sendTheCodeAgainTextsANewCodeThatSignsIn() {
        val methods = twoFactorMethods(loginForm())
        press(methods, "SMS", layOut = true, settleFor = 3)
        settle(5) { text(methods, layOut = true).contains("Send the code again") }
        val sent = backend.otpPins.keys.toSet()
        // The tap asks the backend for a new code, and the code screen stays.
        press(methods, "Send the code again", settleFor = 3)
        settle(5) { backend.otpPins.keys != sent }
        val newPins = backend.otpPins.filterKeys { it !in sent }
        assertEquals(text(methods), 1, newPins.size)
        assertTrue(text(methods), !methods.isFinishing && text(methods, layOut = true).contains("Send the code again"))
        // The code texted first goes unused.
        backend.otpPins.keys.removeAll(sent)
        type(methods, newPins.values.single())
        press(methods, "Confirm")
        assertEquals("com.soltevio.ui.main.MainActivity", nextStarted(className = "com.soltevio.ui.main.MainActivity").component!!.className)
    }

    @Test
    fun anExpiredSignInsCodeScreenLeavesForTheFormOnSignInAgain() {
        val form = loginForm()
        val methods = twoFactorMethods(form)
        // The sign-in's token expires on the backend before the code is asked for.
        backend.otpTokens.clear()
        press(methods, "SMS", layOut = true, settleFor = 3)
        settle(5) { text(topWindow(), layOut = true).contains("has expired") }
        press(topWindow(), "Sign in again", settleFor = 2)
        assertTrue(methods.isFinishing)
        assertTrue(text(form), !form.isFinishing && text(form).contains("Log in"))
    }
}
