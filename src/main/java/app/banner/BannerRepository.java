/*
 * Contract for refreshing stored banners from the server and observing pages of them.
 */
package app.banner;

import java.util.List;

import io.reactivex.Observable;

public interface BannerRepository {
   io.reactivex.Completable refreshBanners(long lastId);

   Observable<List<app.banner3.Banner>> observeBannerPage(int page, boolean archived);
}
