/*
 * Shows a web page screen driven by a WishTransformer state: Ui builds the scaffold and header,
 * Container unwraps a Content state, UrlContent offers the start URL to handleUrl first, and
 * WebView hosts the page with a JavaScript bridge. One WebViewNavigator is created in Ui and
 * shared down to the page, so header and system back walk page history before leaving. Each link
 * the page opens also goes through handleUrl.
 */
package app.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView as AndroidWebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.net.toUri
import app.annotations.UrlRouter
import app.browser.Action
import browser.BrowserContent
import browser.BrowserMode
import app.browser.Content
import app.browser.Initial
import app.browser.WishTransformer
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView as ContentFrame
import app.ui.compose.HeaderTitleContent
import com.google.accompanist.web.LoadingState as LoadState
import app.ui.compose.ProgressDialogPreview
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebViewState as WebContentState
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator

/**
 * The header and system back use the history-aware handler, while the body gets the raw
 * onNavigateBackClick, since it only leaves when the page is never shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Ui(
    state: WishTransformer,
    openPdfUrl: (String) -> Unit,
    onAction: (Action) -> Unit,
    openExternalBrowser: (String) -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    val navigator = rememberWebViewNavigator()
    // Goes back inside the web page history first, then leaves the screen
    val onNavigateBack = remember(navigator, onNavigateBackClick) {
        {
            if (navigator.canGoBack) navigator.navigateBack() else onNavigateBackClick()
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            when (state) {
                is Content -> {
                    if (!state.contentData.isFullScreen) {
                        HeaderTitleContent(title = state.contentData.title, onNavigateBackClick = onNavigateBack)
                    }
                }

                Initial -> Unit
            }
        },
    ) { paddings ->
        Container(
            state = state,
            paddings = paddings,
            navigator = navigator,
            openPdfUrl = openPdfUrl,
            onAction = onAction,
            openExternalBrowser = openExternalBrowser,
            onNavigateBack = onNavigateBackClick,
        )
    }
    // ContentFrame gets captureBackPresses = false, so back presses reach this handler rather than
    // the web view's own.
    BackHandler(onBack = onNavigateBack)
}

@Composable
private fun Container(
    state: WishTransformer,
    paddings: PaddingValues,
    navigator: WebViewNavigator,
    openPdfUrl: (String) -> Unit,
    onAction: (Action) -> Unit,
    openExternalBrowser: (String) -> Unit,
    onNavigateBack: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(paddings),
    ) {
        when (state) {
            Initial -> Unit
            is Content -> {
                UrlContent(
                    content = state.contentData,
                    navigator = navigator,
                    openPdfUrl = openPdfUrl,
                    onAction = onAction,
                    onNavigateBack = onNavigateBack,
                    openExternalBrowser = openExternalBrowser,
                )
            }
        }
    }
}

/**
 * deviceNetwork starts true, so the page is composed on the first frame before the effect below
 * may remove it.
 */
@Composable
private fun UrlContent(
    content: BrowserContent,
    navigator: WebViewNavigator,
    openPdfUrl: (String) -> Unit,
    onAction: (Action) -> Unit,
    openExternalBrowser: (String) -> Unit,
    onNavigateBack: () -> Unit,
) {
    val deviceNetwork = remember {
        mutableStateOf(true)
    }
    // Keyed on a constant, this runs once when UrlContent enters composition, not again when
    // content changes.
    LaunchedEffect(true) {
        // The result is negated: a true from handleUrl, the same value the web view client uses to
        // stop a link from loading, removes the page and leaves the screen.
        deviceNetwork.value = !handleUrl(
            url = content.url,
            mode = content.mode,
            openPdfUrl = openPdfUrl,
            openBrowser = openExternalBrowser,
        )
    }
    if (deviceNetwork.value) {
        WebView(
            content = content,
            navigator = navigator,
            openPdfUrl = openPdfUrl,
            onAction = onAction,
            openExternalBrowser = openExternalBrowser,
        )
    } else {
        // Runs once when this branch first appears, leaving without going through page history.
        LaunchedEffect(Unit) { onNavigateBack() }
    }
}

@Composable
//fixme check if WebViewNavigator need to be moved to UrlContent
private fun WebView(
    content: BrowserContent,
    navigator: WebViewNavigator,
    openPdfUrl: (String) -> Unit,
    onAction: (Action) -> Unit,
    openExternalBrowser: (String) -> Unit,
) {
    val headers = when {
        content.url.toUri().host?.let { it == "operator.example" || it.endsWith(".operator.example") } == true -> content.headers
        else -> emptyMap()
    }
    val state = remember {
        WebContentState(WebContent.Url(content.url, headers))
    }
    // Reassigned on every recomposition so a changed url or header set reaches the remembered
    // state.
    state.content = WebContent.Url(
        url = content.url,
        additionalHttpHeaders = headers
    )

    val loadingState = state.loadingState
    // Remembered without keys, so the override keeps the mode and callbacks from the first
    // composition.
    val client = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(view: AndroidWebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Returning true stops the web view from loading the link; false lets it load in
                // place.
                return handleUrl(
                    mode = content.mode,
                    url = url,
                    openPdfUrl = openPdfUrl,
                    openBrowser = openExternalBrowser,
                )
            }
        }
    }
    // onCreated exposes a NativeInterface under NativeInterface.NAME so page scripts can send
    // Actions through onAction.
    ContentFrame(
        modifier = Modifier.fillMaxSize(),
        state = state,
        captureBackPresses = false,
        navigator = navigator,
        client = client,
        onCreated = {
            it.isClickable = true
            it.addJavascriptInterface(NativeInterface(onAction), NativeInterface.NAME)
        },
        onDispose = {},
        factory = null,
    )
    AnimatedVisibility(
        visible = loadingState is LoadState.Loading,
        enter = fadeIn(initialAlpha = 0.6f),
        exit = fadeOut(),
    ) {
        // Blocking overlay with a progress indicator while the page loads
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .clickable(enabled = false) {},
        ) {
            ProgressDialogPreview()
        }
    }
}

/**
 * Both lambdas ignore anything route supplies and use the outer url; the Boolean from
 * UrlRouter.route is returned unchanged.
 */
private fun handleUrl(
    url: String,
    mode: BrowserMode,
    openPdfUrl: (String) -> Unit,
    openBrowser: (String) -> Unit,
): Boolean = when (mode) {
    BrowserMode.Plain,
    BrowserMode.Authorized -> UrlRouter.route(url, { openPdfUrl(url) }, { openBrowser(url) })

    // Only this mode passes null as the external-browser handler.
    BrowserMode.AuthorizedUnrestricted -> UrlRouter.route(url, { openPdfUrl(url) }, null)
}
