/*
 * Mapping contract from the bonus entity to the domain bonus model.
 */
package ru.brabetix.app.data.bonus.mapper;

import app.bonus2.Bonus;

import app.mapper.Mapper;

public interface BonusMapper$EntityDomainMapper extends Mapper<Bonus, data.bonus.Bonus> {
}
