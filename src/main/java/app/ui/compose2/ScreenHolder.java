package app.ui.compose2;

import app.analytics.ViewModelFactory;

/**
 * Holds the view model factory for a screen.
 */
public final class ScreenHolder {
    public final ViewModelFactory viewModelFactory;

    public ScreenHolder(ViewModelFactory viewModelFactory){
        this.viewModelFactory=viewModelFactory;
    }
}
