package app.clinic2;

import java.util.List;

import l7.l_2;

public abstract class ClinicDao {

    /**
     * The returned list holds at most one clinic, or none when no row has this id.
     */
    public abstract l_2<List<Clinic>> findById(long id);

}
