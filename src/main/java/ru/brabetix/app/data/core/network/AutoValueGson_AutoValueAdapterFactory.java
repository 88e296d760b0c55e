/*
 * Chooses Gson adapters for the app's model classes. Gson calls create with a requested type, and
 * the method walks a fixed chain of assignability checks. The first listed class that the raw type
 * belongs to supplies its adapter through its own static factory, receiving the Gson instance. Any
 * type outside the list yields null, so Gson moves on to its other factories. The class holds no
 * state, and each matching call builds a fresh adapter.
 */
package ru.brabetix.app.data.core.network;

import agreementdto.Agreement;

import app.auth2.AuthRequest;
import app.auth2.ForgotPasswordRequest;
import app.auth2.InstallPushTokenRequest;
import app.auth2.TokenDto;
import app.banner.Banner;
import app.clinic.Clinic;
import app.clinic.StationDistance;
import app.domain.model.Attachment;
import app.domain.model.MedicalFunction;
import app.domain.model.Page;
import app.domain.model.Referral2;
import app.domain.model.Request2;
import app.domain.model.RequestForm;
import app.dto.InsuranceCompany;
import app.dto.InsurancePolicy;
import app.dto.InsuredPerson;
import app.dto.Policy;
import app.dto.PolicyLock;
import app.dto.PolicyProgram;
import app.dto.PolicyType;
import app.dto.feedback.FeedbackDto;
import app.dto.feedback.FeedbackRequest;
import app.dto.profile.PolicyInfo;
import app.dto2.Confirmation;
import app.dto2.PaymentItem;
import app.faq.Faq;
import app.franchise.Franchise;
import passport.Passport;
import app.passport.PaymentMethodDto;
import app.payment.profile.ProfileData;
import app.policy.PolicyPagination;
import app.registration2.RegistrationRequest;
import app.subway.SubwayLine;
import app.subway.SubwayStation;
import app.survey.Answer;
import app.survey.AnswerRequest;
import app.survey.Question;
import app.survey.Survey;
import app.survey.SurveyResultRequest;
import app.syncstatus.SyncStatus;
import api.error.ApiError;
import api.error.RefreshTokenRequest;
import app.payment5.ArrearsInfo;
import app.payment5.ClinicNetwork;
import app.payment5.PaymentDocument;
import app.payment5.PaymentPage;
import app.payment5.PaymentSum;
import app.payment5.PolicyId;
import app.payment5.PolicySummary;
import app.payment5.YandexPayDoc;
import app.payment5.YandexPaymentRequest;
import bonus2.BonusDto;
import bonus2.BonusTypeDto;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import filial.FilialDto;
import app.keys2.Key2;
import dalmerio.GarroRiaDto;
import options.OptionDto;
import calnevan.CalneVan;
import app.clinic.ClinicInfo2;

/**
 * Final and derived from the abstract factory, so AutoValueAdapterFactory.create() can return it
 * as a plain TypeAdapterFactory.
 */
