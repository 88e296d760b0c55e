package app.clinic.search;

public interface ClinicSelectListener {
    /**
     * This receives the id of the chosen clinic, the same id that SyroTecItem.getId returns.
     */
    void onClinicSelected(long id);
}
