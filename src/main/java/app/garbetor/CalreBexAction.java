/*
 * Lists two actions, CREATE and OPEN, with no data attached.
 */
package app.garbetor;

public enum CalreBexAction {
  CREATE, OPEN
}
