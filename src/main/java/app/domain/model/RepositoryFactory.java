/*
 * Supplies MedicalDataRepository instances to Dagger: fourteen providers are stored at
 * construction, and each get() resolves all of them and passes the results to a new repository.
 * get() itself never caches, so whether the API, database, token handler and mappers are shared
 * between repositories depends on how each provider is scoped. Most mapper providers form two-step
 * chains, first between a server model and an app.guarantee.db record, then between that record
 * and an app.data.guarantee type. create is a static alternative to the constructor with the same
 * arguments.
 */
package app.domain.model;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.data.guarantee.CalreBexBase;
import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.ReceptionItem;
import app.data.guarantee.ReceptionRecord;
import app.guarantee.db.ItemRecord;
import app.guarantee.db.ReportRecord;
import app.guarantee.db.RequestCalreBex;
import app.guarantee.db.SymptomsMedicalFunction;
import app.guarantee.db.SymptomsMedicalFunctionDraft;
import app.guarantee.db.SyncRecord;
import app.mapper.Mapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Builds a new MedicalDataRepository on every get(), resolving every provider at that moment.
 */
public final class RepositoryFactory implements Factory<MedicalDataRepository> {
  private final Provider<MobileApi> apiProvider;

  private final Provider<AppDb> dbProvider;

  private final Provider<TokenRefreshHandler> clientProvider;

  /**
   * The two Request2 mappers form a chain: Request2 with the RequestCalreBex record, then that
   * record with ReceptionRecord.
   */
  private final Provider<Mapper<Request2, RequestCalreBex>> visitEntityMapperProvider;

  private final Provider<Mapper<RequestCalreBex, ReceptionRecord>> visitDomainMapperProvider;

  /**
   * The same two-step chain for letters: Referral2 with ReportRecord, then ReportRecord with
   * CalreBexBase.
   */
  private final Provider<Mapper<Referral2, ReportRecord>> orderDtoMapperProvider;

  private final Provider<Mapper<ReportRecord, CalreBexBase>> orderDomainMapperProvider;

  /**
   * Symptoms: MedicalFunction with the SymptomsMedicalFunction record, which the next mapper pairs
   * with ReceptionItem.
   */
  private final Provider<Mapper<MedicalFunction, SymptomsMedicalFunction>> draftDtoMapperProvider;

  private final Provider<Mapper<SymptomsMedicalFunction, ReceptionItem>> draftDomainMapperProvider;

  /**
   * Attachments: Attachment with ItemRecord, then ItemRecord with FileAttachment.
   */
  private final Provider<Mapper<Attachment, ItemRecord>> slotDtoMapperProvider;

  private final Provider<Mapper<ItemRecord, FileAttachment>> slotDomainMapperProvider;

  /**
   * Stands alone, pairing the SyncRecord row with CreateRequestCalreBexBase, with no server-model
   * mapper before it.
   */
  private final Provider<Mapper<SyncRecord, CreateRequestCalreBexBase>> itemDomainMapperProvider;

  /**
   * A second mapper ending in ReceptionItem, this one starting from the draft symptom record; the
   * differing first type argument keeps it apart from draftDomainMapperProvider.
   */
  private final Provider<Mapper<SymptomsMedicalFunctionDraft, ReceptionItem>> itemDtoMapperProvider;

  /**
   * Pairs the SyncStatus of app.syncstatus with the SyncStatus of app.domain.sync; the fully
   * qualified names are needed because both types share a simple name.
   */
  private final Provider<Mapper<app.syncstatus.SyncStatus, app.domain.sync.SyncStatus>> profileDomainMapperProvider;

