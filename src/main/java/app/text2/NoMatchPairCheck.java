/*
 * Abstract StringPairMatcher whose matches is false for every token pair.
 */
package app.text2;

import app.match.StringPairMatcher;

public abstract class NoMatchPairCheck implements StringPairMatcher {
    @Override
    public boolean matches(String token1, String token2) {
        return false;
    }
}
