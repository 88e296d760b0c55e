/*
 * Contract for turning a network Faq DTO into a FaqEntity row.
 */
package ru.brabetix.app.data.faq.mapper;

import app.entity.faq.FaqEntity;
import app.faq.Faq;
import app.mapper.Mapper;

public interface FaqMapper$DtoEntityMapper extends Mapper<Faq, FaqEntity> {}
