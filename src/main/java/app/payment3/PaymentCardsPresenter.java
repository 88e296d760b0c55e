/*
 * Holds the state of a screen that lists saved payment cards and deletes the one the user picks.
 * From construction, two long-lived subscriptions keep the card list, the current profile and the
 * policy id in state. A click records the card's id and asks the view for a dialog. loadCards then
 * deletes that card; if the card was the profile's selected payment method, the profile is first
 * pointed at another card. Progress, errors and analytics go through updateState and
 * reportEventWithParams, and the screen exits when the last card is gone.
 */
package app.payment3;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.util.TextFormatUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import paymentmethod.PaymentMethodRepository;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import gartemex.PaymentMethodClickListener;

import listdecoration.ListItem;

import app.paymentmethods.EditPaymentMethodsState;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import payment.card.PaymentCard;

import paymentmethod.PaymentMethod;

import app.domain.profile.InsuredPersonExt;
import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;

import app.payment2.AnalyticsState;

import paymentmethods2.PaymentMethodsAction;

import api.error.ApiError;

import io.reactivex.disposables.Disposable;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.session.SessionRepository;

/**
 * State fields used here: items holds PaymentCard entries built from repository payment methods,
 * deleteId holds the chosen card's payment method id or -1 when none is chosen, isLastItem is set
 * just before a delete, and profile plus policyId come from observePolicy.
 */
public final class PaymentCardsPresenter extends BaseViewModel<EditPaymentMethodsState> implements PaymentMethodClickListener {

    /**
     * Source of saved payment methods: observed to fill the list, then used to delete a card and
     * to refresh the list afterwards.
     */
    private final PaymentMethodRepository cardRepository;
    /**
     * Profile source: observed for the profile and the user, updated with a new insured-person
     * record when the selected card is deleted, and refreshed after that update.
     */
    private final ProfileRepository paymentRepository;
    private final PolicyRepository policyUseCase;

    public PaymentCardsPresenter(ScreenNavigator router, NavigatorHolder holder, ConfirmApi confirmApi,
                                 SessionRepository sessionRepository, PaymentMethodRepository cardRepository,
                                 ProfileRepository paymentRepository, PolicyRepository policyUseCase) {
        super(EditPaymentMethodsState.initialState().build(), router, holder, confirmApi, sessionRepository);
        this.cardRepository = cardRepository;
        this.paymentRepository = paymentRepository;
        this.policyUseCase = policyUseCase;
        // Both subscriptions start here. buildCardDraft and updateCardSelection read the profile
        // and policy id that observePolicy stores, so a delete relies on that stream having
        // emitted first.
        observePolicy();
        observeCards();
    }

    @Override
    public void onPaymentMethodClick(PaymentCard item) {
        // A click only records the choice and raises the dialog flag; nothing is deleted until
        // loadCards runs.
        updateState(s -> withSelectedCard(item, s));
    }

    public void loadCards() {
        // The id is read before resetSelection sets deleteId back to -1, so the delete still
        // targets the chosen card.
        long currentlyDeleting = getCurrentState().getDeleteId();
        resetSelection();
        List<ListItem> items = new ArrayList<>(getCurrentState().getItems());
        // Example: with exactly one card in the list, isLastItem becomes true, and onCardDeleted
        // later uses it to leave the screen.
        updateState(s -> withSingleCardFlag(items, s));
        long otherId = findOtherCardId(items, currentlyDeleting);
        // Steps: delete the card, possibly repoint the profile in updateCardSelection, refresh the
        // card list, show progress on subscribe, then run onCardDeleted or move to the error
        // state.
        addDisposable(cardRepository.deleteCard(currentlyDeleting)
                .map(r -> updateCardSelection(r, currentlyDeleting, otherId))
                .flatMapCompletable(r -> getPageSource(r))
                .doOnSubscribe(i -> onCodeInputSubmitted(i))
                .compose(completableTransformerBackground())
                .subscribe(() -> onCardDeleted(), e -> showLoadError(e)));
    }

    public void resetSelection() {
        updateState(s -> clearSelectedCard(s));
    }

    /**
     * Returns the screen to IDLE with an empty error, clearing what showLoadError set, and leaves
     * the list as it is.
     */
    public void markAsFailed() {
        updateState(s -> withIdleState(s));
    }

