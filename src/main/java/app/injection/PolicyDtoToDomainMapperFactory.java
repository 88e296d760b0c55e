/*
 * Supplies the one-step mapper from the dto Policy to the domain Policy. get() calls
 * MapperModule.policyDtoToDomainMapper on each request and throws if it returns null.
 */
package app.injection;

import app.dto.Policy;
import app.mapper.Mapper;

public final class PolicyDtoToDomainMapperFactory implements dagger.internal.Factory<Mapper<Policy, ru.brabetix.app.domain.policy.Policy>>
{
    /**
     * Stateless, so create() gives every caller this same instance.
     */
    private static final PolicyDtoToDomainMapperFactory INSTANCE = new PolicyDtoToDomainMapperFactory();

    public static Mapper<Policy, ru.brabetix.app.domain.policy.Policy> providePolicyDtoToDomainMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.policyDtoToDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PolicyDtoToDomainMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<Policy, ru.brabetix.app.domain.policy.Policy> get()
    {
        return providePolicyDtoToDomainMapper();
    }
}
