/*
 * Declares the Room database's accessors. Each abstract method hands out one DAO or repository,
 * and Room's generated subclass supplies the implementations, so callers reach every table through
 * one database instance.
 */
package ru.brabetix.app.data.core.db;

import androidx.room.RoomDatabase;

import app.banner2.BannerDao;
import app.bonus2.BonusDao;
import app.broker2.BrokerDao;
import app.clinic2.ClinicDao;
import app.data.garroria.GarroRiaDao;
import app.data.visit.VisitDao;
import app.entity.faq.FaqDao;
import app.entity.profile.ProfileDao;
import app.entity.survey.AnswerDaoBase;
import app.entity.survey.QuestionDaoBase;
import app.entity.survey.SurveyDaoBase;
import app.franchise2.FranchiseDao;
import app.guarantee.db.RecordDao;
import app.keys.KeyDao;
import app.medical.MedicalFunctionDao;
import app.options.OptionsRepository;
import app.payment.PaymentMethodDao;
import app.policy.PolicyDao;
import app.policy.dao.PolicyRepository;
import filter.db.FilterDao;
import unreadmessage.UnreadMessageDao;

public abstract class AppDb extends RoomDatabase {
    public abstract AnswerDaoBase getAnswerDao();
    public abstract BannerDao getBannerDao();
    public abstract BonusDao getBonusDao();
    public abstract BrokerDao brokerDao();
    public abstract ClinicDao getDao5();
    public abstract FaqDao getFaqDao();
    public abstract FilterDao filterDao();
    public abstract FranchiseDao getFranchiseDao();
    public abstract KeyDao getDao17();
    public abstract MedicalFunctionDao getDao10();
    public abstract GarroRiaDao garroRiaDao();
    /**
     * OptionsRepository and PolicyRepository are served like the DAOs around them, so Room must
     * accept each as a DAO type.
     */
    public abstract OptionsRepository optionDao();
    public abstract PaymentMethodDao paymentMethodDao();
    public abstract PolicyRepository getDao14();
    public abstract ProfileDao profileDao();
    public abstract QuestionDaoBase getQuestionDao();
    public abstract RecordDao getRecordDao();
    public abstract SurveyDaoBase getSurveyDao();
    public abstract UnreadMessageDao unreadMessageDao();
    public abstract VisitDao getDao20();
    public abstract PolicyDao policyDao();
}
