/*
 * Filters the captured items down to HyperLink instances, then asks the AnnotatedString for
 * annotations tagged with each link's URL at the given offset.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.List;
import app.content.HyperLink;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Invokes onSelect for every link item annotated at the given offset. */
public final class SelectableItemsLambda implements Function1 {
	public final List items;
	public final androidx.compose.ui.text.AnnotatedString measurer;
	public final Function1 onSelect;
	
	public SelectableItemsLambda(List items, androidx.compose.ui.text.AnnotatedString measurer, Function1 onSelect) {
		this.items = items;
		this.measurer = measurer;
		this.onSelect = onSelect;
	}
	
	@Override
	public final Object invoke(Object obj) {
		return invoke(((Integer) obj).intValue());
	}
	
	public final Unit invoke(int i) {
		ArrayList<HyperLink> list = new ArrayList<>();
		for (Object item : (Iterable) items) {
			if (item instanceof HyperLink) {
				list.add((HyperLink) item);
			}
		}
		for (HyperLink linkItem : list) {
			// Start and end are both i, so only annotations that intersect the zero-width range at
			// i count. Links that share a URL all fire, and a list that is empty or holds no links
			// never calls onSelect.
			if (CollectionsKt.firstOrNull(measurer.getStringAnnotations(linkItem.getUrl(), i, i)) != null) {
				onSelect.invoke(linkItem);
			}
		}
		return Unit.INSTANCE;
	}
}
