/*
 * Passes the saved state handle and delegate source unchanged to MviViewModel and adds no
 * behaviour of its own.
 */
package com.soltevio.ui.chat;

import app.mvi.DelegateSource;

import androidx.lifecycle.SavedStateHandle;

import app.viewstate.MviViewModel;

public final class ChatViewModel extends MviViewModel {

    public ChatViewModel(SavedStateHandle savedStateHandle, DelegateSource delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * Callers supply only saved state here.
     */
    public interface ChatViewModelFactory {
        ChatViewModel create(SavedStateHandle savedInstanceHandle);
    }

}
