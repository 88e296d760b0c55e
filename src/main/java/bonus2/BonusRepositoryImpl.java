package bonus2;

import app.bonus2.Bonus;
import app.mapper.Mapper;
import app.policy.dao.SingleId;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import ru.brabetix.app.data.core.db.AppDb;

import java.util.ArrayList;
import java.util.List;

public final class BonusRepositoryImpl implements BonusRepository {

  private final MobileApi api;
  private final AppDb db;
  private final Mapper<Bonus, data.bonus.Bonus> entityToModelMapper;
  private final Mapper<BonusDto, Bonus> dtoToEntityMapper;
  private final TokenRefreshHandler converter;

  public BonusRepositoryImpl(MobileApi api,
                             AppDb db,
                             Mapper<Bonus, data.bonus.Bonus> entityToModelMapper,
                             Mapper<BonusDto, Bonus> dtoToEntityMapper,
                             TokenRefreshHandler converter) {
    this.api = api;
    this.db = db;
    this.entityToModelMapper = entityToModelMapper;
    this.dtoToEntityMapper = dtoToEntityMapper;
    this.converter = converter;
  }

  /**
   * Throws IndexOutOfBoundsException when no SingleId row exists, which fails the sync stream.
   */
  private static SingleId firstItem(List<SingleId> singleIds) throws Exception {
    return singleIds.get(0);
  }

  private ObservableSource<List<BonusDto>> fetchBonuses(SingleId singleId) throws Exception {
    return converter.handleList(api.getBonuses(singleId.getId()), BonusDto.class).toObservable();
  }

  /**
   * Writes through replaceAll, so the stored bonuses become exactly the received ones.
   */
  private void replaceBonuses(List<Bonus> bonuses) throws Exception {
    db.getBonusDao().replaceAll(bonuses);
  }

  private List<Bonus> toEntities(List<BonusDto> remoteItems) {
    // Sort values restart at 0 on every sync; the third item received gets 2.
    int sortValue = 0;
    List<Bonus> bonuses = new ArrayList<>(remoteItems.size());
    for (BonusDto remoteItem : remoteItems) {
      Bonus entity = dtoToEntityMapper.map(remoteItem);
      // the position in the received list becomes the sort value
      entity.setSort(sortValue++);
      bonuses.add(entity);
    }
    return bonuses;
  }

  @Override
  public Single<data.bonus.Bonus> getById(long id) {
    return db.getBonusDao()
            .findById(id)
            .map(entityToModelMapper::map);
  }

  @Override
  public Observable<List<data.bonus.Bonus>> observeAll() {
    return db.getBonusDao()
            .observeAll()
            .map(entityToModelMapper::mapList);
  }

  @Override
  public Completable sync() {
    // Only the first SingleId of each emitted list is used. Rows are written in doOnNext before
    // the values are dropped. The Completable ends when queryIds completes, and an error from any
    // step ends it with that error.
    return db.getDao14()
            .queryIds()
            .map(BonusRepositoryImpl::firstItem)
            .flatMap(this::fetchBonuses)
            .map(this::toEntities)
            .doOnNext(this::replaceBonuses)
            .ignoreElements();
  }
}
