package app.visits3;

import app.mapper.Mapper;
import app.payment5.YandexPayDoc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment3.PayDoc;

/**
 * Stateless, so one shared instance is returned from every create() call.
 */
public final class YandexPayDocMapperFactory implements Factory<Mapper<YandexPayDoc, PayDoc>> {
  private static final YandexPayDocMapperFactory INSTANCE = new YandexPayDocMapperFactory();

  @Override
  public Mapper<YandexPayDoc, PayDoc> get() {
    return provideYandexPayDocMapper();
  }

  public static YandexPayDocMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<YandexPayDoc, PayDoc> provideYandexPayDocMapper() {
    // Target is payment3.PayDoc. A null mapper from the module throws NullPointerException here.
    return Preconditions.checkNotNull(VisitsMapperModule.provideYandexPayDocMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
