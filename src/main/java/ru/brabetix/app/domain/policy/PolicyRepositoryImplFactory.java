package ru.brabetix.app.domain.policy;

import app.domain.survey.SurveyRepository;
import app.dto.PolicyRepositoryApi;
import payment3.PaymentService;

/**
 * The four fields feed PolicyRepositoryImpl's constructor in this order: local, remote, survey
 * repository, payment service.
 */
public final class PolicyRepositoryImplFactory implements h7.c_2<PolicyRepositoryImpl> {
  private final n8.a_2<PolicyRepositoryApi> localDataSourceSupplier;

  private final n8.a_2<remote.PolicyRepository> remoteDataSourceSupplier;

  private final n8.a_2<SurveyRepository> policyUpdaterSupplier;

  private final n8.a_2<PaymentService> periodProviderSupplier;

  public PolicyRepositoryImplFactory(n8.a_2<PolicyRepositoryApi> localDataSourceSupplier,
                                     n8.a_2<remote.PolicyRepository> remoteDataSourceSupplier,
      n8.a_2<SurveyRepository> policyUpdaterSupplier,
      n8.a_2<PaymentService> periodProviderSupplier) {
    this.localDataSourceSupplier = localDataSourceSupplier;
    this.remoteDataSourceSupplier = remoteDataSourceSupplier;
    this.policyUpdaterSupplier = policyUpdaterSupplier;
    this.periodProviderSupplier = periodProviderSupplier;
  }

  @Override
  public PolicyRepositoryImpl get() {
    return new PolicyRepositoryImpl(localDataSourceSupplier.get(), remoteDataSourceSupplier.get(), policyUpdaterSupplier.get(), periodProviderSupplier.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static PolicyRepositoryImplFactory create(
      n8.a_2<PolicyRepositoryApi> localDataSourceSupplier,
      n8.a_2<remote.PolicyRepository> remoteDataSourceSupplier,
      n8.a_2<SurveyRepository> policyUpdaterSupplier,
      n8.a_2<PaymentService> periodProviderSupplier) {
    return new PolicyRepositoryImplFactory(localDataSourceSupplier, remoteDataSourceSupplier, policyUpdaterSupplier, periodProviderSupplier);
  }
}
