/*
 * Keeps a single dagger Factory in a public final field; nothing in this class calls it.
 */
package app.ui.compose2;

import dagger.internal.Factory;

public final class ScreenHolder {
    public final Factory viewModelFactory;

    public ScreenHolder(Factory viewModelFactory){
        this.viewModelFactory=viewModelFactory;
    }
}
