package calnevan;

import domain.PersonalDataPolicyModel;
import l7.s_2;

/**
 * Source of the current personal data policy in domain form, wrapped in s_2.
 */
public interface CalneVanSource {
    s_2<PersonalDataPolicyModel> getPolicy();
}
