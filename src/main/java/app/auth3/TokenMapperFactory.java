/*
 * Supplies a non-null mapper from TokenDto to Token through the Dagger Factory interface. Both
 * get() and the static provideTokenMapper() delegate to TokenMapperModule.createTokenMapper(), and
 * create() hands out one shared, stateless factory instance.
 */
package app.auth3;

import app.auth2.TokenDto;
import app.mapper.Mapper;
import app.session.Token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenMapperFactory implements Factory<Mapper<TokenDto, Token>> {
  private static final TokenMapperFactory INSTANCE = new TokenMapperFactory();

  @Override
  public Mapper<TokenDto, Token> get() {
    return provideTokenMapper();
  }

  public static TokenMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<TokenDto, Token> provideTokenMapper() {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(TokenMapperModule.createTokenMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
