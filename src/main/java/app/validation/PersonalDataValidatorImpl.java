/*
 * Checks registration personal data field by field, tests the registration state for completeness,
 * and passes registration requests to RegistrationService. Each field check returns the localized
 * check_data string on failure and empty text on success. validate routes each field to a private
 * helper; name-like fields also restrict the characters allowed, while birth and policy values
 * only get emptiness and spacing checks.
 */
package app.validation;

import android.text.TextUtils;

import api.error.ApiError;

import app.registration2.RegistrationRequest;
import app.registration2.RegistrationService;
import app.resources2.ResourceProvider;
import app.personaldata.PersonalDataField;

import io.reactivex.Single;

import registration2.RegistrationState;

import ru.brabetix.R;

public final class PersonalDataValidatorImpl implements PersonalDataValidator {
    private final RegistrationService repository;
    private final ResourceProvider resources;

    public PersonalDataValidatorImpl(RegistrationService repo, ResourceProvider resources) {
        this.repository = repo;
        this.resources = resources;
    }

    private String validateBirth(String name) {
        String errorMessage = resources.getString(R.string.check_data);
        if (hasInvalidSpacing(name)) {
            return errorMessage;
        }
        return "";
    }

    private boolean hasInvalidSpacing(String name) {
        // Rejects null or empty text, any two whitespace characters in a row, and leading
        // whitespace; "A  B" and " 1" fail, while "A B " passes.
        return TextUtils.isEmpty(name) || name.matches(".*\\s\\s.*") || name.matches("\\s.*");
    }

    private String validateSurname(String surname) {
        String errorMessage = resources.getString(R.string.check_data);
        // The emptiness check is needed here because validateName accepts an empty string.
        if (TextUtils.isEmpty(surname)) {
            return errorMessage;
        }
        return validateName(surname);
    }

    private String validatePolicy(String policy) {
        String errorMessage = resources.getString(R.string.check_data);
        if (hasInvalidSpacing(policy)) {
            return errorMessage;
        }
        return "";
    }

    private String validateName(String name) {
        String errorMessage = resources.getString(R.string.check_data);
        if (name.matches(".*\\s\\s.*") ||
                name.matches("\\s.*")) {
            return errorMessage;
        }
        // Every character must be a letter, whitespace or hyphen, so "Anna-Maria" passes and
        // "Ann4" fails.
        for (char ch : name.toCharArray()) {
            if (!(Character.isLetter(ch) ||
                    Character.isWhitespace(ch) ||
                    ch == '-')) {
                return errorMessage;
            }
        }
        return "";
    }

    @Override
    public Single<ApiError> requestData(RegistrationRequest registrationRequest) {
        return repository.register(registrationRequest);
    }

    @Override
    public boolean isComplete(RegistrationState state) {
        // Requires only that these four values are non-empty; the second name is optional, and the
        // content is not checked here.
        return !TextUtils.isEmpty(state.getSurname())
                && !TextUtils.isEmpty(state.getName())
                && !TextUtils.isEmpty(state.getBirth())
                && !TextUtils.isEmpty(state.getPolicyNumber());
    }

    @Override
    public String validate(PersonalDataField field, String value) {
        switch (field) {
            // NAME uses the same check as SURNAME, including the emptiness test.
            case NAME:
                return validateSurname(value);
            // SECOND_NAME skips the emptiness test, so an empty value is accepted.
            case SECOND_NAME:
                return validateName(value);
            case SURNAME:
                return validateSurname(value);
            case BIRTH:
                return validateBirth(value);
            case POLICY:
                return validatePolicy(value);
            // Any other field is accepted without checks.
            default:
                return "";
        }
    }
}
