/*
 * One Compose lambda class serving three composables, chosen per call by kind. Kind 0 calls
 * SupportScreenKt.IconButtonContainer, kind 1 calls RenderScreen on a ProfileFragment, and any
 * other kind calls SubjectScreenKt.SubjectDetails. The untyped fields first and second hold that
 * call's two inputs. Every branch sends flags with the lowest bit set through E0_2.d.
 */
package app.screen2;

import Ce.p_2;

import E.E0_2;

import app.profile4.ProfileFragment;
import app.profile4.ViewModelFactoryHolder;
import app.subject.SubjectScreenKt;
import app.zalnelin.SuspendRecurringSubscriptionContent;

import kotlin.Unit;

import Z.k;

public final class KindedLambda implements p_2 {
    public final Object first;
    public final int flags;
    public final Object second;
    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * The caller must store objects in first and second that match the casts of the chosen kind,
     * or invoke throws ClassCastException.
     */
    public KindedLambda(
            final int flags,
            final int kind,
            final Object first,
            final Object second) 
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // Any value other than 0 or 1 reaches the default branch, so kind 5 draws SubjectDetails
        // just as kind 2 does.
        switch (kind) {
            case 0: {
                final k composer = (k) o;
                ((Integer) o_2).getClass();
                // For kind 0, first must be a Ce.a_2 and second an h0.a_2.
                final Ce.a_2 function0 = (Ce.a_2) this.first;
                h0.a_2 composableContent = (h0.a_2) this.second;
                int changedFlags = E0_2.d(this.flags | 1);
                SupportScreenKt.IconButtonContainer(function0, composableContent, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final k composer = (k) o;
                ((Integer) o_2).intValue();
                // For kind 1, first must be a ProfileFragment and second a ViewModelFactoryHolder.
                final ProfileFragment profileFragment = (ProfileFragment) this.first;
                final ViewModelFactoryHolder viewModelFactoryHolder = (ViewModelFactoryHolder) this.second;
                int changedFlags = E0_2.d(this.flags | 1);
                ((ProfileFragment) profileFragment).RenderScreen(viewModelFactoryHolder, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final k composer = (k) o;
                ((Integer) o_2).intValue();
                // The default branch passes second before first, so second must be the
                // SuspendRecurringSubscriptionContent and first the Ce.a_2.
                SubjectScreenKt.SubjectDetails((SuspendRecurringSubscriptionContent) this.second, (Ce.a_2) this.first, composer, E0_2.d(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor fixes kind at 2 and takes the subscription content first, storing it in
     * second, which matches the default branch's casts.
     */
    public KindedLambda(
            final SuspendRecurringSubscriptionContent subscriptionContent,
            final Ce.a_2 function0,
            final int i) 
    {
        kind = 2;
        this.second = subscriptionContent;
        this.first = function0;
        this.flags = i;
    }
}
