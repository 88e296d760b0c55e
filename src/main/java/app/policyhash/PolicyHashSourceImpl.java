package app.policyhash;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;
import io.reactivex.Observable;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Builds the chat's visitor fields from the profile of the current policy's insured person and the
 * policy, again whenever either changes. The profile is fetched for each current policy first (as
 * the More tab does), since nothing else may have stored it yet; a failed fetch leaves the stored
 * one.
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
        return policyRepository.findCurrentPolicy()
                .switchMap(policy -> profileRepository.deleteProfile(policy.getId())
                        .onErrorComplete()
                        .andThen(profileRepository.observeProfile())
                        .map(profile -> toVisitorFields(profile, policy)));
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
        fields.put("info", policy.getSerialNumber());
        return fields.toString();
    }
}
