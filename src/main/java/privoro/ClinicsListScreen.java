package privoro;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import action.ClickAction;

import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;

public final class ClinicsListScreen extends SupportAppScreen {

    private final Params params;

    public ClinicsListScreen(Params params) {
        this.params = params;
    }

    /**
     * Opens the clinics list fragment with these params.
     */
    @Override
    public Fragment getFragment() {
        return ClinicsListFragment.newInstance(params);
    }

    public abstract static class Params implements Parcelable {

        /**
         * By default the pin button is hidden and a tap opens the clinic's details. filterId has no
         * default, so callers must set it before build().
         */
        public static ParamsBuilder newBuilder() {
            return new ParamsImpl.ParamsImplBuilder()
                    .setPinButtonVisibility(false)
                    .setOnItemClickAction(new ClickAction.OpenClinicDetails());
        }

        public abstract int getFilterId();

        /**
         * Действие при нажатии на элемент списка клиник
         */
        public abstract ClickAction getOnItemClickAction();

        /**
         * <b>true</b> - на карточке клиники отображается кнопка "Закрепить"<br>
         * <b>false</b> - кнопка "Закрепить" скрыта
         */
        public abstract boolean isPinButtonVisible();

        public abstract static class ParamsBuilder {
            public abstract Params build();

            public abstract ParamsBuilder setFilterId(int filterId);

            public abstract ParamsBuilder setOnItemClickAction(ClickAction action);

            public abstract ParamsBuilder setPinButtonVisibility(boolean pinButtonVisibility);
        }
    }
}
