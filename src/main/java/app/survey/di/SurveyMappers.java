package app.survey.di;

import app.domain.survey.Answer;
import app.domain.survey.Question;
import app.domain.survey.Survey;
import app.mapper.Mapper;
import org.mapstruct.factory.Mappers;

import ru.brabetix.app.data.survey.mapper.*;

/**
 * Covers Survey, Question and Answer in three directions: dto to entity, entity to domain, and
 * domain to entity. No entity-to-dto mapper exists here. Each accessor delegates to
 * Mappers.getMapper.
 */
public interface SurveyMappers {

    static Mapper<Answer, app.entity.survey.Answer> answerDomainEntityMapper() {
        return Mappers.getMapper(SurveyMapper$AnswerDomainEntityMapper.class);
    }

    static Mapper<app.entity.survey.Survey, Survey> surveyEntityDomainMapper() {
        return Mappers.getMapper(SurveyMapper$SurveyEntityDomainMapper.class);
    }

    /**
     * app.survey.Survey, app.survey.Answer and app.survey.Question use full names because the domain classes are
     * imported under the same simple names.
     */
    static Mapper<app.survey.Survey, app.entity.survey.Survey> surveyDtoEntityMapper() {
        return Mappers.getMapper(SurveyMapper$SurveyDtoEntityMapper.class);
    }

    static Mapper<Question, app.entity.survey.Question> questionDomainEntityMapper() {
        return Mappers.getMapper(SurveyMapper$QuestionDomainEntityMapper.class);
    }

    static Mapper<app.entity.survey.Answer, Answer> answerEntityDomainMapper() {
        return Mappers.getMapper(SurveyMapper$AnswerEntityDomainMapper.class);
    }

    static Mapper<app.survey.Answer, app.entity.survey.Answer> answerDtoEntityMapper() {
        return Mappers.getMapper(SurveyMapper$AnswerDtoEntityMapper.class);
    }

    static Mapper<app.survey.Question, app.entity.survey.Question> questionDtoEntityMapper() {
        return Mappers.getMapper(SurveyMapper$QuestionDtoEntityMapper.class);
    }

    static Mapper<app.entity.survey.Question, Question> questionEntityDomainMapper() {
        return Mappers.getMapper(SurveyMapper$QuestionEntityDomainMapper.class);
    }

    static Mapper<Survey, app.entity.survey.Survey> surveyDomainEntityMapper() {
        return Mappers.getMapper(SurveyMapper$SurveyDomainEntityMapper.class);
    }

}
