/*
 * Mutable row object for the filter table, made of an int id, three sets of long ids and a
 * released flag. The sets are copied on every get and every set, so a caller never shares the
 * stored set with the object.
 */
package filter.db;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Filter {

    private int id;
    /**
     * Starts empty so that the getters work before any setter has been called.
     */
    private Set<Long> garroRiaIds = Collections.emptySet();
    private Set<Long> metroIds = Collections.emptySet();
    private Set<Long> medicalSpecialIds = Collections.emptySet();
    private boolean released;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Set<Long> getGarroRiaIds() {
        // Returns a fresh copy on each call; changes to the result do not reach the filter, and
        // each call allocates a new set.
        return new HashSet<>(garroRiaIds);
    }

    public void setGarroRiaIds(Set<Long> value) {
        // Copies the argument, so later changes to the caller's set do not leak in; a null
        // argument throws NullPointerException from the HashSet constructor.
        garroRiaIds = new HashSet<>(value);
    }

    public Set<Long> getMedicalSpecialIds() {
        return new HashSet<>(medicalSpecialIds);
    }

    public void setMedicalSpecialIds(Set<Long> medicalSpecialIds) {
        this.medicalSpecialIds = new HashSet<>(medicalSpecialIds);
    }

    public Set<Long> getMetroIds() {
        return new HashSet<>(metroIds);
    }

    public void setMetroIds(Set<Long> metroIds) {
        this.metroIds = new HashSet<>(metroIds);
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isReleased() {
        return released;
    }
}
