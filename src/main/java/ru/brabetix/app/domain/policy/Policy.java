/*
 * Models one insurance policy as an abstract value: number, ids, holder, flags, type, config,
 * rules, documents, program and mode. Concrete instances come from PolicyValue's builder.
 * createDefault builds a placeholder with id -1, and builder() converts that placeholder so new
 * policies start from its values. isNew and isEmpty test for the placeholder id, and getMode maps
 * the raw mode code to PolicyMode.
 */
package ru.brabetix.app.domain.policy;

import java.util.Collections;
import java.util.List;

import program.Program;

import clinic3.Station;
import app.domain.garroria.GarroRia;
public abstract class Policy {
    public abstract String getNumber();

    public abstract long getId();

    public abstract long getVersion();

    public abstract PersonDetails getPerson();

    public abstract boolean isPrimary();

    public abstract boolean isArchived();

    public abstract List<GarroRia> getDocuments();

    public abstract String getName();

    public abstract String getStartDate();

    public abstract PolicyType getPolicyType();

    public abstract String getDescription();

    public abstract List<Station> getRules();

    public abstract PolicyConfig getConfig();

    public abstract int getModeCode();

    public abstract int getPriority();

    public PolicyMode getMode() {
        // Only a mode code of 1 gives NON_CLASSIC. The default 0, and 2 or any other value, give
        // CLASSIC.
        return getModeCode() != 1 ? PolicyMode.CLASSIC : PolicyMode.NON_CLASSIC;
    }

    public abstract Program getPaymentInfo();

    public abstract String getComment();

    // Getters under the names the home and payment screens use; each reads the field named in
    // its comment (see PolicyMapper: description = policyNum, startDate = dtEnd,
    // version = idInsPerson, comment = programName, paymentInfo = program).

    /** Same as getId. */
    public long getPolicyId() {
        return getId();
    }

    /** The insured person's id, held in version. */
    public long getInsPersonId() {
        return getVersion();
    }

    /** The policy number, held in description. */
    public String getSerialNumber() {
        return getDescription();
    }

    /** The end date, held in startDate. */
    public String getEndDate() {
        return getStartDate();
    }

    /** The program name, held in comment. */
    public String getMedProgram() {
        return getComment();
    }

    /** The medical-help types, held in documents. */
    public List<GarroRia> getMedicalHelps() {
        return getDocuments();
    }

    /** The program, held in paymentInfo. */
    public Program getProgram() {
        return getPaymentInfo();
    }

    /** The contract of the insurant, held in config. */
    public PolicyConfig getInsurant() {
        return getConfig();
    }

    /** Same as isNew: the default policy with id -1. */
    public boolean isEmpty() {
        return isNew();
    }

    public static PolicyBuilder builder() {
        // Each call builds a fresh placeholder and converts it, so the returned builder already
        // carries id -1, empty strings, empty lists and default nested objects. A caller that
        // never calls setId still gets a policy for which isNew is true.
        return createDefault().toBuilder();
    }

    public abstract PolicyBuilder toBuilder();

    public static Policy createDefault() {
        // Nested defaults come from each type's own builder: a PolicyType with code -1 that is not
        // DMS, a disabled PolicyConfig, and a person with id -1. Priority and version start at -1
        // and mode code at 0; primary is true and archived is false.
        return new PolicyValue.PolicyBuilder()
                .setNumber("")
                .setName("")
                .setStartDate("")
                .setId(-1L)
                .setVersion(-1L)
                .setPrimary(true)
                .setDescription("")
                .setModeCode(0)
                .setPolicyType(PolicyType.builder().build())
                .setPriority(-1)
                .setRules(Collections.<Station>emptyList())
                .setDocuments(Collections.<GarroRia>emptyList())
                .setConfig(PolicyConfig.builder().build())
                .setPaymentInfo(Program.newBuilder().build())
                .setArchived(false)
                .setPerson(PersonDetails.builder().setId(-1L).setPhone("").setAddress("").build())
                .build();
    }

    public boolean isNew() {
        // Compares only the id, so any policy carrying id -1 counts as new whatever its other
        // fields hold. That includes a real policy copied into a builder and given setId(-1L).
        return getId() == -1L;
    }

    public abstract static class PolicyBuilder {
        public abstract Policy build();

        public abstract PolicyBuilder setRules(List<Station> rules);

        public abstract PolicyBuilder setConfig(PolicyConfig config);

        public abstract PolicyBuilder setNumber(String number);

        public abstract PolicyBuilder setName(String name);

        public abstract PolicyBuilder setStartDate(String startDate);

        public abstract PolicyBuilder setModeCode(int modeCode);

        public abstract PolicyBuilder setId(long id);

        public abstract PolicyBuilder setVersion(long version);

        public abstract PolicyBuilder setPerson(PersonDetails person);

        public abstract PolicyBuilder setPrimary(boolean primary);

        public abstract PolicyBuilder setArchived(boolean archived);

        public abstract PolicyBuilder setDocuments(List<GarroRia> documents);

        public abstract PolicyBuilder setPolicyType(PolicyType policyType);

        public abstract PolicyBuilder setDescription(String description);

        public abstract PolicyBuilder setPaymentInfo(Program paymentInfo);

        public abstract PolicyBuilder setComment(String comment);

        public abstract PolicyBuilder setPriority(int priority);
    }

    public enum PolicyMode {
        CLASSIC, NON_CLASSIC
    }
}