    /**
     * Stores the payment method's id as deleteId, which loadCards later passes to the repository
     * delete.
     */
    private static EditPaymentMethodsState withSelectedCard(PaymentCard item, EditPaymentMethodsState state) {
        return state.toBuilder()
                .setRequiredDialog(true)
                .setDeleteId(item.getPaymentMethod().getId())
                .build();
    }

    /**
     * -1 is the no-card-chosen value; updateCardSelection also maps a null profile selection to
     * -1.
     */
    private static EditPaymentMethodsState clearSelectedCard(EditPaymentMethodsState state) {
        return state.toBuilder()
                .setDeleteId(-1)
                .setRequiredDialog(false)
                .build();
    }

    private static EditPaymentMethodsState withIdleState(EditPaymentMethodsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    private void observePolicy() {
        // combineLatest emits only after both streams have emitted, then again whenever either
        // emits. Each emission becomes a state transform. Errors go to onLoadError and do not
        // change the state.
        addDisposable(Observable.combineLatest(policyUseCase.findCurrentPolicy(),
                paymentRepository.observeProfile(),
                (p, f) -> buildStateUpdate(p, f))
                .compose(maybeTransformerBackground())
                .subscribe(t -> updateState(t), l -> onLoadError(l)));
    }

    private static Transform<EditPaymentMethodsState> buildStateUpdate(Policy policy, Profile info) {
        return s -> withProfileAndPolicy(info, policy, s);
    }

    private static EditPaymentMethodsState withProfileAndPolicy(Profile profile, Policy policy,
                                                                EditPaymentMethodsState state) {
        return state.toBuilder()
                .setProfile(profile)
                .setPolicyId(policy.getId())
                .build();
    }

    private void observeCards() {
        // Every new list from the repository replaces items wholesale and sets IDLE, which also
        // ends any PROGRESS state.
        addDisposable(cardRepository.observePaymentMethods()
                .map(i -> mapCardsToState(i))
                .compose(maybeTransformerBackground())
                .subscribe(t -> updateState(t), l -> onLoadError(l)));
    }

    /**
     * Saves the draft to the profile and shows progress on subscribe. It then refreshes the
     * profile and the payment methods, and calls initStub on completion. It runs as its own
     * subscription alongside the delete chain in loadCards.
     */
    private void deleteCard(InsuredPersonExt draft) {
        addDisposable(paymentRepository.updateInsuredPersonExt(draft)
                .doOnSubscribe(i -> onCodeInputReceived(i))
                .flatMapCompletable(i -> getPageSourceFor(i))
                .andThen(cardRepository.refreshPaymentMethods())
                .compose(completableTransformerBackground())
                .subscribe(() -> initStub(), e -> showLoadError(e)));
    }

    /**
     * Every card starts with drateVik false.
     */
    private Transform<EditPaymentMethodsState> mapCardsToState(List<PaymentMethod> paymentMethods) {
        List<ListItem> items = new ArrayList<>(paymentMethods.size());
        for (PaymentMethod method : paymentMethods) {
            items.add(PaymentCard.builder()
                    .setPaymentMethod(method)
                    .setCardNumber(maskCardNumber(method))
                    .setDrateVik(false)
                    .build());
        }
        List<ListItem> readOnly = new ArrayList<>(items);
        return s -> withCardsLoaded(readOnly, s);
    }

    private void confirmCardAction(PaymentMethodsAction action) {
        // firstOrError takes the first combined policy and user values and completes, so analytics
        // is sent once per action; an empty stream ends in an error passed to onLoadError.
        addDisposable(Observable.combineLatest(policyUseCase.findCurrentPolicy(),
                paymentRepository.observeUser(),
                (p, f) -> buildMetricsParams(p, f))
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(r -> onCardActionResult(action, r),
                        e -> onLoadError(e)));
    }

    private ApiError updateCardSelection(ApiError response, long deletedId, long otherId) {
        Long cardIdField = getCurrentState().getProfile().getInsuredPersonExt().getIdPaymentMethod();
        // A null selected id counts as -1. Example: the profile selects 5, card 5 is deleted and
        // the cards are [5, 8], so otherId is 8 and the profile is saved with 8.
        if (deletedId == (cardIdField == null ? -1 : cardIdField)) {
            // This starts a separate subscription; the response is returned without waiting for
            // it.
            deleteCard(buildCardDraft(otherId));
        }
        return response;
    }

    /**
     * The e-mail and person id come from the current profile, and the policy id from state. Both
     * must already be loaded.
     */
    private InsuredPersonExt buildCardDraft(long cardId) {
        InsuredPersonExt insuredPerson = getCurrentState().getProfile().getInsuredPersonExt();
        return InsuredPersonExt.builder()
                .setIdPaymentMethod(cardId)
                .setEmail(insuredPerson.getEmail())
                .setId(insuredPerson.getId())
                .setIdPolicyCurrent(getCurrentState().getPolicyId())
                .build();
    }

    /**
     * Example: if firstFourChars yields "1234" and the number is "7890", the result is "1234
     * **** **** 7890".
     */
    private static String maskCardNumber(PaymentMethod method) {
        String firstFour = TextFormatUtils.firstFourChars(method.getPaymentMethodDetails().getSeries());
        String lastFour = method.getPaymentMethodDetails().getNumber();
        return firstFour.concat(" **** **** ").concat(lastFour);
    }

    private static int errorCodeFor(Throwable e) {
        // IOException and its subclasses get one code; every other failure gets the other.
        return e instanceof IOException ? 9997 : 9992;
    }

    private static EditPaymentMethodsState withErrorState(Throwable error, EditPaymentMethodsState state) {
        // The error carries only a code chosen from the exception type.
        return state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder()
                        .setCode(errorCodeFor(error))
                        .build())
                .build();
    }

