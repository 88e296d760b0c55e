package app.tabs;

/**
 * State a screen renders. Transform maps one to the next.
 */
public interface ViewState {
}
