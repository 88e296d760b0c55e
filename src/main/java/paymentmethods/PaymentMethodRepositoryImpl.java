/*
 * Keeps the user's saved payment methods in the local paymentMethod table in step with the server
 * and serves them from that table. A refresh fetches the list through the token handler, maps each
 * DTO to a table entity and replaces the stored rows; both read paths map the stored entities to
 * domain objects, so callers see only what the last refresh wrote.
 */
package paymentmethods;

import java.util.List;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.passport.PaymentMethodDto;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import paymentmethod.PaymentMethod;
import paymentmethod.PaymentMethodRepository;

import ru.brabetix.app.data.core.db.AppDb;

/**
 * GET payment-methods fills the paymentMethod table; the domain methods are read from the table.
 */
public final class PaymentMethodRepositoryImpl implements PaymentMethodRepository {

    private final AppDb db;
    private final MobileApi api;
    private final TokenRefreshHandler resultMapper;
    /**
     * Turns server DTOs into table entities; entityDomainMapper below then turns those entities
     * into the domain PaymentMethod.
     */
    private final Mapper<PaymentMethodDto, app.payment.PaymentMethod> dtoEntityMapper;
    private final Mapper<app.payment.PaymentMethod, PaymentMethod> entityDomainMapper;

    public PaymentMethodRepositoryImpl(AppDb db, MobileApi api, TokenRefreshHandler resultMapper,
                                       Mapper<PaymentMethodDto, app.payment.PaymentMethod> dtoEntityMapper,
                                       Mapper<app.payment.PaymentMethod, PaymentMethod> entityDomainMapper) {
        this.db = db;
        this.api = api;
        this.resultMapper = resultMapper;
        this.dtoEntityMapper = dtoEntityMapper;
        this.entityDomainMapper = entityDomainMapper;
    }

    @Override
    public Completable refreshPaymentMethods() {
        return resultMapper.handleList(api.getPaymentMethods(), PaymentMethodDto.class)
                .map(dtoEntityMapper::mapList)
                .flatMapCompletable(this::store);
    }

    /**
     * fromAction defers replaceAll until subscription, so nothing is written if the fetch or the
     * mapping above fails.
     */
    private Completable store(List<app.payment.PaymentMethod> paymentMethods) {
        return Completable.fromAction(() -> db.paymentMethodDao().replaceAll(paymentMethods));
    }

    @Override
    public Observable<List<PaymentMethod>> observePaymentMethods() {
        return db.paymentMethodDao().observeAll()
                .map(entityDomainMapper::mapList);
    }

    @Override
    public Single<List<PaymentMethod>> getMethods() {
        return db.paymentMethodDao().flowAll()
                .map(entityDomainMapper::mapList);
    }

    /**
     * Only calls the server; the deleted method stays in the table until refreshPaymentMethods
     * replaces the stored list.
     */
    @Override
    public Single<ApiError> deleteCard(long id) {
        return resultMapper.handleSingle(api.deletePaymentMethod(id), ApiError.class);
    }
}
