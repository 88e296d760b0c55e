/*
 * View model that starts from the initial SolreVoState and, in its constructor, loads the Faq for
 * the id held in the given FaqParams. Each loaded Faq becomes a reducer that copies it into the
 * current state, and load errors go to onLoadError.
 */
package app.presenter;

import confirm.ConfirmApi;
import app.data.faq.Faq;
import app.data.faq.FaqRepository;
import app.error.Transform;
import app.faq4.SolreVoScreen;
import app.solrevo.SolreVoState;
import app.session.SessionRepository;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

public class StatePresenter extends BaseViewModel<SolreVoState> {

    public StatePresenter(ScreenNavigator controller, NavigatorHolder gateway, ConfirmApi schedulers,
                          final SolreVoScreen.FaqParams formFactory, FaqRepository repository, SessionRepository flow) {
        super(SolreVoState.initialBuilder().build(),
                controller, gateway, schedulers, flow);

        // The subscription starts as soon as the object is built and is registered with
        // addDisposable. map turns the Faq into a Transform rather than a finished state, so
        // updateState receives a function of the state that is current when it applies it.
        addDisposable(repository.getFaq(formFactory.getFaqId())
                .map(StatePresenter::reducerFor)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    // Utils

    private static SolreVoState applyInput(Faq faq, SolreVoState state) {
        return state.toBuilder().setFaq(faq).build();
    }

    // Reducers

    private static Transform<SolreVoState> reducerFor(Faq faq) throws Exception {
        return state -> applyInput(faq, state);
    }
}
