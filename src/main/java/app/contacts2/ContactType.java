/*
 * Lists the kinds of contact: phone, email and operator.
 */
package app.contacts2;

public enum ContactType {
  PHONE, EMAIL, OPERATOR
}
