/*
 * Supplies the mapper from PolicyLock to PolicyPeriod. get() forwards to the static provide
 * method, which calls MapperModule.policyStatusDtoToDomainMapper on each request and throws on a
 * null result.
 */
package app.injection;

import app.dto.PolicyLock;
import app.mapper.Mapper;
import ru.brabetix.app.domain.policy.PolicyPeriod;

public final class PolicyStatusDtoToDomainMapperFactory implements dagger.internal.Factory<Mapper<PolicyLock, PolicyPeriod>>
{
    /**
     * No fields, so one shared instance is handed out by every create() call.
     */
    private static final PolicyStatusDtoToDomainMapperFactory INSTANCE = new PolicyStatusDtoToDomainMapperFactory();

    public static Mapper<PolicyLock, PolicyPeriod> providePolicyStatusDtoToDomainMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.policyStatusDtoToDomainMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PolicyStatusDtoToDomainMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<PolicyLock, PolicyPeriod> get()
    {
        return providePolicyStatusDtoToDomainMapper();
    }
}
