/*
 * Immutable state for a main screen, combining load status and error from LoadState with an
 * agreement, a banner list, a policy and a profile. Concrete instances come from MainStateValue,
 * and toBuilder lets callers change single fields.
 */
package mainstate;

import app.agreement.Agreement;
import app.banner3.Banner;
import app.domain.profile.Profile;
import ru.brabetix.app.domain.policy.Policy;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.util.Collections;
import java.util.List;

public abstract class MainState implements LoadState {

    public abstract Agreement agreement();

    public abstract List<Banner> banners();

    public abstract Policy policy();

    public abstract Profile profile();

    public abstract Builder toBuilder();

    /**
     * Returns a builder, not a state, so callers must still call build. Every field is preset with
     * an idle or empty default, so build never reports missing properties.
     */
    public static Builder initialState() {
        return new MainStateValue.Builder()
                .primaryState(LoadStatus.IDLE)
                .error(ErrorInfo.EMPTY)
                .agreement(Agreement.builder().build())
                .profile(Profile.empty().build())
                .policy(Policy.builder().build())
                .banners(Collections.emptyList());
    }

    public abstract static class Builder {

        public abstract Builder primaryState(LoadStatus value);

        public abstract Builder error(ErrorInfo value);

        public abstract Builder banners(List<Banner> value);

        public abstract Builder agreement(Agreement value);

        public abstract Builder policy(Policy value);

        public abstract Builder profile(Profile value);

        public abstract MainState build();
    }
}
