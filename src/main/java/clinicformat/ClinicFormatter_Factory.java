package clinicformat;

import app.requests.RequestSearcher;

import dagger.internal.Factory;

/**
 * Builds a new RequestSearcher on every get(); the searcher holds no state, so only the factory
 * itself is shared.
 */
public final class ClinicFormatter_Factory implements Factory<RequestSearcher> {
  private static final ClinicFormatter_Factory INSTANCE = new ClinicFormatter_Factory();

  @Override
  public RequestSearcher get() {
    return new RequestSearcher();
  }

  public static ClinicFormatter_Factory create() {
    return INSTANCE;
  }
}
