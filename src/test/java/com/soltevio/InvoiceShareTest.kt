/*
 * Signs in, opens the first invoice from the list and shares it. It then checks the content URI in
 * the chooser's inner intent and the PDF file written under the app's files directory. The share
 * button appears only after the download, so the click waits for it.
 */
package com.soltevio

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** An invoice opened from the list: its PDF downloaded and shared through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class InvoiceShareTest : ScreenTest() {

    @Test
    fun theDownloadedInvoiceIsSharedAsAPdfOtherAppsCanRead() {
        signIn()
        val preview = tap(navigate { it.openInvoices() }, "Open")
        // Share shows once the PDF is downloaded.
        val share = preview.findViewById<View>(R.id.shareButton)
        settle(10) { share.isShown }
        share.performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and the PDF's URI is that inner
        // intent's EXTRA_STREAM.
        val pdf = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.soltevio.fileprovider/shared_invoices/FV-2026-11-001.pdf", pdf.toString())
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads without decoding errors
        // and can be matched as text.
        val saved = File(preview.filesDir, "sharedinvoices/FV-2026-11-001.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(saved, saved.startsWith("%PDF") && saved.contains("FV/2026/11/001"))
    }
}
