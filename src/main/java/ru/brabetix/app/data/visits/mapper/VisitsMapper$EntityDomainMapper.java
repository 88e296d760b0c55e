/*
 * Maps a stored Visit entity to an Order domain object.
 */
package ru.brabetix.app.data.visits.mapper;

import app.mapper.Mapper;

import app.data.visit.Visit;

import payment3.Order;

public interface VisitsMapper$EntityDomainMapper extends Mapper<Visit, Order> {
}
