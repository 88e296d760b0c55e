/*
 * Hands out the FaqEntity-to-domain Faq mapper for injection; get delegates to the static provide
 * method, which resolves the MapStruct implementation of FaqMapper$EntityDomainMapper and rejects
 * a null result.
 */
package faqmodule;

import app.data.faq.Faq;
import app.entity.faq.FaqEntity;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.mapstruct.factory.Mappers;

import ru.brabetix.app.data.faq.mapper.FaqMapper$EntityDomainMapper;

/**
 * Supplies the mapper from FaqEntity to the app.data.faq.Faq domain value.
 */
public final class FaqEntityMapperFactory implements Factory<Mapper<FaqEntity, Faq>> {
  private static final FaqEntityMapperFactory INSTANCE = new FaqEntityMapperFactory();

  @Override
  public Mapper<FaqEntity, Faq> get() {
    return provideFaqEntityMapper();
  }

  public static Mapper<FaqEntity, Faq> provideFaqEntityMapper() {
    return Preconditions.checkNotNull(Mappers.getMapper(FaqMapper$EntityDomainMapper.class), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps no state and takes no inputs, so every caller shares the single INSTANCE.
   */
  public static FaqEntityMapperFactory create() {
    return INSTANCE;
  }
}
