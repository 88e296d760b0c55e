package app.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class EmailAction extends SupportAppScreen {
    private final String email;

    public EmailAction(final String email) {
        this.email = email;
    }

    @Override
    public Intent getActivityIntent(final Context ctx) {
        // mailto opens only e-mail clients, with the address already filled in.
        return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
    }
}
