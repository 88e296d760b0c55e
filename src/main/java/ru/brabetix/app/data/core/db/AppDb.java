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
    public abstract AnswerDaoBase answerDao();
    public abstract BannerDao bannerDao();
    public abstract BonusDao bonusDao();
    public abstract BrokerDao brokerDao();
    public abstract ClinicDao clinicDao();
    public abstract FaqDao faqDao();
    public abstract FilterDao filterDao();
    public abstract FranchiseDao franchiseDao();
    public abstract KeyDao keyDao();
    public abstract MedicalFunctionDao medicalFunctionDao();
    public abstract GarroRiaDao garroRiaDao();
    public abstract OptionsRepository optionsRepository();
    public abstract PaymentMethodDao paymentMethodDao();
    public abstract PolicyRepository policyRepository();
    public abstract ProfileDao profileDao();
    public abstract QuestionDaoBase questionDao();
    public abstract RecordDao recordDao();
    public abstract SurveyDaoBase surveyDao();
    public abstract UnreadMessageDao unreadMessageDao();
    public abstract VisitDao visitDao();
    public abstract PolicyDao policyDao();
}
