/*
 * Drives a bonus list screen: the constructor starts three loads at once, a repository sync, the
 * bonus list and a remote-config FAQ id. Each load is registered with addDisposable, and its
 * failure goes to onLoadError. Each load result is wrapped as a Transform, a function from the
 * current BonusesState to a new one, so the state changes only when updateState applies it. Click
 * handlers read the tapped bonus or the current state and hand a screen or URL action to the
 * inherited router.
 */
package app.clinicdetails.presenter;

import android.webkit.URLUtil;

import bonus.BonusScreen;
import data.bonus.Bonus;
import data.bonus.BonusRepository;
import data.bonus.BonusType;
import bonuses.BonusesState;

import confirm.ConfirmApi;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.faq4.SolreVoScreen;

import app.intents.OpenUrlAction;

import java.util.Collections;
import java.util.List;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.remoteconfig.RemoteConfig;

import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

import views.ClinicDetailsView;

import web.WebScreen;

/**
 * Receives item and policy clicks through the ClinicDetailsView methods it implements, and keeps
 * its screen data in the BonusesState held by BaseViewModel.
 */
public final class ClinicDetailsPresenter extends BaseViewModel<BonusesState> implements ClinicDetailsView {
    private final BonusRepository promoRepository;
    private final RemoteConfig configRepository;

    public ClinicDetailsPresenter(ScreenNavigator router, NavigatorHolder interactor, ConfirmApi navigator, BonusRepository promoRepository, SessionRepository sessionRepository, RemoteConfig configRepository) {
        // The state starts with no error, IDLE status and an empty bonus list, and it must exist
        // before the loads below begin, since each of them later updates it.
        super(BonusesState.newBuilder().setError(ErrorInfo.EMPTY).setPrimaryState(LoadStatus.IDLE).setBonuses(Collections.emptyList()).build(), router, interactor, navigator, sessionRepository);
        this.promoRepository = promoRepository;
        this.configRepository = configRepository;

        // Results may arrive in any order. The bonus and FAQ Transforms write different fields, so
        // neither overwrites the other's result.
        loadCurrentClinic();
        loadClinicItems();
        loadFaqAboutBonus();
    }

    private void openLink(String link) {
        // URLUtil.isValidUrl returns false for null, empty and malformed strings, so such links do
        // nothing and give no feedback.
        if (URLUtil.isValidUrl(link)) {
            router.navigateTo(new OpenUrlAction(link));
        }
    }

    private void loadFaqAboutBonus() {

        // The config string is not parsed here. applyClinicId calls Long.parseLong only when
        // updateState applies the returned Transform.
        addDisposable(configRepository.getValue("faq_about_bonus")
                .map((id) -> clinicIdMapper(id))
                .compose(maybeTransformerBackground())
                .subscribe(t -> updateState(t), e -> onLoadError(e)));

    }

    private void openPromoLink(Bonus bonus) {
        String link = bonus.getUrl();
        if (URLUtil.isValidUrl(link)) {
            router.navigateTo(new WebScreen(WebScreen.WebParams.builder().setUrl(link).build()));
        }
    }

    private static BonusesState applyClinicId(String id, BonusesState state) {
        // Keeps every other field of the given state and replaces only the FAQ bonus id.
        return state.toBuilder().setFaqBonusId(Long.parseLong(id)).build();
    }

    private static Transform<BonusesState> clinicIdMapper(String id) throws Exception {
        return (state) -> applyClinicId(id, state) ;
    }

    private static BonusesState applyClinicDetailItems(List<Bonus> items, BonusesState state) {
        // showEmpty follows the list: zero bonuses gives bonuses=[] and showEmpty=true, and one or
        // more gives showEmpty=false.
        return state.toBuilder().setBonuses(items).setShowEmpty(items.isEmpty()).build();
    }

    private static Transform<BonusesState> clinicDetailItemsMapper(List<Bonus> items) throws Exception {
        return (state) -> applyClinicDetailItems(items, state) ;
    }

    private void loadClinicItems() {
        addDisposable(promoRepository.getBonuses()
                .map((items) -> clinicDetailItemsMapper(items))
                .compose(maybeTransformerBackground())
                .subscribe(t -> updateState(t), e -> onLoadError(e)));
    }

    private void loadCurrentClinic() {
        // initStub runs only after sync completes. A failed sync goes to onLoadError, and initStub
        // is then not called.
        addDisposable(promoRepository.sync().compose(completableTransformerBackground())
                .subscribe(() -> initStub(), e -> onLoadError(e)));
    }



    @Override
    public void onItemClicked(Bonus item) {
        String url = item.getFilePath();
        // Promo bonuses open getUrl() in the in-app WebScreen. Every other category opens
        // getFilePath() through an OpenUrlAction, and both paths first check that the link is
        // valid.
        if (item.getBonusType().getCategory() == BonusType.BonusCategory.PROMO) {
            openPromoLink(item);
        } else {
            openLink(url);
        }
    }

    @Override
    public void onPolicyClicked() {
        // Reads the FAQ id last written by the faq_about_bonus load. Until that load finishes,
        // this is whatever the initial state holds.
        long faqBonusId = getCurrentState().getFaqBonusId();
        router.navigateTo(new SolreVoScreen(SolreVoScreen.FaqParams.builder().setFaqId(faqBonusId).build()));
    }


    public void openBooking(Bonus bonus) {
        // Opens the bonus screen by the bonus id alone; no other field of the bonus is passed on.
        router.navigateTo(new BonusScreen(BonusScreen.BonusParams.builder().bonusId(bonus.getId()).build()));

    }
}
