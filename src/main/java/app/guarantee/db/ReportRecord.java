/*
 * Plain mutable holder for one calrebex row. RequestCalreBexDaoImpl fills it column by column and
 * writes it back in the same order. equals and hashCode use all nine fields, with Objects.equals
 * for the nullable ones, so two records read from the same row compare equal.
 */
package app.guarantee.db;

import java.util.Objects;

/**
 * One row of calrebex: a guarantee letter issued for a request. The accessor names differ from
 * the columns: serverId is id, uuid is status, startMillis is isn, endMillis is idPolicy,
 * description is num, status is startDate, title is finishDate and durationMillis is the owning
 * requestCalreBexId.
 */
public class ReportRecord {
    private long serverId;
    private String uuid;
    /**
     * The boxed Long fields may hold null and are then bound as SQL NULL. The two primitive long
     * fields always carry a number, which is 0 when unset.
     */
    private Long startMillis;
    private Long endMillis;
    private String description;
    private String status;
    private String title;
    private String url;
    /**
     * Primitive, so a letter is never written without an owning request id; a record never given
     * one is stored under 0.
     */
    private long durationMillis;

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(Long startMillis) {
        this.startMillis = startMillis;
    }

    public Long getEndMillis() {
        return endMillis;
    }

    public void setEndMillis(Long endMillis) {
        this.endMillis = endMillis;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportRecord)) return false;
        ReportRecord that = (ReportRecord) o;
        // Primitive fields are compared with ==, the rest with Objects.equals, so two null values
        // count as equal.
        return serverId == that.serverId && durationMillis == that.durationMillis
                && Objects.equals(uuid, that.uuid) && Objects.equals(startMillis, that.startMillis)
                && Objects.equals(endMillis, that.endMillis) && Objects.equals(description, that.description)
                && Objects.equals(status, that.status) && Objects.equals(title, that.title)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so records that are equal always share
        // a hash.
        return Objects.hash(serverId, uuid, startMillis, endMillis, description, status, title, url, durationMillis);
    }
}
