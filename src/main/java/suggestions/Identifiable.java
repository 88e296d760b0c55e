/*
 * Long id that SuggestionAdapter's diff uses to match rows.
 */
package suggestions;

public interface Identifiable {
    long id();
}
