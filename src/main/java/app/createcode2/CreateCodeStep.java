/*
 * Declares three fixed constants, START, SETUP and CANCEL, with no data.
 */
package app.createcode2;

public enum CreateCodeStep {
    START,
    SETUP,
    CANCEL
}
