package app.state.web;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * Базовое состояние "Web загрузка"
 */
public abstract class WebStateBase implements LoadState {

    /**
     * Нужно ли отображать нижнюю панель навигации
     */
    public abstract boolean needShowBottomNavigation();

    /**
     * Начальное состояние экрана
     **/
    public static Builder defaultState() {
        // Presets only the empty error. build() throws until primaryState, screenName, url and
        // needShowBottomNavigation are all set.
        return new WebState.Builder()
                .setError(ErrorInfo.EMPTY);
    }

    /**
     * Получить конструктор для преобразования состояния
     */
    public abstract WebStateBase.Builder toBuilder();

    /**
     * Имя экрана загрузки
     */
    public abstract String screenName();

    public abstract String url();

    /**
     * Базовый билдер состояния "Web загрузка"
     */
    public static abstract class Builder {

        /**
         * Состояние главной загрузки
         */
        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setNeedShowBottomNavigation(boolean visible);

        /**
         * Указать имя экрана загрузки
         */
        public abstract Builder setScreenName(String screenName);

        public abstract Builder setUrl(String url);

        /**
         * Построить состояние
         *
         * @return созданное состояние
         */
        public abstract WebStateBase build();

    }
}
