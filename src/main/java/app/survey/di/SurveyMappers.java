package app.survey.di;

import domain.Answer;
import domain.Question;
import domain.Survey;
import app.mapper.Mapper;
import org.mapstruct.factory.Mappers;
import surveystorage.AnswerEntity;
import surveystorage.QuestionEntity;
import surveystorage.SurveyEntity;

import ru.brabetix.app.data.survey.mapper.SurveyMapper;

/**
 * Covers Survey, Question and Answer in three directions: dto to entity, entity to domain, and
 * domain to entity. No entity-to-dto mapper exists here. Each accessor delegates to
 * Mappers.getMapper.
 */
public interface SurveyMappers {

    static Mapper<Answer, AnswerEntity> answerDomainEntityMapper() {
        return Mappers.getMapper(SurveyMapper.AnswerDomainEntityMapper.class);
    }

    static Mapper<SurveyEntity, Survey> surveyEntityDomainMapper() {
        return Mappers.getMapper(SurveyMapper.SurveyEntityDomainMapper.class);
    }

    /**
     * dto.Survey, dto.Answer and dto.Question use full names because the domain classes are
     * imported under the same simple names.
     */
    static Mapper<dto.Survey, SurveyEntity> surveyDtoEntityMapper() {
        return Mappers.getMapper(SurveyMapper.SurveyDtoEntityMapper.class);
    }

    static Mapper<Question, QuestionEntity> questionDomainEntityMapper() {
        return Mappers.getMapper(SurveyMapper.QuestionDomainEntityMapper.class);
    }

    static Mapper<AnswerEntity, Answer> answerEntityDomainMapper() {
        return Mappers.getMapper(SurveyMapper.AnswerEntityDomainMapper.class);
    }

    static Mapper<dto.Answer, AnswerEntity> answerDtoEntityMapper() {
        return Mappers.getMapper(SurveyMapper.AnswerDtoEntityMapper.class);
    }

    static Mapper<dto.Question, QuestionEntity> questionDtoEntityMapper() {
        return Mappers.getMapper(SurveyMapper.QuestionDtoEntityMapper.class);
    }

    static Mapper<QuestionEntity, Question> questionEntityDomainMapper() {
        return Mappers.getMapper(SurveyMapper.QuestionEntityDomainMapper.class);
    }

    static Mapper<Survey, SurveyEntity> surveyDomainEntityMapper() {
        return Mappers.getMapper(SurveyMapper.SurveyDomainEntityMapper.class);
    }

}
