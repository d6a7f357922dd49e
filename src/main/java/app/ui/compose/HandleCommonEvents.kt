package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.mvi.MviDelegate
import ui.BindContentView

/** What every view model's screen handles alike: a failed flow of [viewModel] shows the general error over [fragment]'s activity. */
@Composable
fun HandleCommonEvents(viewModel: MviDelegate<*, *, *, *>, fragment: Fragment) = viewModel.BindContentView(fragment.requireActivity())
