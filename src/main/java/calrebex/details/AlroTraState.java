/*
 * Declares a load state carrying a status, an error and a list of Identifiable items, which is
 * built and copied through AlroTraBuilder.
 */
package calrebex.details;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import suggestions.Identifiable;

import java.util.Collections;
import java.util.List;

public abstract class AlroTraState implements LoadState {
    public abstract List<Identifiable> getItems();

    public abstract AlroTraBuilder toBuilder();

    /**
     * Presets IDLE, an empty item list and ErrorInfo.EMPTY, filling every property, so build() can
     * be called straight away or after overriding any field.
     */
    public static AlroTraBuilder idleBuilder() {
        return new AlroTraStateValue.AlroTraValueBuilder()
                .setItems(Collections.emptyList())
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract static class AlroTraBuilder {
        public abstract AlroTraState build();

        public abstract AlroTraBuilder setError(ErrorInfo error);

        public abstract AlroTraBuilder setItems(List<Identifiable> items);

        public abstract AlroTraBuilder setPrimaryState(LoadStatus primaryState);
    }
}
