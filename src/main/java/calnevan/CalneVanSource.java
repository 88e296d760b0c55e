package calnevan;

import domain.PersonalDataPolicyModel;
import io.reactivex.Single;

/**
 * Source of the current personal data policy in domain form, wrapped in Single.
 */
public interface CalneVanSource {
    Single<PersonalDataPolicyModel> getPolicy();
}
