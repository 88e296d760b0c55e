/*
 * Dagger factory that builds a PolicyRepositoryImpl from four providers. Each get() call asks
 * every provider for an instance and constructs a new repository, so repeated calls return
 * separate repositories.
 */
package ru.brabetix.app.domain.policy;

import app.domain.survey.SurveyRepository;
import app.dto.PolicyRepositoryApi;
import payment3.PaymentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PolicyRepositoryImplFactory implements Factory<PolicyRepositoryImpl> {
  private final Provider<PolicyRepositoryApi> localDataSourceSupplier;

  private final Provider<app.policy.PolicyRepository> remoteDataSourceSupplier;

  private final Provider<SurveyRepository> policyUpdaterSupplier;

  private final Provider<PaymentService> periodProviderSupplier;

  public PolicyRepositoryImplFactory(Provider<PolicyRepositoryApi> localDataSourceSupplier,
                                     Provider<app.policy.PolicyRepository> remoteDataSourceSupplier,
      Provider<SurveyRepository> policyUpdaterSupplier,
      Provider<PaymentService> periodProviderSupplier) {
    this.localDataSourceSupplier = localDataSourceSupplier;
    this.remoteDataSourceSupplier = remoteDataSourceSupplier;
    this.policyUpdaterSupplier = policyUpdaterSupplier;
    this.periodProviderSupplier = periodProviderSupplier;
  }

  @Override
  public PolicyRepositoryImpl get() {
    // The argument order matches the repository constructor: local source, remote source, survey
    // repository, then payment service. All four provider types differ, so a misordered argument
    // fails to compile.
    return new PolicyRepositoryImpl(localDataSourceSupplier.get(), remoteDataSourceSupplier.get(), policyUpdaterSupplier.get(), periodProviderSupplier.get());
  }

  public static PolicyRepositoryImplFactory create(
      Provider<PolicyRepositoryApi> localDataSourceSupplier,
      Provider<app.policy.PolicyRepository> remoteDataSourceSupplier,
      Provider<SurveyRepository> policyUpdaterSupplier,
      Provider<PaymentService> periodProviderSupplier) {
    // Static entry point that only stores the providers; none are called until get().
    return new PolicyRepositoryImplFactory(localDataSourceSupplier, remoteDataSourceSupplier, policyUpdaterSupplier, periodProviderSupplier);
  }
}
