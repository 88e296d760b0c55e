package moreinchapter;

import clinicdetails.ClinicDetailItem;

/**
 * "More in the … chapter" row of the clinic details: a sentence template and the title of the
 * chapter it links to, both string resources.
 */
public final class MoreInChapterItem implements ClinicDetailItem {

    private final int templateRes;
    private final int linkTitleRes;

    private MoreInChapterItem(int templateRes, int linkTitleRes) {
        this.templateRes = templateRes;
        this.linkTitleRes = linkTitleRes;
    }

    public static MoreInChapterItem create(int templateRes, int linkTitleRes) {
        return new MoreInChapterItem(templateRes, linkTitleRes);
    }

    public int getTemplateRes() {
        return templateRes;
    }

    public int getLinkTitleRes() {
        return linkTitleRes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MoreInChapterItem)) {
            return false;
        }
        MoreInChapterItem that = (MoreInChapterItem) o;
        return templateRes == that.templateRes && linkTitleRes == that.linkTitleRes;
    }

    @Override
    public int hashCode() {
        return 1000003 * templateRes ^ linkTitleRes;
    }
}
