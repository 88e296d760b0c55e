/*
 * Groups several state types under one marker interface, each as a nested abstract value type.
 * Each type has getters and a static builder that returns a concrete builder from a sibling class,
 * with some fields preset. All but PoliciesState also offer toBuilder for copying. LoadStatus tags
 * a state as normal or with one of two errors. IdleState is a single shared instance that carries
 * no data.
 */
package app.screenstate;

import app.data.guarantee.FileAttachment;
import app.data.guarantee.ReceptionItem;

import clinic3.Station;

import java.util.List;

import ru.brabetix.app.domain.policy.Policy;

public interface RequestItem {

    /**
     * Every builder below that presets a status starts it at NORMAL; the two error values come
     * only from callers.
     */
    enum LoadStatus { NORMAL, ERROR_NOT_FILLED, ERROR_FILLED_INCORRECT }

    abstract class StatusState implements RequestItem {
        public abstract LoadStatus getStatus();

        public static Builder builder() {
            // The concrete builder is AddSymptomsItem.Builder, started with status NORMAL, so
            // callers set only what differs.
            return new AddSymptomsItem.Builder().setStatus(LoadStatus.NORMAL);
        }

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder setStatus(LoadStatus status);
            public abstract StatusState build();
        }
    }

    abstract class CountState implements RequestItem {
        public abstract int getCount();
        public abstract LoadStatus getStatus();
        public abstract ReceptionItem getItem();

        public static Builder builder() {
            // Starts with status NORMAL and count -1, and a built state keeps -1 unless setCount
            // is called. The ReceptionItem has no preset.
            return new SymptomsItem.Builder().setStatus(LoadStatus.NORMAL).setCount(-1);
        }

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder setCount(int count);
            public abstract Builder setStatus(LoadStatus status);
            public abstract Builder setItem(ReceptionItem receptionItem);
            public abstract CountState build();
        }
    }

    abstract class DetailedMessageState implements RequestItem {
        public abstract String getTitle();
        public abstract int getCode();
        public abstract LoadStatus getStatus();
        public abstract String getDetails();
        public abstract int getRetryCount();
        /**
         * Severity reuses the LoadStatus type and is kept separately from getStatus.
         */
        public abstract LoadStatus getSeverity();

        public static Builder builder() {
            // The concrete builder is ServicesItem.Builder. It presets status and severity to
            // NORMAL and code and retry count to -1, and leaves title and details unset.
            return new ServicesItem.Builder()
                .setStatus(LoadStatus.NORMAL)
                .setSeverity(LoadStatus.NORMAL)
                .setCode(-1)
                .setRetryCount(-1);
        }

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder setTitle(String title);
            public abstract Builder setCode(int code);
            public abstract Builder setStatus(LoadStatus status);
            public abstract Builder setDetails(String details);
            public abstract Builder setRetryCount(int retryCount);
            public abstract Builder setSeverity(LoadStatus severity);
            public abstract DetailedMessageState build();
        }
    }

    abstract class PolicyState implements RequestItem {
        public abstract Station getPolicyType();
        public abstract String getTitle();
        public abstract String getSubtitle();
        public abstract int getCount();
        public abstract int getRetryCount();
        public abstract LoadStatus getStatus();
        public abstract Policy getPolicy();

        public static Builder builder() {
            // The concrete builder is PolicyItem.Builder, with status NORMAL and both retry count
            // and count at -1. Policy type, title, subtitle and policy have no preset.
            return new PolicyItem.Builder()
                .setStatus(LoadStatus.NORMAL)
                .setRetryCount(-1)
                .setCount(-1);
        }

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder setPolicyType(Station policyType);
            public abstract Builder setTitle(String title);
            public abstract Builder setSubtitle(String subtitle);
            public abstract Builder setCount(int count);
            public abstract Builder setRetryCount(int retryCount);
            public abstract Builder setStatus(LoadStatus status);
            public abstract Builder setPolicy(Policy policy);
            public abstract PolicyState build();
        }
    }

    abstract class MessageState implements RequestItem {
        public abstract String getMessage();
        public abstract int getCode();
        public abstract LoadStatus getStatus();

        public static Builder builder() {
            // The concrete builder is CommentItem.Builder, with status NORMAL and code -1. The
            // message has no preset.
            return new CommentItem.Builder().setStatus(LoadStatus.NORMAL).setCode(-1);
        }

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder setMessage(String message);
            public abstract Builder setCode(int code);
            public abstract Builder setStatus(LoadStatus status);
            public abstract MessageState build();
        }
    }

    abstract class PoliciesState implements RequestItem {
        public abstract List<FileAttachment> getPolicies();

        public static Builder builder() {
            // Unlike the other builders, AddFilesItem.Builder starts with nothing preset, so the
            // list comes only from setPolicies.
            return new AddFilesItem.Builder();
        }

        public abstract static class Builder {
            public abstract Builder setPolicies(List<FileAttachment> policies);
            public abstract PoliciesState build();
        }
    }

    class IdleState implements RequestItem {
        /**
         * The private constructor makes this the only IdleState, so callers can compare against
         * INSTANCE by reference.
         */
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
        }
    }
}
