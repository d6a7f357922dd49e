/*
 * Holds web content loading state as Compose snapshot state, so composables that read a field
 * recompose when it is set to a structurally different value.
 */
package app.ui.compose

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy

class WebContentState constructor(webContent: WebContent) {
    val url: MutableState<String?> = mutableStateOf(null, structuralEqualityPolicy())
    val webContent: MutableState<WebContent> = mutableStateOf(webContent, structuralEqualityPolicy())
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.Initializing, structuralEqualityPolicy())
    val title: MutableState<String?> = mutableStateOf(null, structuralEqualityPolicy())
    val errorMessage: MutableState<String?> = mutableStateOf(null, structuralEqualityPolicy())
    /**
     * Snapshot list, so adding or removing entries also triggers recomposition.
     */
    val pendingRequests: SnapshotStateList<WebViewErrorInfo> = SnapshotStateList()
    val scrollPosition: MutableState<Any?> = mutableStateOf(null, structuralEqualityPolicy())
    /**
     * Plain property rather than snapshot state, so changing it never triggers recomposition.
     */
    var savedState: Bundle? = null
}
