package app.banner2;

import java.util.List;

import io.reactivex.Observable;

public abstract class BannerDao {

    /**
     * bannerType 0 is the default group, and every other type counts as other.
     */
    private void deleteBanners(boolean isDefault) {
        if (isDefault) {
            this.deleteDefaultBanners();
        } else {
            this.deleteOtherBanners();
        }
    }

    // Deletes banners whose bannerType is not 0
    abstract void deleteOtherBanners();

    // Deletes banners whose bannerType is 0
    abstract void deleteDefaultBanners();


    abstract void insertBanners(List<Banner> banners);

    public Observable<List<Banner>> loadBanners(int limit, boolean isDefault) {
        return isDefault
                ? this.loadDefaultBanners(limit)
                : this.loadOtherBanners(limit);
    }

    abstract Observable<List<Banner>> loadOtherBanners(int limit);

    abstract Observable<List<Banner>> loadDefaultBanners(int limit);

    /**
     * Удаление старых баннеров и вставку новых выполняем в одной транзакции.
     */
    public void replaceBanners(List<Banner> banners, boolean isDefault) {
        // The delete must come first, since inserting first would let the delete remove the new
        // banners of this group.
        this.deleteBanners(isDefault);
        this.insertBanners(banners);
    }
}
