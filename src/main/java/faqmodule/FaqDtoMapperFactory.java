/*
 * Hands out the Faq-to-FaqEntity mapper through the injection Factory interface: get and the
 * static provide method both resolve the MapStruct implementation of FaqMapper$DtoEntityMapper,
 * and create returns one shared factory.
 */
package faqmodule;

import app.entity.faq.FaqEntity;
import app.faq.Faq;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.mapstruct.factory.Mappers;

import ru.brabetix.app.data.faq.mapper.FaqMapper$DtoEntityMapper;

/**
 * Supplies the mapper from the app.faq.Faq DTO to FaqEntity.
 */
public final class FaqDtoMapperFactory implements Factory<Mapper<Faq, FaqEntity>> {
  private static final FaqDtoMapperFactory INSTANCE = new FaqDtoMapperFactory();

  @Override
  public Mapper<Faq, FaqEntity> get() {
    return provideFaqDtoMapper();
  }

  public static Mapper<Faq, FaqEntity> provideFaqDtoMapper() {
    // A null mapper is never returned: checkNotNull throws NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(Mappers.getMapper(FaqMapper$DtoEntityMapper.class), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FaqDtoMapperFactory create() {
    return INSTANCE;
  }
}
