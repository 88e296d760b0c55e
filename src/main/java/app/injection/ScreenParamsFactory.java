/*
 * Supplies the Parcelable P stored under the SCREEN_PARAMS argument key of a ScreenFragment. get()
 * asks the provider for the fragment and passes it to ScreenParamsModule.getScreenParams.
 */
package app.injection;

import android.os.Parcelable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.domain.sync.ScreenFragment;

public final class ScreenParamsFactory<F extends ScreenFragment, P extends Parcelable> implements Factory<P> {
  private final ScreenParamsModule<F, P> module;

  private final Provider<F> fragmentProvider;

  public ScreenParamsFactory(ScreenParamsModule<F, P> module, Provider<F> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public P get() {
    // With no arguments bundle, getScreenParams fails on the null Bundle. A missing SCREEN_PARAMS
    // entry yields null, which provideScreenParams turns into a NullPointerException.
    return provideScreenParams(module, fragmentProvider.get());
  }

  public static <F extends ScreenFragment, P extends Parcelable> ScreenParamsFactory<F, P> create(
      ScreenParamsModule<F, P> module, Provider<F> fragmentProvider) {
    return new ScreenParamsFactory<F, P>(module, fragmentProvider);
  }

  public static <F extends ScreenFragment, P extends Parcelable> P provideScreenParams(
      ScreenParamsModule<F, P> instance, F fragment) {
    return Preconditions.checkNotNull(instance.getScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