  public RepositoryFactory(Provider<MobileApi> apiProvider, Provider<AppDb> dbProvider,
      Provider<TokenRefreshHandler> clientProvider,
      Provider<Mapper<Request2, RequestCalreBex>> visitEntityMapperProvider,
      Provider<Mapper<RequestCalreBex, ReceptionRecord>> visitDomainMapperProvider,
      Provider<Mapper<Referral2, ReportRecord>> orderDtoMapperProvider,
      Provider<Mapper<ReportRecord, CalreBexBase>> orderDomainMapperProvider,
      Provider<Mapper<MedicalFunction, SymptomsMedicalFunction>> draftDtoMapperProvider,
      Provider<Mapper<SymptomsMedicalFunction, ReceptionItem>> draftDomainMapperProvider,
      Provider<Mapper<Attachment, ItemRecord>> slotDtoMapperProvider,
      Provider<Mapper<ItemRecord, FileAttachment>> slotDomainMapperProvider,
      Provider<Mapper<SyncRecord, CreateRequestCalreBexBase>> itemDomainMapperProvider,
      Provider<Mapper<SymptomsMedicalFunctionDraft, ReceptionItem>> itemDtoMapperProvider,
      Provider<Mapper<app.syncstatus.SyncStatus, app.domain.sync.SyncStatus>> profileDomainMapperProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.clientProvider = clientProvider;
    this.visitEntityMapperProvider = visitEntityMapperProvider;
    this.visitDomainMapperProvider = visitDomainMapperProvider;
    this.orderDtoMapperProvider = orderDtoMapperProvider;
    this.orderDomainMapperProvider = orderDomainMapperProvider;
    this.draftDtoMapperProvider = draftDtoMapperProvider;
    this.draftDomainMapperProvider = draftDomainMapperProvider;
    this.slotDtoMapperProvider = slotDtoMapperProvider;
    this.slotDomainMapperProvider = slotDomainMapperProvider;
    this.itemDomainMapperProvider = itemDomainMapperProvider;
    this.itemDtoMapperProvider = itemDtoMapperProvider;
    this.profileDomainMapperProvider = profileDomainMapperProvider;
  }

  @Override
  public MedicalDataRepository get() {
    // Each provider is called once per get(), left to right in this argument order, so a provider
    // that throws stops the build before any repository exists.
    return new MedicalDataRepository(apiProvider.get(), dbProvider.get(), clientProvider.get(),
        visitEntityMapperProvider.get(), visitDomainMapperProvider.get(), orderDtoMapperProvider.get(),
        orderDomainMapperProvider.get(), draftDtoMapperProvider.get(), draftDomainMapperProvider.get(),
        slotDtoMapperProvider.get(), slotDomainMapperProvider.get(), itemDomainMapperProvider.get(),
        itemDtoMapperProvider.get(), profileDomainMapperProvider.get());
  }

  public static RepositoryFactory create(Provider<MobileApi> apiProvider, Provider<AppDb> dbProvider,
      Provider<TokenRefreshHandler> clientProvider,
      Provider<Mapper<Request2, RequestCalreBex>> visitEntityMapperProvider,
      Provider<Mapper<RequestCalreBex, ReceptionRecord>> visitDomainMapperProvider,
      Provider<Mapper<Referral2, ReportRecord>> orderDtoMapperProvider,
      Provider<Mapper<ReportRecord, CalreBexBase>> orderDomainMapperProvider,
      Provider<Mapper<MedicalFunction, SymptomsMedicalFunction>> draftDtoMapperProvider,
      Provider<Mapper<SymptomsMedicalFunction, ReceptionItem>> draftDomainMapperProvider,
      Provider<Mapper<Attachment, ItemRecord>> slotDtoMapperProvider,
      Provider<Mapper<ItemRecord, FileAttachment>> slotDomainMapperProvider,
      Provider<Mapper<SyncRecord, CreateRequestCalreBexBase>> itemDomainMapperProvider,
      Provider<Mapper<SymptomsMedicalFunctionDraft, ReceptionItem>> itemDtoMapperProvider,
      Provider<Mapper<app.syncstatus.SyncStatus, app.domain.sync.SyncStatus>> profileDomainMapperProvider) {
    // Forwards every argument unchanged to the constructor, so the parameter order here has to
    // stay identical to the constructor's.
    return new RepositoryFactory(apiProvider, dbProvider, clientProvider, visitEntityMapperProvider,
        visitDomainMapperProvider, orderDtoMapperProvider, orderDomainMapperProvider, draftDtoMapperProvider,
        draftDomainMapperProvider, slotDtoMapperProvider, slotDomainMapperProvider, itemDomainMapperProvider,
        itemDtoMapperProvider, profileDomainMapperProvider);
  }
}
