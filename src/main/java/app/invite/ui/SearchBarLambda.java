/*
 * Carries the arguments of one of two composables and calls it when invoked. Kind 0, set by the
 * first constructor, calls ContactsPermissionScreen; kind 1, set by the second, calls
 * ProfileContent. Both branches pass flags with its lowest bit set through E0_2.d.
 */
package app.invite.ui;

import E.E0_2;

import app.ui.compose.EventTriggerPair;

import profile.ProfileUiState;

import app.profile4.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SearchBarLambda implements Function2 {
    public final int kind;
    public final Object query;
    public final Object hint;
    public final Function0 onQueryChange;
    public final Function0 onSearch;
    public final Object label;
    public final Object placeholder;
    public final int flags;

    /**
     * Kind 0 keeps every value under its own name: query holds the Modifier, and hint, label and
     * placeholder hold Strings.
     */
    public SearchBarLambda(Modifier query, Function0 onQueryChange, Function0 onSearch, String hint, String label, String placeholder, int flags) {
        this.kind = 0;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.hint = hint;
        this.label = label;
        this.placeholder = placeholder;
        this.flags = flags;
    }

    /**
     * Kind 1 shifts parameters into other fields: query gets the ProfileUiState, hint the
     * EventTriggerPair, onQueryChange and onSearch the two Function0 arguments, label the
     * placeholder Function1, and placeholder the trailingAction Function1.
     */
    public SearchBarLambda(ProfileUiState query, EventTriggerPair onSearch, Function0 hint, Function0 label, Function1 placeholder, Function1 trailingAction, int flags) {
        this.kind = 1;
        this.query = query;
        this.hint = onSearch;
        this.onQueryChange = hint;
        this.onSearch = label;
        this.label = placeholder;
        this.placeholder = trailingAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Z.k composer = (Z.k) composerArg;
                changedArg = (Integer) changedArg;
                int updatedFlags = E0_2.d(this.flags | 1);
                ContactsPermissionKt.ContactsPermissionScreen((Modifier) SearchBarLambda.this.query,
                        SearchBarLambda.this.onQueryChange, SearchBarLambda.this.onSearch, (String) hint,
                        (String) (String) (String) label, (String) placeholder, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Z.k composer = (Z.k) composerArg;
                ((Integer) changedArg).intValue();
                // The fields are read here in the second constructor's parameter order, so the
                // shifted values reach ProfileContent in their original positions.
                ProfileScreenKt.ProfileContent((ProfileUiState) query, (EventTriggerPair) hint, (Function0) onQueryChange, (Function0) onSearch, (Function1) label, (Function1) placeholder, composer, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
