/*
 * InsetsSource that forwards every inset query to another InsetsSource held in a MutableValue
 * created with StructuralEquality. Each getter reads the held value at call time, so whatever
 * source the value holds then answers; nothing is cached.
 */
package app.layout;

import app.ui2.FixedInsets;
import app.ui2.InsetsSource;

import runtime.MutableValue;
import runtime.StructuralEquality;

import unit.Density;
import unit.LayoutDirection;

import validation.PhoneNumberValidator;

public final class IntrinsicDelegate implements InsetsSource {
    public final MutableValue delegateState;

    public IntrinsicDelegate() {
        // Without an argument the delegate starts from FixedInsets(0).
        this(new FixedInsets(0));
    }

    public IntrinsicDelegate(InsetsSource insets) {
        this.delegateState = PhoneNumberValidator.mutableValueOf(insets, StructuralEquality.INSTANCE);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // Left and right depend on layout direction; top and bottom take only density.
        return ((InsetsSource) this.delegateState.getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((InsetsSource) this.delegateState.getValue()).getRight(density, layoutDirection);
    }

    @Override
    public final int getTop(Density density) {
        return ((InsetsSource) this.delegateState.getValue()).getTop(density);
    }

    @Override
    public final int getBottom(Density density) {
        return ((InsetsSource) this.delegateState.getValue()).getBottom(density);
    }
}
