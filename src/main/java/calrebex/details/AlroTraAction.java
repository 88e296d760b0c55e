/*
 * Enumerates two action values, SCREEN_LOADED and OPEN_DOCUMENT_CLICK, with no fields or
 * behaviour.
 */
package calrebex.details;

public enum AlroTraAction {
    SCREEN_LOADED, OPEN_DOCUMENT_CLICK
}
