package app.state.bratatia;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import ru.brabetix.R;

/**
 * Базовое состояние "Окончание срока действия полиса"
 */
public abstract class BrataTiaStateBase implements LoadState {

    public abstract boolean navigationEnabled();

    public abstract int titleResId();

    public abstract boolean backIsLogout();

    /**
     * Начальное состояние экрана
     **/
    public static BrataTiaStateBase.Builder defaultState() {
        // Presets navigation on, the finished-policy title, IDLE status and an empty error.
        // backIsLogout is left unset, so build() throws until the caller sets it.
        return new BrataTiaState.Builder()
                .setNavigationEnabled(true)
                .setTitleResId(R.string.finished_policy_title)
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    /**
     * Получить конструктор для преобразования состояния
     */
    public abstract BrataTiaStateBase.Builder toBuilder();

    /**
     * Базовый билдер состояния "Окончание срока действия полиса"
     */
    public static abstract class Builder {

        /**
         * Состояние главной загрузки
         */
        public abstract Builder setPrimaryState(LoadStatus primaryState);

        /**
         * Общая ошибка
         */
        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setNavigationEnabled(boolean value);

        /**
         * Takes an Android string resource id and makes no range check.
         */
        public abstract Builder setTitleResId(int titleId);

        public abstract Builder setBackIsLogout(boolean isLogout);

        /**
         * Построить состояние
         *
         * @return созданное состояние
         */
        public abstract BrataTiaStateBase build();
    }
}
