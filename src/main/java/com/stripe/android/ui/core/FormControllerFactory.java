/*
 * Builds an i_2 from two injected holders: create or the constructor only stores them, and each
 * get() call resolves both and passes the values to newInstance, which constructs a new i_2 every
 * time.
 */
package com.stripe.android.ui.core;

import com.stripe.android.ui.core.elements.w1_2;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e_2
@s_2
@r_2
public final class FormControllerFactory implements h_2<i_2> {
    public final do_.c_2<w1_2> elementsProvider;
    public final do_.c_2<nn.c_2> argumentsProvider;

    public FormControllerFactory(do_.c_2<w1_2> elementsProvider, do_.c_2<nn.c_2> argumentsProvider) {
        this.elementsProvider = elementsProvider;
        this.argumentsProvider = argumentsProvider;
    }

    public static FormControllerFactory create(do_.c_2<w1_2> elementsProvider, do_.c_2<nn.c_2> argumentsProvider) {
        return new FormControllerFactory(elementsProvider, argumentsProvider);
    }

    /**
     * Takes plain values rather than holders, so an i_2 can be built directly, without going
     * through get().
     */
    public static i_2 newInstance(w1_2 elements, nn.c_2 arguments) {
        return new i_2(elements, arguments);
    }

    @Override
    public i_2 get() {
        return newInstance(elementsProvider.get(), argumentsProvider.get());
    }
}
