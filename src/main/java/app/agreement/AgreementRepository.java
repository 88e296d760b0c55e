package app.agreement;

import l7.b_2;

import l7.s_2;

public interface AgreementRepository {
    /**
     * AgreementStore stores this under the "AGREEMENT_VERSION" preference.
     */
    b_2 saveAgreementVersion(String version);
    s_2<Agreement> observeAgreement();
}
