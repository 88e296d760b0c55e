/*
 * Adapts FeedbackDtoMapperModule's static provider to Dagger's Factory interface. create() returns
 * one shared factory instance. Each get() calls the module again through provideFeedbackDtoMapper,
 * which throws NullPointerException with a fixed message if the module returns null.
 */
package app.di.feedback;

import app.dto.feedback.FeedbackDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.FeedbackDomain;

import app.mapper.Mapper;

public final class FeedbackDtoMapperFactory
    implements Factory<Mapper<FeedbackDto, FeedbackDomain>> {
  private static final FeedbackDtoMapperFactory INSTANCE = new FeedbackDtoMapperFactory();

  @Override
  public Mapper<FeedbackDto, FeedbackDomain> get() {
    return provideFeedbackDtoMapper();
  }

  public static FeedbackDtoMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<FeedbackDto, FeedbackDomain> provideFeedbackDtoMapper() {
    return Preconditions.checkNotNull(
        FeedbackDtoMapperModule.provideFeedbackDtoMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
