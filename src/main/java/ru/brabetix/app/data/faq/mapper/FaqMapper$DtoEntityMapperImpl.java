/*
 * Copies an app.faq Faq into a new FaqEntity and returns null for null input.
 */
package ru.brabetix.app.data.faq.mapper;

import app.entity.faq.FaqEntity;
import app.faq.Faq;

public class FaqMapper$DtoEntityMapperImpl implements FaqMapper$DtoEntityMapper {

    @Override
    public FaqEntity map( Faq faq ) {
        if ( faq == null ) {
            return null;
        }

        FaqEntity faqEntity = new FaqEntity();

        faqEntity.setId( faq.id());
        // Question and answer are copied only when non-null, so a missing value leaves the
        // entity's own default in place rather than an explicit null.
        if ( faq.question() != null ) {
            faqEntity.setQuestion( faq.question() );
        }
        if ( faq.answer() != null ) {
            faqEntity.setAnswer( faq.answer() );
        }

        return faqEntity;
    }
}
