package app.survey.di;

import domain.Answer;
import domain.Question;
import domain.Survey;
import app.mapper.Mapper;
import util.services.Services;
import surveystorage.AnswerEntity;
import surveystorage.QuestionEntity;
import surveystorage.SurveyEntity;

import ru.brabetix.app.data.survey.mapper.SurveyMapper;

/**
 * Covers Survey, Question and Answer in three directions: dto to entity, entity to domain, and
 * domain to entity. No entity-to-dto mapper exists here. Each accessor delegates to
 * Services.create.
 */
public interface SurveyMappers {

    static Mapper<Answer, AnswerEntity> answerDomainEntityMapper() {
        return Services.create(SurveyMapper.AnswerDomainEntityMapper.class);
    }

    static Mapper<SurveyEntity, Survey> surveyEntityDomainMapper() {
        return Services.create(SurveyMapper.SurveyEntityDomainMapper.class);
    }

    /**
     * dto.Survey, dto.Answer and dto.Question use full names because the domain classes are
     * imported under the same simple names.
     */
    static Mapper<dto.Survey, SurveyEntity> surveyDtoEntityMapper() {
        return Services.create(SurveyMapper.SurveyDtoEntityMapper.class);
    }

    static Mapper<Question, QuestionEntity> questionDomainEntityMapper() {
        return Services.create(SurveyMapper.QuestionDomainEntityMapper.class);
    }

    static Mapper<AnswerEntity, Answer> answerEntityDomainMapper() {
        return Services.create(SurveyMapper.AnswerEntityDomainMapper.class);
    }

    static Mapper<dto.Answer, AnswerEntity> answerDtoEntityMapper() {
        return Services.create(SurveyMapper.AnswerDtoEntityMapper.class);
    }

    static Mapper<dto.Question, QuestionEntity> questionDtoEntityMapper() {
        return Services.create(SurveyMapper.QuestionDtoEntityMapper.class);
    }

    static Mapper<QuestionEntity, Question> questionEntityDomainMapper() {
        return Services.create(SurveyMapper.QuestionEntityDomainMapper.class);
    }

    static Mapper<Survey, SurveyEntity> surveyDomainEntityMapper() {
        return Services.create(SurveyMapper.SurveyDomainEntityMapper.class);
    }

}
