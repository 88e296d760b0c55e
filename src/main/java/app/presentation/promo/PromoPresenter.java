/*
 * Holds the state of one bonus screen and reacts to its clicks. The constructor seeds the state
 * with the bonus id from the screen params. It then starts two independent loads: the bonus itself
 * from BonusRepository, and the FAQ id from the remote-config key faq_about_bonus. Each result
 * becomes a Transform that copies whatever state is current and sets only its own field, so the
 * two loads may finish in either order. Click handlers read that state and hand a screen or action
 * to the router. A URL that fails URLUtil.isValidUrl causes no navigation at all.
 */
package app.presentation.promo;

import android.webkit.URLUtil;

import bonus.BonusScreen;

import data.bonus.Bonus;
import data.bonus.BonusRepository;
import data.bonus.BonusType;

import app.domain.bonusstate.BonusState;

import confirm.ConfirmApi;

import app.faq4.SolreVoScreen;

import app.intents.OpenUrlAction;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.remoteconfig.RemoteConfig;

import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

import app.error.Transform;

import web.WebScreen;

public final class PromoPresenter extends BaseViewModel<BonusState> {

    private final BonusRepository repository;
    private final RemoteConfig remoteConfig;

    public PromoPresenter(
            ScreenNavigator router,
            NavigatorHolder navigatorHolder,
            BonusRepository repository,
            BonusScreen.BonusParams params,
            ConfirmApi confirmApi,
            SessionRepository sessionRepository,
            RemoteConfig remoteConfig
    ) {
        super(BonusState.builder().setBonusId(params.getBonusId()).build(), router, navigatorHolder, confirmApi, sessionRepository);
        this.repository = repository;
        this.remoteConfig = remoteConfig;
        // Both loads start at construction time. subscribeProfile reads the bonus id from the
        // state that super has just set, so these calls must stay after the super call.
        subscribeProfile();
        subscribeFaqAbout();
    }

    private void openLink(String url) {
        if (URLUtil.isValidUrl(url)) {
            router.execute(new OpenUrlAction(url));
        }
    }

    private void subscribeProfile() {
        addDisposable(repository.getBonus(getCurrentState().getBonusId())
                .map(PromoPresenter::promoUpdate)
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, PromoPresenter.this::onLoadError));
    }

    private void subscribeFaqAbout() {
        addDisposable(remoteConfig.getValue("faq_about_bonus")
                .map(PromoPresenter::bonusUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, PromoPresenter.this::onLoadError));
    }

    private void openPromoLink(Bonus bonus) {
        String promoUrl = bonus.getUrl();
        if (URLUtil.isValidUrl(promoUrl)) {
            router.execute(new WebScreen(WebScreen.WebParams.builder().setUrl(promoUrl).build()));
        }
    }

    private static BonusState applyPromo(Bonus bonus, BonusState state) {
        return state.toBuilder().setBonus(bonus).build();
    }

    private static Transform<BonusState> promoUpdate(Bonus bonus) throws Exception {
        return state -> applyPromo(bonus, state);
    }

    private static BonusState applyBonusId(String bonusId, BonusState state) {
        // A value that is not a whole number makes Long.parseLong throw inside map, and RxJava
        // delivers that as an error to onLoadError.
        return state.toBuilder().setFaqBonusId(Long.parseLong(bonusId)).build();
    }

    private static Transform<BonusState> bonusUpdate(String bonusId) throws Exception {
        return state -> applyBonusId(bonusId, state);
    }

    public void onPromoClicked() {
        Bonus bonus = getCurrentState().getBonus();
        String url = bonus.getFilePath();
        // The url read above is used only in the else branch; PROMO bonuses open getUrl in a
        // WebScreen instead.
        if (bonus.getBonusType().getCategory() == BonusType.BonusCategory.PROMO) {
            openPromoLink(bonus);
        } else {
            openLink(url);
        }
    }

    public void openAboutBonus() {
        long faqBonusId = getCurrentState().getFaqBonusId();
        router.execute(new SolreVoScreen(SolreVoScreen.FaqParams.builder().setFaqId(faqBonusId).build()));
    }
}
