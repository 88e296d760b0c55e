/*
 * Builds an app.data Faq from a FaqEntity through its builder, returning null for a null entity.
 */
package ru.brabetix.app.data.faq.mapper;

import app.data.faq.Faq;
import app.entity.faq.FaqEntity;

public class FaqMapper$EntityDomainMapperImpl implements FaqMapper$EntityDomainMapper {

    @Override
    public Faq map( FaqEntity faqEntity) {
        if ( faqEntity == null) {
            return null;
        }

        Faq.FaqBuilder faq = Faq.builder();

        // The id is always copied, while question and answer are set only when non-null. The
        // builder's defaults stand for any missing text.
        faq.setId(faqEntity.getId());
        if ( faqEntity.getQuestion() != null ) {
            faq.setQuestion(faqEntity.getQuestion() );
        }
        if ( faqEntity.getAnswer() != null ) {
            faq.setAnswer(faqEntity.getAnswer() );
        }

        return faq.build();
    }
}
