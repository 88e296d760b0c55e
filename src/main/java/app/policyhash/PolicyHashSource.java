package app.policyhash;

import io.reactivex.Observable;

/**
 * The visitor fields (JSON) the chat session is opened with. An empty string means there is no
 * signed-in visitor.
 */
public interface PolicyHashSource {

    Observable<String> observeHash();
}
