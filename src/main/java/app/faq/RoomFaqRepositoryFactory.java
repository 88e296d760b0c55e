/*
 * Dagger factory for RoomFaqRepository. It keeps one Provider per constructor argument, and on
 * each get it pulls a value from every provider and builds a new repository. create is a static
 * shortcut to the constructor. No instance is cached here, so any scoping depends on how the
 * factory is used.
 */
package app.faq;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import app.entity.faq.FaqEntity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomFaqRepositoryFactory implements Factory<RoomFaqRepository> {

    /**
     * Providers are held rather than values, so each dependency is resolved only when get runs,
     * not when the factory is built.
     */
    private final Provider<AppDb> database;

    private final Provider<MobileApi> remoteSource;

    private final Provider<TokenRefreshHandler> preferences;

    private final Provider<Mapper<Faq, FaqEntity>> answerMapper;

    private final Provider<Mapper<FaqEntity, app.data.faq.Faq>> faqMapper;

    public RoomFaqRepositoryFactory(Provider<AppDb> database,
                                    Provider<MobileApi> remoteSource,
                                    Provider<TokenRefreshHandler> preferences,
                                    Provider<Mapper<Faq, FaqEntity>> answerMapper,
                                    Provider<Mapper<FaqEntity, app.data.faq.Faq>> faqMapper) {
        this.database = database;
        this.remoteSource = remoteSource;
        this.preferences = preferences;
        this.answerMapper = answerMapper;
        this.faqMapper = faqMapper;
    }

    public static RoomFaqRepositoryFactory create(Provider<AppDb> database,
                                                  Provider<MobileApi> remoteSource,
                                                  Provider<TokenRefreshHandler> preferences,
                                                  Provider<Mapper<Faq, FaqEntity>> answerMapper,
                                                  Provider<Mapper<FaqEntity, app.data.faq.Faq>> faqMapper) {
        return new RoomFaqRepositoryFactory(database, remoteSource, preferences, answerMapper, faqMapper);
    }

    @Override
    public RoomFaqRepository get() {
        // Arguments are taken from the providers in constructor order; each call returns a
        // distinct repository even if the providers return the same objects.
        return new RoomFaqRepository(database.get(),
                remoteSource.get(),
                preferences.get(),
                answerMapper.get(),
                faqMapper.get());
    }
}
