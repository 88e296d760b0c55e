/*
 * Contract for turning a stored FaqEntity into the app.data Faq model.
 */
package ru.brabetix.app.data.faq.mapper;

import app.data.faq.Faq;
import app.entity.faq.FaqEntity;
import app.mapper.Mapper;

public interface FaqMapper$EntityDomainMapper extends Mapper<FaqEntity, Faq> {}
