/*
 * Query callback that SuggestionAdapter hands to AlroTraLetterContentDelegate.
 */
package suggestions;

public interface SearchListener {
    void onQuery(String query);
}
