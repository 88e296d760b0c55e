/*
 * Obtains the TokenDto-to-Token mapper implementation through the MapStruct Mappers lookup, for
 * use by TokenMapperFactory.
 */
package app.auth3;

import app.auth2.TokenDto;
import app.mapper.Mapper;
import app.session.Token;

import org.mapstruct.factory.Mappers;

import ru.brabetix.app.data.auth.mapper.TokenMapper$DtoDomainMapper;

/**
 * Abstract, so it is never instantiated directly; it is used through its static method.
 */
public abstract class TokenMapperModule {

    /**
     * Mappers.getMapper loads the MapStruct implementation of TokenMapper$DtoDomainMapper.
     */
    static Mapper<TokenDto, Token> createTokenMapper() {
        return Mappers.getMapper(TokenMapper$DtoDomainMapper.class);
    }
}
