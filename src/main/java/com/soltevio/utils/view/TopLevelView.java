/*
 * View contract exposing its Toolbar and a boolean back-press handler.
 */
package com.soltevio.utils.view;

import android.support.v7.widget.Toolbar;

public interface TopLevelView {
    Toolbar getToolbar();
    boolean onBackPressed();
}
