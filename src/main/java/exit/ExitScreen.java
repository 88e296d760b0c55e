package exit;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Target of leaving a flow: it is never on the back stack, so going back to it clears the stack
 * down to the root.
 */
public final class ExitScreen extends SupportAppScreen {
}