public final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is tested, so generic arguments are ignored. A token for List<Answer> has
    // raw type List, matches nothing here and gets null. Gson's collection support then asks for
    // Answer on its own, and that request reaches the Answer branch below.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so a subclass of Agreement gets Agreement's
    // adapter. Checks run top to bottom and the first hit returns. If two listed classes were
    // related by inheritance, the one checked earlier would win, so the order of branches can
    // matter.
    if (Agreement.class.isAssignableFrom(rawType)) {
      // The cast rests on the check just above. It lets one generic method return adapters for
      // many unrelated classes, and the @SuppressWarnings on create hides the unchecked warning
      // this produces.
      return (TypeAdapter<T>) Agreement.typeAdapter(gson);
    }
    if (Answer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Answer.typeAdapter(gson);
    }
    if (AnswerRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AnswerRequest.typeAdapter(gson);
    }
    if (ArrearsInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ArrearsInfo.typeAdapter(gson);
    }
    if (PolicyId.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicyId.typeAdapter(gson);
    }
    if (AuthRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthRequest.typeAdapter(gson);
    }
    if (Banner.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Banner.typeAdapter(gson);
    }
    if (ApiError.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ApiError.typeAdapter(gson);
    }
    if (BonusDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BonusDto.typeAdapter(gson);
    }
    if (BonusTypeDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BonusTypeDto.typeAdapter(gson);
    }
    if (Clinic.class.isAssignableFrom(rawType)) {
      // Clinic exposes its adapter through createAdapter, while every other branch calls
      // typeAdapter. Renaming either side must keep this call in step.
      return (TypeAdapter<T>) Clinic.createAdapter(gson);
    }
    if (ClinicNetwork.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClinicNetwork.typeAdapter(gson);
    }
    if (StationDistance.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StationDistance.typeAdapter(gson);
    }
    if (Confirmation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Confirmation.typeAdapter(gson);
    }
    if (InsurancePolicy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InsurancePolicy.typeAdapter(gson);
    }
    if (RequestForm.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RequestForm.typeAdapter(gson);
    }
    // PaymentItem here is the app.dto2 class from the imports. The app.payment5 class of the same
    // name is handled near the end by its full name.
    if (PaymentItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentItem.typeAdapter(gson);
    }
    if (Faq.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Faq.typeAdapter(gson);
    }
    if (FeedbackDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedbackDto.typeAdapter(gson);
    }
    if (FeedbackRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeedbackRequest.typeAdapter(gson);
    }
    if (FilialDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FilialDto.typeAdapter(gson);
    }
    if (ForgotPasswordRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ForgotPasswordRequest.typeAdapter(gson);
    }
    if (Franchise.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Franchise.typeAdapter(gson);
    }
    if (Referral2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Referral2.typeAdapter(gson);
    }
    if (Attachment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Attachment.typeAdapter(gson);
    }
    if (InstallPushTokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InstallPushTokenRequest.typeAdapter(gson);
    }
    if (InsuranceCompany.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InsuranceCompany.typeAdapter(gson);
    }
    // This is app.dto.InsuredPerson from the imports. The same simple name in app.dto.profile is a
    // distinct class with its own adapter, checked further down.
    if (InsuredPerson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InsuredPerson.typeAdapter(gson);
    }
    if (PolicyInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicyInfo.typeAdapter(gson);
    }
    if (Key2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Key2.typeAdapter(gson);
    }
    if (GarroRiaDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GarroRiaDto.typeAdapter(gson);
    }
    if (OptionDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OptionDto.typeAdapter(gson);
    }
    if (PolicyPagination.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicyPagination.typeAdapter(gson);
    }
    if (PaymentDocument.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentDocument.typeAdapter(gson);
    }
    if (Passport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Passport.typeAdapter(gson);
    }
    if (PolicySummary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicySummary.typeAdapter(gson);
    }
    // A nested class is matched by its enclosing class's check only if it extends that class. This
    // entry is what gives PolicySummaryItem an adapter from this factory.
    if (PolicySummary.PolicySummaryItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicySummary.PolicySummaryItem.typeAdapter(gson);
    }
    if (PaymentMethodDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethodDto.typeAdapter(gson);
    }
    if (PaymentSum.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentSum.typeAdapter(gson);
    }
    if (CalneVan.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CalneVan.typeAdapter(gson);
    }
    // Policy here is app.dto.Policy. app.payment5.Policy is checked by full name further down.
    if (Policy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Policy.typeAdapter(gson);
    }
    if (PolicyLock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicyLock.typeAdapter(gson);
    }
    if (PolicyType.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicyType.typeAdapter(gson);
    }
    if (ProfileData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProfileData.typeAdapter(gson);
    }
    // Written in full because the InsuredPerson import already names the app.dto class.
    if (app.dto.profile.InsuredPerson.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) app.dto.profile.InsuredPerson.typeAdapter(gson);
    }
    if (PolicyProgram.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PolicyProgram.typeAdapter(gson);
    }
    if (Question.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Question.typeAdapter(gson);
    }
    if (ClinicInfo2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClinicInfo2.typeAdapter(gson);
    }
    if (RefreshTokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefreshTokenRequest.typeAdapter(gson);
    }
    if (RegistrationRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegistrationRequest.typeAdapter(gson);
    }
    if (Request2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Request2.typeAdapter(gson);
    }
    if (Page.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Page.typeAdapter(gson);
    }
    if (SubwayLine.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubwayLine.typeAdapter(gson);
    }
    if (SubwayStation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubwayStation.typeAdapter(gson);
    }
    if (Survey.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Survey.typeAdapter(gson);
    }
    if (SurveyResultRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SurveyResultRequest.typeAdapter(gson);
    }
    if (MedicalFunction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MedicalFunction.typeAdapter(gson);
    }
    if (SyncStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SyncStatus.typeAdapter(gson);
    }
    if (TokenDto.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TokenDto.typeAdapter(gson);
    }
    // Both payment5 types are written in full because their simple names are taken by the
    // app.dto2.PaymentItem and app.dto.Policy imports.
    if (app.payment5.PaymentItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) app.payment5.PaymentItem.typeAdapter(gson);
    }
    if (app.payment5.Policy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) app.payment5.Policy.typeAdapter(gson);
    }
    if (PaymentPage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentPage.typeAdapter(gson);
    }
    if (YandexPayDoc.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) YandexPayDoc.typeAdapter(gson);
    }
    if (YandexPaymentRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) YandexPaymentRequest.typeAdapter(gson);
    }
    // Null is Gson's signal that this factory does not handle the type. Gson then tries its
    // remaining factories, ending with reflection for plain classes.
    return null;
  }
}
