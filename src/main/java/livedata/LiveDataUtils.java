package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /**
     * The same live data, typed read-only so observers can't post to it.
     */
    public static <T> LiveData<T> asLiveData(MutableLiveData<T> liveData) {
        return liveData;
    }
}