    private static EditPaymentMethodsState withProgressState(EditPaymentMethodsState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    private static EditPaymentMethodsState withCardsLoaded(List<ListItem> cards,
                                                           EditPaymentMethodsState state) {
        return state.toBuilder()
                .setItems(cards)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * Both doOnSubscribe handlers ignore the Disposable and only switch the state to PROGRESS.
     */
    private void onCodeInputReceived(Disposable event) throws Exception {
        showProgress();
    }

    private void onCodeInputSubmitted(Disposable event) throws Exception {
        showProgress();
    }

    /**
     * The argument is ignored; only the profile refresh matters to the chain.
     */
    private CompletableSource getPageSourceFor(InsuredPersonExt insuredPerson) throws Exception {
        return paymentRepository.refreshProfile();
    }

    private CompletableSource getPageSource(ApiError apiError) throws Exception {
        return cardRepository.refreshPaymentMethods();
    }

    private void showProgress() {
        updateState(s -> withProgressState(s));
    }

    private void showLoadError(Throwable e) {
        // onLoadError runs first, then the state moves to ERROR with the code from errorCodeFor.
        onLoadError(e);
        updateState(s -> withErrorState(e, s));
    }

    private void onCardDeleted() {
        // isLastItem was set from the list before the delete, so it means that card was the only
        // one.
        confirmCardAction(PaymentMethodsAction.DELETE_CARD);
        // the last remaining card was removed, so the screen is left
        if (getCurrentState().isLastItem()) {
            router.exit();
        }
    }

    private void handleCardActionResult(AnalyticsState analyticsState,
                                        PaymentMethodsAction action) {
        Map<String, Object> params = analyticsState.toMap();
        // Only DELETE_CARD is reported; other actions fall through with no event.
        switch (action) {
            case DELETE_CARD:
                reportEventWithParams(R.string.analytics_payment_delete_card_success, params);
                break;
            default:
                break;
        }
    }

    private void onCardActionResult(PaymentMethodsAction action, AnalyticsState result) throws Exception {
        handleCardActionResult(result, action);
    }

    private static EditPaymentMethodsState withSingleCardFlag(List<ListItem> cards,
                                                              EditPaymentMethodsState state) {
        return state.toBuilder()
                .setIsLastItem(cards.size() == 1)
                .build();
    }

    private static long findOtherCardId(List<ListItem> cards, long idToExclude) {
        // Example: for cards with ids [5, 8], excluding 5 gives 8 and excluding 8 gives 5; a
        // single card gives 0. The casts rely on items holding the PaymentCard entries built in
        // mapCardsToState, and the list must not be empty.
        if (cards.size() == 1) {
            return 0;
        }
        long otherId = ((PaymentCard) cards.get(0)).getPaymentMethod().getId();
        if (idToExclude == otherId) {
            otherId = ((PaymentCard) cards.get(1)).getPaymentMethod().getId();
        }
        return otherId;
    }
}
