/*
 * Exposes public static wrappers over the inherited character helpers for counting, uppercasing
 * with a locale and converting to text.
 */
package app.text;

import java.util.Locale;

public final class TextKt extends CharHelpers {
   public static int getCharCount(int value) {
      return charCount(value);
   }

   public static String uppercaseFor(char c, Locale locale) {
      return uppercase(c, locale);
   }

   public static String charToStringer(char c) {
      return charToString(c);
   }
}
