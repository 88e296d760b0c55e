package app.state.surveycompleted;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * Базовое состояние "Спасибо за ответы"
 */
public abstract class SurveyCompletedStateBase implements LoadState {

    /**
     * Начальное состояние экрана
     **/
    public static SurveyCompletedStateBase.Builder defaultState() {
        // Presets IDLE status and an empty error, so build() succeeds with no further calls.
        return new SurveyCompletedState.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    /**
     * Базовый билдер состояния
     */
    public static abstract class Builder {

        /**
         * Общая ошибка
         */
        public abstract Builder setError(ErrorInfo error);

        /**
         * Построить состояние
         *
         * @return созданное состояние
         */
        public abstract SurveyCompletedStateBase build();
    }
}
