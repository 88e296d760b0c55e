/*
 * Static factory methods that each load one MapStruct-generated mapper through Mappers.getMapper
 * and return it typed as app.mapper.Mapper. The methods named Dto convert app.domain.model types
 * into app.guarantee.db records, and those named Domain convert db records into app.data.guarantee
 * types; the MedicalFunction mapper is the exception and targets teldazo. Each method has a
 * matching Dagger factory class in this package that null-checks its result, and nothing here
 * holds state, so the calls can happen in any order.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.CalreBexBase;
import app.data.guarantee.ReceptionItem;
import app.data.guarantee.ReceptionRecord;

import app.domain.model.Attachment;
import app.domain.model.Referral2;
import app.domain.model.Request2;

import app.guarantee.db.ItemRecord;
import app.guarantee.db.ReportRecord;
import app.guarantee.db.RequestCalreBex;
import app.guarantee.db.SymptomsMedicalFunction;
import app.guarantee.db.SymptomsMedicalFunctionDraft;
import app.guarantee.db.SyncRecord;

import teldazo.MedicalFunction;
import ru.brabetix.app.data.sellano.mapper.CreateRequestCalreBexMappers$EntityDomainMapper;
import ru.brabetix.app.data.sellano.mapper.CalreBexFileMappers$DtoEntityMapper;
import ru.brabetix.app.data.sellano.mapper.CalreBexFileMappers$EntityDomainMapper;
import ru.brabetix.app.data.sellano.mapper.CalreBexMappers$DtoEntityMapper;
import ru.brabetix.app.data.sellano.mapper.CalreBexMappers$EntityDomainMapper;
import ru.brabetix.app.data.sellano.mapper.RequestCalreBexMappers$DtoEntityMapper;
import ru.brabetix.app.data.sellano.mapper.RequestCalreBexMappers$EntityDomainMapper;
import ru.brabetix.app.data.sellano.mapper.SymptomsMedicalFunctionDraftMappers$EntityDomainMapper;
import ru.brabetix.app.data.sellano.mapper.SymptomsMedicalFunctionMappers$DtoEntityMapper;
import ru.brabetix.app.data.sellano.mapper.SymptomsMedicalFunctionMappers$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;

public interface SellaNoMappersModule {

    /**
     * Mappers.getMapper finds the generated implementation class at run time through the class
     * loader, so a missing implementation shows up as an exception from this call.
     */
    static Mapper<RequestCalreBex, ReceptionRecord> provideRequestDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(RequestCalreBexMappers$EntityDomainMapper.class);
    }

    /**
     * ReportRecord is produced by provideCalreBexDtoMapper and read back here.
     */
    static Mapper<ReportRecord, CalreBexBase> provideCalreBexDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(CalreBexMappers$EntityDomainMapper.class);
    }

    static Mapper<ItemRecord, FileAttachment> provideCalreBexFileDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(CalreBexFileMappers$EntityDomainMapper.class);
    }

    /**
     * This mapper and the draft mapper below both produce ReceptionItem, so
     * SymptomsMedicalFunction and SymptomsMedicalFunctionDraft rows end up as the same domain
     * type.
     */
    static Mapper<SymptomsMedicalFunction, ReceptionItem> provideSymptomsDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(SymptomsMedicalFunctionMappers$EntityDomainMapper.class);
    }

    static Mapper<SymptomsMedicalFunctionDraft, ReceptionItem> provideSymptomsDraftDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(SymptomsMedicalFunctionDraftMappers$EntityDomainMapper.class);
    }

    static Mapper<Referral2, ReportRecord> provideCalreBexDtoMapper() {
        return org.mapstruct.factory.Mappers.getMapper(CalreBexMappers$DtoEntityMapper.class);
    }

    /**
     * Attachment becomes ItemRecord, later read by provideCalreBexFileDomainMapper.
     */
    static Mapper<Attachment, ItemRecord> provideCalreBexFileDtoMapper() {
        return org.mapstruct.factory.Mappers.getMapper(CalreBexFileMappers$DtoEntityMapper.class);
    }

    /**
     * Its output type is the input of provideRequestDomainMapper, so chaining the two takes a
     * Request2 to a ReceptionRecord.
     */
    static Mapper<Request2, RequestCalreBex> provideRequestDtoMapper() {
        return org.mapstruct.factory.Mappers.getMapper(RequestCalreBexMappers$DtoEntityMapper.class);
    }

    /**
     * No mapper here produces SyncRecord; only the db-to-domain direction is provided for it.
     */
    static Mapper<SyncRecord, CreateRequestCalreBexBase> provideCreateRequestDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(CreateRequestCalreBexMappers$EntityDomainMapper.class);
    }

    /**
     * The app.domain.model MedicalFunction, a function with its symptoms, is the source here; the
     * app.medical and teldazo MedicalFunction types are only used by the mapper below.
     */
    static Mapper<app.domain.model.MedicalFunction, SymptomsMedicalFunction> provideSymptomsDtoMapper() {
        return org.mapstruct.factory.Mappers.getMapper(SymptomsMedicalFunctionMappers$DtoEntityMapper.class);
    }

    /**
     * The source is spelled app.medical.MedicalFunction because the simple name belongs to the
     * teldazo import, and app.domain.model.MedicalFunction is also spelled out above.
     */
    static Mapper<app.medical.MedicalFunction, MedicalFunction> provideMedicalFunctionDomainMapper() {
        return org.mapstruct.factory.Mappers.getMapper(MedicalFunctionMapper$EntityDomainMapper.class);
    }
}
