/*
 * Adapts java.util.regex results: a match of the whole input becomes a match object, and a group's
 * position becomes an integer range.
 */
package app.text;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexKt {
   /**
    * Returns null unless matches() succeeds on the entire input; the call also changes the
    * matcher's state.
    */
   private static final RegexMatch buildMatchResult(Matcher matcher, CharSequence input) {
      return !matcher.matches() ? null : new MatchResultImpl(matcher, input);
   }

   public static final RegexMatch matchEntire(Matcher matcher, CharSequence input) {
      return buildMatchResult(matcher, input);
   }

   public static final IntRange groupRange(MatchResult result, int group) {
      return groupRangeImpl(result, group);
   }

   /**
    * The end is exclusive, so a group spanning 2 to 5 gives the range 2..4.
    */
   private static final IntRange groupRangeImpl(MatchResult result, int group) {
      return RangesKt.until(result.start(group), result.end(group));
   }
}
