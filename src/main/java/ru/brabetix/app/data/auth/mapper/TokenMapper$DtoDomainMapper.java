/*
 * Declares the conversion from TokenDto to the domain session Token.
 */
package ru.brabetix.app.data.auth.mapper;

import app.auth2.TokenDto;

import app.mapper.Mapper;

import app.session.Token;

public interface TokenMapper$DtoDomainMapper extends Mapper<TokenDto, Token> {
}
