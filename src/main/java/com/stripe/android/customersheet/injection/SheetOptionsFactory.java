/*
 * Produces the List of com.stripe.android.customersheet.o_2 that carries a javax.inject.Named
 * qualifier. get() resolves the zo.a_2<Boolean> from its do_.c_2, which the component wires to
 * BooleanProviderFactory, and passes it to provideSheetOptions. That method delegates to i_2.a.b
 * and throws NullPointerException on a null list. Each get() repeats the whole chain, since
 * nothing here caches the list.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SheetOptionsFactory implements Factory<List<com.stripe.android.customersheet.o_2>> {
  public final do_.c_2<zo.a_2<Boolean>> booleanProvider;

  public SheetOptionsFactory(do_.c_2<zo.a_2<Boolean>> provider) {
    this.booleanProvider = provider;
  }

  public static List<com.stripe.android.customersheet.o_2> provideSheetOptions(zo.a_2<Boolean> booleanHelper) {
    List<com.stripe.android.customersheet.o_2> sheetOptions = i_2.a.b(booleanHelper);
    Preconditions.checkNotNullFromProvides(sheetOptions);
    return sheetOptions;
  }

  public static SheetOptionsFactory create(do_.c_2<zo.a_2<Boolean>> provider) {
    return new SheetOptionsFactory(provider);
  }

  @Override
  public List<com.stripe.android.customersheet.o_2> get() {
    return provideSheetOptions(this.booleanProvider.get());
  }
}
