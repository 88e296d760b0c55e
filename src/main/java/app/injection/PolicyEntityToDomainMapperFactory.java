/*
 * Supplies the mapper from app.policy.dao.Policy to the domain Policy. get() delegates to the
 * static provide method, which calls MapperModule each time and throws a NullPointerException on
 * null.
 */
package app.injection;

import app.mapper.Mapper;

public final class PolicyEntityToDomainMapperFactory implements dagger.internal.Factory<Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy>>
{
    /**
     * Stateless, so create() returns this one instance to every caller.
     */
    private static final PolicyEntityToDomainMapperFactory INSTANCE = new PolicyEntityToDomainMapperFactory();

    public static Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy> providePolicyEntityToDomainMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.policyEntityToDomainMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PolicyEntityToDomainMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy> get()
    {
        return providePolicyEntityToDomainMapper();
    }
}
