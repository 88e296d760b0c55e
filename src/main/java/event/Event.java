package event;

import ru.terrakok.cicerone.commands.Command;

/**
 * A navigation command of the app's own, applied by navigation2.FragmentNavigator.
 */
public interface Event extends Command {
}
