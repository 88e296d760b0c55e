/*
 * Declares the reactive lookup of clinics by id that ClinicDaoImpl implements.
 */
package app.clinic2;

import java.util.List;

import io.reactivex.Observable;

public abstract class ClinicDao {

    public abstract Observable<List<Clinic>> findById(long id);

}
