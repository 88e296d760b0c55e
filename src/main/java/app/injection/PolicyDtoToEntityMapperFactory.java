/*
 * Supplies the mapper from the dto Policy to app.policy.dao.Policy. get() calls MapperModule on
 * every request, and a null result throws.
 */
package app.injection;

import app.dto.Policy;
import app.mapper.Mapper;

public final class PolicyDtoToEntityMapperFactory implements dagger.internal.Factory<Mapper<Policy, app.policy.dao.Policy>>
{
    /**
     * The factory has no fields, so one shared instance serves every create() call.
     */
    private static final PolicyDtoToEntityMapperFactory INSTANCE = new PolicyDtoToEntityMapperFactory();

    public static Mapper<Policy, app.policy.dao.Policy> providePolicyDtoToEntityMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.policyDtoToEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PolicyDtoToEntityMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<Policy, app.policy.dao.Policy> get()
    {
        return providePolicyDtoToEntityMapper();
    }
}
