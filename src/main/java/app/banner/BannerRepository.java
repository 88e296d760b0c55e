package app.banner;

import java.util.List;

import app.banner3.BannerModel;
import l7.l_2;

public interface BannerRepository {
   /**
    * In BannerRepositoryImpl, -1 fetches every banner; other values fetch user banners.
    */
   l7.b_2 refreshBanners(long lastId);

   l_2<List<BannerModel>> observeBannerPage(int page, boolean archived);
}
