/*
 * Big widget provider that keeps BigVikingWidget's rendering and names its own class as component,
 * so broadcasts refresh only its widgets.
 */
package com.soltevio.vikingapp.widgets.base;

import android.content.ComponentName;
import android.content.Context;

import com.soltevio.vikingapp.widgets.BigVikingWidget;

public class BigBaseWidget extends BigVikingWidget {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context, BigBaseWidget.class);
    }

}
