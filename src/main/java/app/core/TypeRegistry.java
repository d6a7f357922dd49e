/*
 * Contract linking widget sizes to classes: set it up with a Context, resolve one size entry to a
 * class, or list all the pairs.
 */
package app.core;

import android.content.Context;

import app.widget2.WidgetSize;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public interface TypeRegistry {

    void initialize(Context context);

    Class<?> mapEntryClass(Map.Entry<? extends WidgetSize, ? extends List<Integer>> entry);

    List<Pair<WidgetSize, Class<?>>> listEntries();
}
