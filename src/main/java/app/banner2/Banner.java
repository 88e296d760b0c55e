/*
 * Holds one banner record: a server id, title, link, two image paths, a rating, creation and
 * update times, archive and public flags, and a type. Gson maps four fields to the JSON keys named
 * in their annotations. BannerDaoImpl binds the same fields to table columns and rebuilds objects
 * through the full constructor plus setRating.
 */
package app.banner2;

import com.google.gson.annotations.SerializedName;

public final class Banner {

	private long serverId = 0;

	private String title = "";

	private String url = "";

	private String imgPath = "";

	private String imgLaptopPath = "";

	/**
	 * The full constructor does not take this, so it stays 0 there until setRating is called,
	 * which both DAO load paths do.
	 */
	private int rating;

	@SerializedName("createdAt")
	private long createdAt;

	@SerializedName("updatedAt")
	private long updatedAt;

	@SerializedName("isArchive")
	private boolean archived;

	@SerializedName("isPublic")
	private boolean publicFlag;

	/**
	 * Value 0 marks a default banner: BannerDaoImpl deletes and loads rows by bannerType == 0
	 * versus bannerType != 0.
	 */
	@SerializedName("bannerType")
	private int bannerType;

	public Banner() {
		super();
	}

	/**
	 * Strings passed here replace the empty-string defaults and may be null; the DAO loaders pass
	 * null for NULL columns.
	 */
	public Banner(long serverId, String title, String url, String imgPath, String imgLaptopPath, long createdAt, long updatedAt, boolean archived, boolean publicFlag, int bannerType) {
		super();
		this.serverId = serverId;
		this.title = title;
		this.url = url;
		this.imgPath = imgPath;
		this.imgLaptopPath = imgLaptopPath;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.archived = archived;
		this.publicFlag = publicFlag;
		this.bannerType = bannerType;
	}

	public int getBannerType() {
		return bannerType;
	}

	public void setBannerType(int bannerType) {
		this.bannerType = bannerType;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public String getImgLaptopPath() {
		return imgLaptopPath;
	}

	public void setImgLaptopPath(String imgLaptopPath) {
		this.imgLaptopPath = imgLaptopPath;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setPublic(boolean publicFlag) {
		this.publicFlag = publicFlag;
	}

	public boolean isPublic() {
		return publicFlag;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
