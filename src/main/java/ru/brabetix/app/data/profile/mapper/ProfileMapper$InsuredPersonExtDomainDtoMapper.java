/*
 * Contract for turning a domain InsuredPersonExt back into a PolicyInfo DTO.
 */
package ru.brabetix.app.data.profile.mapper;

import app.mapper.Mapper;
import app.domain.profile.InsuredPersonExt;
import app.dto.profile.PolicyInfo;

public interface ProfileMapper$InsuredPersonExtDomainDtoMapper extends Mapper<InsuredPersonExt, PolicyInfo> {
}
