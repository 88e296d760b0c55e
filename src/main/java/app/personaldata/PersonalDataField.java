/*
 * Names the five personal-data form fields the presenter edits and validates.
 */
package app.personaldata;

public enum PersonalDataField {
  SURNAME,
  NAME,
  SECOND_NAME,
  BIRTH,
  POLICY
}
