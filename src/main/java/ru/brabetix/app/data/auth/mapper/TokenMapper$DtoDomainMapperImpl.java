/*
 * Builds a domain Token from a TokenDto by copying its access and refresh tokens.
 */
package ru.brabetix.app.data.auth.mapper;

import app.auth2.TokenDto;

import app.session.Token;

public class TokenMapper$DtoDomainMapperImpl implements TokenMapper$DtoDomainMapper {

    @Override
    public Token map(TokenDto tokenDto) {
        // Null input yields null.
        if ( tokenDto == null ) {
            return null;
        }

        Token.TokenBuilder token = Token.builder();

        // A null token is not passed on, so the builder's default for it stands.
        if ( tokenDto.getAccessToken() != null ) {
            token.setAccessToken( tokenDto.getAccessToken() );
        }
        if ( tokenDto.getRefreshToken() != null ) {
            token.setRefreshToken( tokenDto.getRefreshToken() );
        }

        return token.build();
    }
}
