package common

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A list's divider between its rows. */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL)
