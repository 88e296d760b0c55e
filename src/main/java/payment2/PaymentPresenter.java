/*
 * Screen logic that loads the current policy into GarroRiaState when it is created and, on an item
 * click, saves a filter for that item before opening the clinics list. The click path builds a
 * Filter with id 2 for the clicked item, saves it as released, then saves the same filter with
 * released false. Only after both saves finish does it forward to ClinicsListScreen with that same
 * filter id. Failures on either path go to onLoadError.
 */
package payment2;

import java.util.Collections;

import app.domain.garroria.GarroRia;
import app.error.Transform;
import app.garroria.state.GarroRiaState;
import app.search.filter.Filter;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import privoro.ClinicsListScreen;
import confirm.ConfirmApi;
import items.ItemClickListener;
import io.reactivex.Single;
import io.reactivex.CompletableSource;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class PaymentPresenter extends BaseViewModel<GarroRiaState> implements ItemClickListener {

    private final PolicyRepository policyRepository;
    private final FilterRepository paymentRepository;

    public PaymentPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder, ConfirmApi support,
                            PolicyRepository policyRepository, SessionRepository analytics, FilterRepository paymentRepository) {
        super(GarroRiaState.idle().build(), router, navigatorHolder, support, analytics);
        this.policyRepository = policyRepository;
        this.paymentRepository = paymentRepository;
        loadPolicy();
    }

    private static Filter buildPaymentRequest(GarroRia item) throws Exception {
        return Filter.builder()
                .setId(2)
                .setReleased(true)
                .setGarroRiaIds(Collections.singleton(item.id()))
                .build();
    }

    private CompletableSource createPayment(Filter filter) throws Exception {
        // andThen starts the second save only after the first completes, and skips it if the first
        // fails; the copy differs only in released.
        return paymentRepository.saveFilter(filter)
                .andThen(paymentRepository.saveFilter(filter.toBuilder().setReleased(false).build()));
    }

    private static GarroRiaState withPolicy(Policy policy, GarroRiaState state) {
        return state.toBuilder()
                .setMedicalHelps(policy.getDocuments())
                .build();
    }

    private static Transform<GarroRiaState> policyStateFactory(Policy policy) throws Exception {
        return state -> withPolicy(policy, state);
    }

    private void sendReceipt() {
        router.forward(new ClinicsListScreen(ClinicsListScreen.Params.newBuilder()
                .setFilterId(2)
                .build()));
    }

    private void loadPolicy() {
        addDisposable(
                policyRepository.findCurrentPolicy()
                        .map(PaymentPresenter::policyStateFactory)
                        .compose(maybeTransformer())
                        .subscribe(this::updateState,
                                this::onLoadError)
        );
    }

    @Override
    public void onItemClick(GarroRia item) {
        addDisposable(Single.fromCallable(() -> buildPaymentRequest(item))
                .flatMapCompletable(this::createPayment)
                .compose(completableTransformerBackground())
                .subscribe(this::sendReceipt, this::onLoadError));
    }


}
