package app.data.policies;

/**
 * A row of the policies list: a section header, a DMS policy, another policy or the empty-section
 * placeholder.
 */
public interface PolicyListItem {
}
