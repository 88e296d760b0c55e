/*
 * Lists two feedback kinds, EMAIL and MESSAGE, with no extra data or behaviour.
 */
package feedback;

public enum FeedbackType {
    EMAIL,
    MESSAGE,
}
