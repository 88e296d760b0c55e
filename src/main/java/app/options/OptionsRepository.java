/*
 * Declares Option storage operations. replaceAll clears every row before inserting the given list,
 * so old rows are not merged with the new ones.
 */
package app.options;

import java.util.List;

import io.reactivex.Observable;

public abstract class OptionsRepository {

	abstract void insert(List<Option> options);
	public abstract void deleteAll();

	public abstract Observable<List<Option>> observeByCode(String code);

	public void replaceAll(List<Option> options) {
		deleteAll();
		insert(options);
	}
}
