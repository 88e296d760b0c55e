package app.services;

import app.analytics2.MetricaMapKeys;

import l7.b_2;

/**
 * Single-method contract: takes a MetricaMapKeys value and returns a b_2.
 */
public interface RequestMapper {
    public b_2 map(MetricaMapKeys metricaMapKeys);
}
