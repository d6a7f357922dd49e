/*
 * Click listener that forwards one fixed Action to the item-click consumer of its recycler view.
 */
package app.dashboard;

import android.view.View;

import app.action.Action;

import com.soltevio.ui.main.dashboard.AdditionalActionsRecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final AdditionalActionsRecyclerView recyclerView;
    public final Action item;

    public ItemClickListener(AdditionalActionsRecyclerView recyclerView, Action item) {
        this.recyclerView = recyclerView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The consumer is looked up through getOnItemClick on each click, not stored when the
        // listener is made.
        this.recyclerView.getOnItemClick().accept(this.item);
    }
}
