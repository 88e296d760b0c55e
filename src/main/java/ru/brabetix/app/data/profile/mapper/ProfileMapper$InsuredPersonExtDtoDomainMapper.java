/*
 * Contract for turning a PolicyInfo DTO into a domain InsuredPersonExt.
 */
package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.domain.profile.InsuredPersonExt;
import app.dto.profile.PolicyInfo;

public interface ProfileMapper$InsuredPersonExtDtoDomainMapper extends Mapper<PolicyInfo, InsuredPersonExt> {
}
