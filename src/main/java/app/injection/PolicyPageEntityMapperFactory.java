/*
 * Supplies the mapper from app.policy.dao.Policy to WrappedPolicy through
 * providePolicyPageEntityWrappedMapper. get() calls MapperModule each time, and a null result
 * throws.
 */
package app.injection;

import app.mapper.Mapper;

public final class PolicyPageEntityMapperFactory implements dagger.internal.Factory<Mapper<app.policy.dao.Policy, app.policy.WrappedPolicy>>
{
    /**
     * The factory holds no state, so every create() call returns this instance.
     */
    private static final PolicyPageEntityMapperFactory INSTANCE = new PolicyPageEntityMapperFactory();

    public static Mapper<app.policy.dao.Policy, app.policy.WrappedPolicy> providePolicyPageEntityWrappedMapper()
    {
        return dagger.internal.Preconditions.checkNotNull(MapperModule.policyPageEntityWrappedMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PolicyPageEntityMapperFactory create()
    {
        return INSTANCE;
    }

    @Override
    public Mapper<app.policy.dao.Policy, app.policy.WrappedPolicy> get()
    {
        return providePolicyPageEntityWrappedMapper();
    }
}
