/*
 * Immutable five-value state: load status, error, screen name, URL and a bottom navigation flag.
 * The nested builder rejects null objects and keeps values in nullable fields until build, which
 * throws and lists every value still unset. toBuilder copies a state back into a builder for
 * single-value changes. equals and hashCode work on the values.
 */
package app.state.web;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class WebState extends WebStateBase {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final String screenName;
    private final String url;
    private final boolean needShowBottomNavigation;

    private WebState(LoadStatus primaryState, ErrorInfo error, String screenName, String url,
                     boolean needShowBottomNavigation) {
        this.primaryState = primaryState;
        this.error = error;
        this.screenName = screenName;
        this.url = url;
        this.needShowBottomNavigation = needShowBottomNavigation;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public boolean needShowBottomNavigation() {
        return needShowBottomNavigation;
    }

    @Override
    public String screenName() {
        return screenName;
    }

    @Override
    public String url() {
        return url;
    }

    /**
     * Prefills a builder with all five values; the state itself is not changed.
     */
    @Override
    public WebStateBase.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WebStateBase) {
            WebStateBase that = (WebStateBase) o;
            // The builder keeps every field non-null, so equals is called directly. Any
            // WebStateBase with the same five values counts as equal.
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && screenName.equals(that.screenName())
                    && url.equals(that.url())
                    && needShowBottomNavigation == that.needShowBottomNavigation();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-xor scheme with 1000003; the flag adds 1231 for true and 1237 for
        // false.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= screenName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= needShowBottomNavigation ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "WebState{primaryState=" + primaryState + ", error=" + error + ", screenName=" + screenName
                + ", url=" + url + ", needShowBottomNavigation=" + needShowBottomNavigation + "}";
    }

    /**
     * build is the only path to a WebState. The boxed flag stays null until set, and build treats
     * null as missing.
     */
    static final class Builder extends WebStateBase.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;
        private String screenName;
        private String url;
        private Boolean needShowBottomNavigation;

        Builder() {}

        /**
         * Copies through the getters, so the copy also carries the error, which the base builder
         * type has no setter for.
         */
        private Builder(WebStateBase source) {
            primaryState = source.getStatus();
            error = source.getError();
            screenName = source.screenName();
            url = source.url();
            needShowBottomNavigation = source.needShowBottomNavigation();
        }

        @Override
        public WebStateBase.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        /**
         * Общая ошибка
         */
        public WebStateBase.Builder setError(ErrorInfo error) {
            // The base builder declares no setError, so callers holding the base type cannot reach
            // it. defaultState calls it on the concrete type first.
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public WebStateBase.Builder setNeedShowBottomNavigation(boolean needShowBottomNavigation) {
            this.needShowBottomNavigation = needShowBottomNavigation;
            return this;
        }

        /**
         * Указать имя экрана загрузки
         */
        @Override
        public WebStateBase.Builder setScreenName(String screenName) {
            if (screenName == null) {
                throw new NullPointerException("Null screenName");
            }
            this.screenName = screenName;
            return this;
        }

        @Override
        public WebStateBase.Builder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }

        /**
         * Построить результирующее состояние
         */
        @Override
        public WebStateBase build() {
            // defaultState sets only error, so building it directly throws "Missing required
            // properties: primaryState screenName url needShowBottomNavigation".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (screenName == null) {
                missing += " screenName";
            }
            if (url == null) {
                missing += " url";
            }
            if (needShowBottomNavigation == null) {
                missing += " needShowBottomNavigation";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The flag is unboxed only after the null check, so this cannot throw.
            return new WebState(primaryState, error, screenName, url, needShowBottomNavigation);
        }
    }
}
