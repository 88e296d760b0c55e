/*
 * Commands for the settings state: load, and switch on or off.
 */
package settings2;

public enum SettingsAction {
    LOAD, SWITCH_ON, SWITCH_OFF
}
