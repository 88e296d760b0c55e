package app.policyhash;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;
import io.reactivex.Observable;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Builds the chat's visitor fields from the stored profile and the current policy, again whenever
 * either changes.
 */
public final class PolicyHashSourceImpl implements PolicyHashSource {

    private final ProfileRepository profileRepository;
    private final PolicyRepository policyRepository;

    public PolicyHashSourceImpl(ProfileRepository profileRepository, PolicyRepository policyRepository) {
        this.profileRepository = profileRepository;
        this.policyRepository = policyRepository;
    }

    @Override
    public Observable<String> observeHash() {
        return Observable.combineLatest(profileRepository.observeProfile(), policyRepository.findCurrentPolicy(),
                PolicyHashSourceImpl::toVisitorFields);
    }

    /**
     * A profile that is not loaded (id -1) gives the empty string. Otherwise the visitor is the
     * profile id, with name, phone, e-mail and the policy number.
     */
    private static String toVisitorFields(Profile profile, Policy policy) throws JSONException {
        if (profile.getId() <= 0) {
            return "";
        }
        JSONObject fields = new JSONObject();
        fields.put("id", String.valueOf(profile.getId()));
        fields.put("display_name", profile.getFullName());
        fields.put("phone", profile.getPhone());
        if (profile.getInsuredPersonExt() != null) {
            fields.put("email", profile.getInsuredPersonExt().getEmail());
        }
        fields.put("info", policy.getNumber());
        return fields.toString();
    }
}
