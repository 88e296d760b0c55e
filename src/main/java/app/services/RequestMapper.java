package app.services;

import app.analytics2.Keys;

import io.reactivex.Completable;

/**
 * Single-method contract: takes the service Keys and returns a Completable.
 */
public interface RequestMapper {
    public Completable map(Keys metricaMapKeys);
}
