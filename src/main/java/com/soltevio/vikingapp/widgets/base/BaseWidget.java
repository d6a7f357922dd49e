/*
 * Small widget provider that keeps SmallVikingWidget's rendering and names its own class as
 * component, so broadcasts refresh only its widgets.
 */
package com.soltevio.vikingapp.widgets.base;

import android.content.ComponentName;
import android.content.Context;

import com.soltevio.vikingapp.widgets.SmallVikingWidget;

public class BaseWidget extends SmallVikingWidget {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, BaseWidget.class);
    }
}
