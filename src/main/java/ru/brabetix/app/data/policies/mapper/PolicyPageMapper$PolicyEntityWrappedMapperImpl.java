/*
 * Copies a dao Policy's fields into a new WrappedPolicy and returns null for a null policy. Object
 * fields such as insured, series, number and comment are set only when non-null, so the
 * WrappedPolicy keeps its own default for those.
 */
package ru.brabetix.app.data.policies.mapper;

import app.policy.WrappedPolicy;
import app.policy.dao.Policy;

public class PolicyPageMapper$PolicyEntityWrappedMapperImpl implements PolicyPageMapper$PolicyEntityWrappedMapper {

  @Override
  public WrappedPolicy map(Policy policy) {
    if ( policy == null ) {
      return null;
    }

    WrappedPolicy wrappedPolicy = new WrappedPolicy();

    if ( policy.getInsured() != null ) {
      wrappedPolicy.setInsured( policy.getInsured() );
    }
    // active, version and id are copied without any check.
    wrappedPolicy.setActive( policy.isActive() );
    if ( policy.getSeries() != null ) {
      wrappedPolicy.setSeries( policy.getSeries() );
    }
    wrappedPolicy.setVersion( policy.getVersion() );
    if ( policy.getSalesChannel() != null ) {
      wrappedPolicy.setSalesChannel( policy.getSalesChannel() );
    }
    if ( policy.getProduct() != null ) {
      wrappedPolicy.setProduct( policy.getProduct() );
    }
    if ( policy.getInsurer() != null ) {
      wrappedPolicy.setInsurer( policy.getInsurer() );
    }
    wrappedPolicy.setId( policy.getId() );
    if ( policy.getNumber() != null ) {
      wrappedPolicy.setNumber( policy.getNumber() );
    }
    if ( policy.getTitle() != null ) {
      wrappedPolicy.setTitle( policy.getTitle() );
    }
    if ( policy.getNote() != null ) {
      wrappedPolicy.setNote( policy.getNote() );
    }
    // status and expiryTime have no null guard, so a null value on the policy is written through
    // to the wrapped copy.
    wrappedPolicy.setStatus( policy.getStatus() );
    wrappedPolicy.setExpiryTime( policy.getExpiryTime() );
    // synced is copied without a check, like active.
    wrappedPolicy.setSynced( policy.isSynced() );
    if ( policy.getComment() != null ) {
      wrappedPolicy.setComment( policy.getComment() );
    }

    return wrappedPolicy;
  }
}
