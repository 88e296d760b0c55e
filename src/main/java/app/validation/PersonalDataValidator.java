package app.validation;

import api.error.ApiError;

import app.personaldata.PersonalDataField;
import app.registration2.RegistrationRequest;

import io.reactivex.Single;

import registration2.RegistrationState;

/**
 * Валидатор персональных данных
 */
public interface PersonalDataValidator {
    /**
     * Проверяет заполненность обязательных полей в модели экрана
     * @param state модель
     * @return true, если обязательные поля заполнены
     */
    boolean isComplete(RegistrationState state);

    /**
     * Проверка значения поля на корректность
     * @param field поле
     * @param value значение
     * @return причина невалидности значения, пустая строка в случае успеха
     */
    String validate(PersonalDataField field, String value);

    /**
     * Передаёт запрос в сервис регистрации
     * @param request запрос
     */
    Single<ApiError> requestData(RegistrationRequest request);
}
