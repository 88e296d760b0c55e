/*
 * Copies a policy DTO into a new persistence entity through plain setters. Nested DTO objects are
 * handed to the entity's setters without conversion, and the interface's fillNumber hook then
 * rewrites the comment from the document path.
 */
package ru.brabetix.app.data.policy.mapper;

import app.dto.Policy;

public class PolicyMapper$DtoEntityMapperImpl implements PolicyMapper$DtoEntityMapper {

    @Override
    public app.policy.dao.Policy map(Policy policy) {
        if ( policy == null ) {
            return null;
        }

        // Built with a no-argument constructor and setters, unlike the builder-based domain
        // mappers.
        app.policy.dao.Policy policy_ = new app.policy.dao.Policy();

        if ( policy.getInsuredPerson() != null ) {
            policy_.setInsured( policy.getInsuredPerson() );
        }

        // Active and status are written without null checks.
        policy_.setActive( policy.isChild() );
        if ( policy.getProgramName() != null ) {
            policy_.setSeries( policy.getProgramName() );
        }
        if ( policy.getFranchiseType() != null ) {
            policy_.setVersion( policy.getFranchiseType() );
        }
        if ( policy.getProgram() != null ) {
            policy_.setSalesChannel( policy.getProgram() );
        }
        if ( policy.getContract() != null ) {
            policy_.setProduct( policy.getContract() );
        }
        if ( policy.getPolicyType() != null ) {
            policy_.setInsurer( policy.getPolicyType() );
        }
        policy_.setId( policy.getId() );
        if ( policy.getPolicyNum() != null ) {
            policy_.setNumber( policy.getPolicyNum() );
        }
        if ( policy.getDtBegin() != null ) {
            policy_.setTitle( policy.getDtBegin() );
        }
        if ( policy.getDtEnd() != null ) {
            policy_.setNote( policy.getDtEnd() );
        }
        policy_.setStatus( policy.getTypePolicy() );
        if ( policy.getIdInsPerson() != null ) {
            policy_.setExpiryTime( policy.getIdInsPerson() );
        }
        if ( policy.getIsArchive() != null ) {
            policy_.setSynced( policy.getIsArchive() );
        }
        if ( policy.getDocPath() != null ) {
            policy_.setComment( policy.getDocPath() );
        }

        // This call must stay after the plain copy. fillNumber sets comment again from docPath
        // through UrlResolver.absoluteUrl, replacing the value set above, and it runs even when
        // docPath is null.
        fillNumber( policy, policy_ );

        return policy_;
    }
}
