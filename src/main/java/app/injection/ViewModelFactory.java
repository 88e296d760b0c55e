/*
 * Resolves ViewModel instances for ViewModelProvider from a map of class keys to providers. The
 * exact key is tried first, then the first entry whose key is the requested class or a subtype of
 * it; when neither matches, create throws IllegalArgumentException.
 */
package app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> viewModelProvider = viewModelProviders.get(modelClass);
        if (null == viewModelProvider) {
            // The fallback scan follows the map's iteration order, so if several keys are subtypes
            // of the requested class, the one picked depends on the map implementation.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : viewModelProviders.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    viewModelProvider = entry.getValue();
                    break;
                }
            }
        }
        if (null == viewModelProvider) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Any exception the provider throws, checked or not, comes out wrapped in a
        // RuntimeException.
        try {
            return (T) viewModelProvider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
