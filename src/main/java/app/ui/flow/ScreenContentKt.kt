/*
 * Renders the history screen. LorriTroScreen puts the body inside a collapsing toolbar with a back
 * action. showStateTransition cross-fades, keyed on the class of the view state, between shimmer
 * placeholders and HistoryList. HistoryList shows either an empty-state message or a lazy list of
 * rows drawn by showItemDetail. Placeholder rows use the same 0.52/0.18/0.3 weights and spacing as
 * real rows, so the layout keeps its shape when data arrives.
 */
package app.ui.flow

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.torrilin.history.ContentState as LoadedContentState
import app.torrilin.history.LoadingContentState
import app.torrilin.history.TorriLinHistoryState as ViewState
import app.mvi.ErrorEvent
import app.mvi.Event
import app.lorritro.LorriTroContent
import app.lorritro.LorriTroItem
import app.lorritro.SharingStatus
import androidx.compose.material3.Surface as AppSurface
import app.ui.compose.CollapsingToolbarWithBack
import app.ui.compose.EventTriggerPair
import app.ui.compose.showMessage as MessageDialog
import app.ui.compose.CountryCodeVisualTransformation as PhoneNumberVisualTransformation
import ui.HandleErrorState as StatusContent
import app.ui.compose.ThemedContentWithFlag
import com.valentinilk.shimmer.shimmer
import app.ui.theme.horizontalSpacing
import app.ui.theme.verticalSpacing

@Composable
fun LorriTroScreen(
	state: ViewState,
	event: EventTriggerPair<Event>?,
	onNavigateBackClick: () -> Unit,
) {
	CollapsingToolbarWithBack(
		stringResource(R.string.history_title),
		onBack = onNavigateBackClick,
		content = { showStateTransition(state) }
	)
	
	// A null pair shows nothing. For an ErrorEvent, a new pair is built from the original trigger
	// and the narrowed error and passed to StatusContent; every other event type is ignored here.
	event?.let {
		when (val e = it.event) {
			is ErrorEvent -> StatusContent(EventTriggerPair(it.trigger, e))
			else ->{}
		}
	}
	// Sends the system back gesture to the same callback as the toolbar's back action.
	BackHandler { onNavigateBackClick() }
}

@Composable
fun HistoryList(content: LorriTroContent) {
	// An empty list shows the content's own title and message instead of an empty LazyColumn.
	if (content.histories.isEmpty()) {
		ThemedContentWithFlag(false) {
			MessageDialog(content.emptyHistoryTitle, content.emptyHistoryMessage)
		}
	} else {
		LazyColumn(Modifier.fillMaxSize(), state = rememberLazyListState()) {
			// Every row gets the same countryCodeWithPlus, which is used only to format its phone
			// number.
			items(content.histories) { item -> showItemDetail(item, content.countryCodeWithPlus) }
		}
	}
}

@Composable
fun showItemDetail(item: LorriTroItem, countryCode: String) {
	Column(Modifier.padding(PaddingValues(top = horizontalSpacing(), bottom = horizontalSpacing()))) {
		Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
			// The weights add up to 1.0, so the row width is split between phone, amount and
			// status. For example, a 360dp row gives about 187dp, 65dp and 108dp.
			Box(Modifier.weight(0.52f)) {
				// The visual transformation is applied by calling filter directly and keeping only
				// the transformed text. The offset mapping is dropped because this is a plain
				// Text, not an input field.
				Text(
					PhoneNumberVisualTransformation(countryCode).filter(AnnotatedString(item.phoneNumber)).text,
					style = MaterialTheme.typography.labelMedium,
				)
			}
			Box(
				Modifier.weight(0.18f).padding(horizontal = horizontalSpacing()),
				contentAlignment = Alignment.Center,
			) {
				Text(item.amount, style = MaterialTheme.typography.labelMedium)
			}
			Box(Modifier.weight(0.3f), contentAlignment = Alignment.CenterEnd) {
				// Each status gets its own look: Finished is bold text on a filled rounded
				// surface, Pending is plain text, and Failed is text in a separate colour.
				when (item.status) {
					SharingStatus.Finished -> {
						val corner = CornerSize(4.dp)
						// Copying the small shape with one CornerSize for all four corners gives a
						// uniform 4dp radius, whatever the theme's small shape defines.
						AppSurface(
							shape = MaterialTheme.shapes.small.copy(corner, corner, corner, corner),
							color = colorResource(2131099783),
							contentColor = colorResource(2131100457),
						) {
							Box(Modifier.padding(horizontal = horizontalSpacing(), vertical = verticalSpacing())) {
								Text(
									item.statusText,
									fontWeight = FontWeight.Bold,
									style = MaterialTheme.typography.bodySmall,
								)
							}
						}
					}
					SharingStatus.Pending -> {
						Box(Modifier.padding(vertical = verticalSpacing())) {
							Text(item.statusText, style = MaterialTheme.typography.bodySmall)
						}
					}
					SharingStatus.Failed -> {
						Box(Modifier.padding(vertical = verticalSpacing())) {
							Text(
								item.statusText,
								color = colorResource(2131099773),
								style = MaterialTheme.typography.bodySmall,
							)
						}
					}
				}
			}
		}
		// Uses the same spacer dimension as the placeholder rows, so the date line sits at the
		// same height in both.
		Spacer(Modifier.height(dimensionResource(2131166025)))
		Box(Modifier.fillMaxWidth(1f), contentAlignment = Alignment.CenterEnd) {
			Text(item.date, color = colorResource(2131099773), style = MaterialTheme.typography.bodySmall)
		}
	}
}

// Shimmer placeholders laid out like four history rows while the list is loading.
@Composable
fun LoadingContent(state: LoadingContentState) {
	Column(Modifier.fillMaxSize()) {
		// Always draws exactly four placeholder rows, however many items later load. Each row
		// mirrors showItemDetail's weights, with fixed-size shimmer boxes in place of the text.
		for (row in 0 until 4) {
			Column(Modifier.padding(PaddingValues(top = horizontalSpacing(), bottom = horizontalSpacing()))) {
				Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
					Box(Modifier.weight(0.52f)) {
						Box(Modifier.size(100.dp, 16.dp).shimmer())
					}
					Box(
						Modifier.weight(0.18f).padding(horizontal = horizontalSpacing()),
						contentAlignment = Alignment.Center,
					) {
						Box(Modifier.size(48.dp, 16.dp).shimmer())
					}
					Box(
						Modifier.weight(0.3f).padding(vertical = verticalSpacing()),
						contentAlignment = Alignment.CenterEnd,
					) {
						Box(Modifier.size(84.dp, 16.dp).shimmer())
					}
				}
				Spacer(Modifier.height(dimensionResource(2131166025)))
				Box(Modifier.fillMaxWidth(1f), contentAlignment = Alignment.CenterEnd) {
					Box(Modifier.size(64.dp, 16.dp).shimmer())
				}
			}
		}
	}
}

// Cross-fades between the loading placeholders and the loaded history.
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun showStateTransition(viewState: ViewState) {
	val transition = updateTransition(viewState, "StateTransition")
	// Because the key is the state's class, the cross-fade runs only when the state changes type.
	// A new LoadedContentState with different data is swapped in without a fade. Any ViewState
	// other than the two handled types falls back to the loading placeholders.
	transition.Crossfade(contentKey = { it::class }) { state ->
		when (state) {
			is LoadingContentState -> LoadingContent(state)
			is LoadedContentState -> HistoryList(state.contentData)
			else -> LoadingContent(LoadingContentState)
		}
	}
}
