/*
 * Fixed set of eleven section identifiers, ordered by declaration.
 */
package app.morestate;

public enum MoreSection {
    LETTERS,
    POLICIES,
    BONUSES,
    POLLS,
    PAYMENT,
    CONTACTS,
    FAQ,
    QUIT,
    PROFILE,
    SETTINGS,
    ABOUT_APP
}
