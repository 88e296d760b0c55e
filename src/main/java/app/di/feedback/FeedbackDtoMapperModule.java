/*
 * Supplies the FeedbackDto to FeedbackDomain mapper through a static interface method, so
 * FeedbackDtoMapperFactory can call it without any instance of this module.
 */
package app.di.feedback;

import app.dto.feedback.FeedbackDto;

import ru.brabetix.app.data.profile.mapper.ProfileMapper$FeedbackDtoMapper;

import domain.FeedbackDomain;

import app.mapper.Mapper;

import org.mapstruct.factory.Mappers;

public interface FeedbackDtoMapperModule {
    /**
     * Returns the MapStruct-generated implementation of ProfileMapper$FeedbackDtoMapper, located
     * through Mappers.getMapper.
     */
    static Mapper<FeedbackDto, FeedbackDomain> provideFeedbackDtoMapper() {
        return Mappers.getMapper(ProfileMapper$FeedbackDtoMapper.class);
    }
}
