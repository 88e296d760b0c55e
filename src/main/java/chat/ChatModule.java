/*
 * Exposes a BooleanStoreImpl as BooleanStore by returning the same object.
 */
package chat;

import app.policyhash.BooleanStore;
import app.policyhash.BooleanStoreImpl;

public class ChatModule {
    BooleanStore bindSource(BooleanStoreImpl data) { return data; }
}
