package actions;

/**
 * Receives the taps on the Home screen's last actions list.
 */
public interface LastActionsListener {

    void onLastActionClick(LastAction action);
}
