/*
 * Compares two characters with optional case folding, and converts a character to text.
 */
package app.text;

class CharHelpers extends CharBase {
   public static final boolean charsEqual(char a, char b, boolean ignoreCase) {
      if (a == b) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         // Compares the uppercase forms first and then the lowercase of those uppercase forms,
         // which catches letters whose uppercase forms differ but whose lowercase forms agree.
         char uppercaseA = Character.toUpperCase(a);
         char uppercaseB = Character.toUpperCase(b);
         return uppercaseA == uppercaseB || Character.toLowerCase(uppercaseA) == Character.toLowerCase(uppercaseB);
      }
   }

   public static String charToString(char c) {
      return CharConversion.toText(c);
   }
}
