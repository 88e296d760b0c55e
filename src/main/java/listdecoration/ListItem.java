package listdecoration;

/**
 * A row of the decorated payment lists; rows are told apart by equals.
 */
public interface ListItem {
}
