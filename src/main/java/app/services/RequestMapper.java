package app.services;

import app.analytics2.MetricaMapKeys;

import io.reactivex.Completable;

/**
 * Single-method contract: takes a MetricaMapKeys value and returns a Completable.
 */
public interface RequestMapper {
    public Completable map(MetricaMapKeys metricaMapKeys);
}
