/*
 * Implements the AppDb Room database. It builds the SQLite schema, checks an existing file against
 * that schema on open, empties or drops the application tables on request, and hands out one DAO
 * object per DAO type. A RoomOpenHelper wraps a delegate whose createAllTables, dropAllTables,
 * onOpen and onValidateSchema plug this schema into the library's create, open and migration path.
 * Each DAO getter builds its implementation lazily with this database as the constructor argument
 * and caches it in a volatile field, locking on the instance. The same table list, in the same
 * order, appears in createTables, clearAllTables, the invalidation tracker, dropAllTables and
 * onValidateSchema, so a new table has to be added to all five.
 */
package ru.brabetix.app.data.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.banner2.BannerDao;
import app.banner2.BannerDaoImpl;
import app.bonus2.BonusDao;
import app.bonus2.BonusDaoImpl;
import app.entity.faq.FaqDao;
import app.entity.faq.FaqDaoImpl;
import app.broker2.BrokerDao;
import app.broker2.RoomBrokerDao;
import app.clinic2.ClinicDao;
import app.clinic2.ClinicDaoImpl;
import filter.db.FilterDao;
import filter.db.FilterDaoImpl;
import app.franchise2.FranchiseDao;
import app.franchise2.FranchiseDaoImpl;
import app.guarantee.db.RecordDao;
import app.guarantee.db.RequestCalreBexDaoImpl;
import app.medical.MedicalFunctionDao;
import app.medical.MedicalFunctionDaoImpl;
import app.data.garroria.GarroRiaDao;
import app.data.garroria.GarroRiaDaoImpl;
import app.options.OptionsRepository;
import app.options.OptionsRepositoryImpl;
import app.payment.PaymentMethodDao;
import app.payment.PaymentMethodDaoImpl;
import app.policy.dao.PolicyRepository;
import app.policy.PolicyDao;
import app.policy.PolicyDaoImpl;
import app.entity.profile.ProfileDao;
import app.entity.profile.ProfileDaoImpl;
import app.keys.KeyDao;
import app.keys.KeyDaoImpl;
import app.entity.survey.AnswerDao;
import app.entity.survey.AnswerDaoBase;
import app.entity.survey.QuestionDao;
import app.entity.survey.QuestionDaoBase;
import app.entity.survey.SurveyDao;
import app.entity.survey.SurveyDaoBase;
import unreadmessage.RoomUnreadMessageDao;
import unreadmessage.UnreadMessageDao;
import app.data.visit.VisitDao;
import app.data.visit.VisitDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO accessor below overrides one from AppDb and returns a single cached object for the
 * lifetime of this instance. Callers can call a getter as often as they like without creating new
 * DAOs. All getters lock the same monitor, this object.
 */
public final class AppDb_Impl extends AppDb {
  /**
   * Cache for getBannerDao(). It is volatile so that a DAO written by one thread inside the
   * synchronized block is seen fully built by another thread that reads the field without taking
   * the lock.
   */
  private volatile BannerDao _bannerDao;

  /**
   * Cache for brokerDao(). It stays null until the first call and then holds a RoomBrokerDao bound
   * to this database.
   */
  private volatile BrokerDao _brokerDao;

  /**
   * Holds the OptionsRepository returned by optionDao().
   */
  private volatile OptionsRepository _optionsDao;

  /**
   * Cache for profileDao(), holding a ProfileDaoImpl once the getter has been called.
   */
  private volatile ProfileDao _profileDao;

  /**
   * Cache for garroRiaDao(), holding a GarroRiaDaoImpl after the first call.
   */
  private volatile GarroRiaDao _garroRiaDao;

  /**
   * Cache for getDao5(). It is filled with a ClinicDaoImpl, and the converter map registers that
   * class under ClinicDao.class.
   */
  private volatile ClinicDao _clinicDao;

  /**
   * Cache for policyDao(), holding app.policy.PolicyDaoImpl. It is a separate field and a separate
   * object from _policyDao_1, which holds the other PolicyDaoImpl behind PolicyRepository.
   */
  private volatile PolicyDao _policyDao;

  /**
   * Cache for filterDao(), holding a FilterDaoImpl.
   */
  private volatile FilterDao _filterDao;

  /**
   * Cache for getDao14(). It is typed PolicyRepository and filled with
   * app.policy.dao.PolicyDaoImpl. The _1 suffix keeps its name apart from _policyDao.
   */
  private volatile PolicyRepository _policyDao_1;

  /**
   * Cache for getBonusDao(), holding a BonusDaoImpl.
   */
  private volatile BonusDao _bonusDao;

  /**
   * Cache for getFranchiseDao(), holding a FranchiseDaoImpl.
   */
  private volatile FranchiseDao _franchiseDao;

  /**
   * Cache for getDao10(), holding a MedicalFunctionDaoImpl.
   */
  private volatile MedicalFunctionDao _medicalFunctionDao;

  /**
   * Cache for getFaqDao(), holding a FaqDaoImpl.
   */
  private volatile FaqDao _faqDao;

  /**
   * Cache for getSurveyDao(). As with _questionDao and _answerDao, the field type ends in Base and
   * the object stored is the class without that suffix.
   */
  private volatile SurveyDaoBase _surveyDao;

  /**
   * Cache for getDao20(), holding a VisitDaoImpl.
   */
  private volatile VisitDao _visitDao;

  /**
   * Cache for getRecordDao(), filled on its first call.
   */
  private volatile RecordDao _recordDao;

  /**
   * Cache for getQuestionDao(). The field is typed QuestionDaoBase and holds a QuestionDao.
   */
  private volatile QuestionDaoBase _questionDao;

  /**
   * Cache for getAnswerDao(). The field is typed AnswerDaoBase and holds an AnswerDao.
   */
  private volatile AnswerDaoBase _answerDao;

  /**
   * Cache for unreadMessageDao(), holding a RoomUnreadMessageDao.
   */
  private volatile UnreadMessageDao _unreadMessageDao;

  /**
   * Cache for getDao17(), holding a KeyDaoImpl.
   */
  private volatile KeyDao _keyDao;

  /**
   * Cache for paymentMethodDao(), holding a PaymentMethodDaoImpl.
   */
  private volatile PaymentMethodDao _paymentMethodDao;

  /**
   * Lazy getter with a double check, the pattern every getter below repeats. The unlocked read
   * returns at once once the field is set. On a miss the thread locks this database object and
   * checks again. While the lock is held, a first call to any other getter waits, because all
   * getters share this monitor.
   */
  @Override
  public AnswerDaoBase getAnswerDao() {
    // Fast path. No code in this class resets a DAO field once it is set, so a non-null value read
    // here can be returned without locking.
    if (_answerDao != null) {
      return _answerDao;
    } else {
      // Locking on this instance rather than on a per-field lock means two threads asking for
      // different DAOs for the first time run one after the other. The construction is short, so
      // the wait is brief.
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO between the
        // unlocked read and acquiring the lock. Without it, two AnswerDao objects could be created
        // and callers could end up holding different instances.
        if(_answerDao == null) {
          _answerDao = new AnswerDao(this);
        }
        // The return is inside the lock, so the caller gets the value this thread either found or
        // wrote, never a null.
        return _answerDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAnswerDao(). The BannerDaoImpl receives this database as its
   * only constructor argument.
   */
  @Override
  public BannerDao getBannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      // Only the first caller, or callers racing it, reach this block. Later calls return from the
      // unlocked read above.
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDaoImpl(this);
        }
        return _bannerDao;
      }
    }
  }

  /**
   * Returns the single BonusDaoImpl for this database, creating it on the first call under the
   * instance lock.
   */
  @Override
  public BonusDao getBonusDao() {
    if (_bonusDao != null) {
      return _bonusDao;
    } else {
      synchronized(this) {
        if(_bonusDao == null) {
          _bonusDao = new BonusDaoImpl(this);
        }
        return _bonusDao;
      }
    }
  }

  /**
   * Same lazy pattern as getAnswerDao(). The instance is a RoomBrokerDao.
   */
  @Override
  public BrokerDao brokerDao() {
    if (_brokerDao != null) {
      return _brokerDao;
    } else {
      synchronized(this) {
        if(_brokerDao == null) {
          _brokerDao = new RoomBrokerDao(this);
        }
        return _brokerDao;
      }
    }
  }

  /**
   * Returns the cached ClinicDaoImpl. The getter name carries no table name; the field type and
   * the converter map entry under ClinicDao.class identify it.
   */
  @Override
  public ClinicDao getDao5() {
    if (_clinicDao != null) {
      return _clinicDao;
    } else {
      synchronized(this) {
        if(_clinicDao == null) {
          _clinicDao = new ClinicDaoImpl(this);
        }
        return _clinicDao;
      }
    }
  }

  /**
   * Returns the single FaqDaoImpl, built on first use with the same double check.
   */
  @Override
  public FaqDao getFaqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDaoImpl(this);
        }
        return _faqDao;
      }
    }
  }

  /**
   * Returns the single FilterDaoImpl for this database, built on its first call.
   */
  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDaoImpl(this);
        }
        return _filterDao;
      }
    }
  }

  /**
   * Returns the single FranchiseDaoImpl, created on the first call with the same lock and second
   * null check.
   */
  @Override
  public FranchiseDao getFranchiseDao() {
    if (_franchiseDao != null) {
      return _franchiseDao;
    } else {
      synchronized(this) {
        if(_franchiseDao == null) {
          _franchiseDao = new FranchiseDaoImpl(this);
        }
        return _franchiseDao;
      }
    }
  }

  /**
   * Same lazy pattern. The RecordDao returned here is a RequestCalreBexDaoImpl, so the
   * getter's name and the class do not match.
   */
  @Override
  public RecordDao getRecordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RequestCalreBexDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }

  /**
   * Returns the cached MedicalFunctionDaoImpl under the MedicalFunctionDao type. It follows the
   * same lazy, locked construction as the other getters.
   */
  @Override
  public MedicalFunctionDao getDao10() {
    if (_medicalFunctionDao != null) {
      return _medicalFunctionDao;
    } else {
      synchronized(this) {
        if(_medicalFunctionDao == null) {
          _medicalFunctionDao = new MedicalFunctionDaoImpl(this);
        }
        return _medicalFunctionDao;
      }
    }
  }

  /**
   * Returns the single GarroRiaDaoImpl. Its converter list is registered under GarroRiaDao.class
   * in getRequiredTypeConverters().
   */
  @Override
  public GarroRiaDao garroRiaDao() {
    if (_garroRiaDao != null) {
      return _garroRiaDao;
    } else {
      synchronized(this) {
        if(_garroRiaDao == null) {
          _garroRiaDao = new GarroRiaDaoImpl(this);
        }
        return _garroRiaDao;
      }
    }
  }

  /**
   * A repository type is served through this DAO-style getter. Construction and caching follow the
   * same locked double check, and the result is an OptionsRepositoryImpl bound to this database.
   */
  @Override
  public OptionsRepository optionDao() {
    if (_optionsDao != null) {
      return _optionsDao;
    } else {
      synchronized(this) {
        if(_optionsDao == null) {
          _optionsDao = new OptionsRepositoryImpl(this);
        }
        return _optionsDao;
      }
    }
  }

  /**
   * Returns the single PaymentMethodDaoImpl, created on first use.
   */
  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDaoImpl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  /**
   * Returns the PolicyRepository implementation, a different object from the one policyDao()
   * returns. Both stay cached for the life of this database.
   */
  @Override
  public PolicyRepository getDao14() {
    if (_policyDao_1 != null) {
      return _policyDao_1;
    } else {
      synchronized(this) {
        if(_policyDao_1 == null) {
          // The fully qualified name is needed because the import of app.policy.PolicyDaoImpl
          // already claims the simple name PolicyDaoImpl, and policyDao() uses that one.
          _policyDao_1 = new app.policy.dao.PolicyDaoImpl(this);
        }
        return _policyDao_1;
      }
    }
  }

  /**
   * Returns the single ProfileDaoImpl, built lazily under the instance lock.
   */
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Returns the cached QuestionDao under its QuestionDaoBase type, with the same double-checked
   * construction.
   */
  @Override
  public QuestionDaoBase getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao(this);
        }
        return _questionDao;
      }
    }
  }

  /**
   * Returns the cached KeyDaoImpl. The getter name says nothing of the type; KeyDao.class in the
   * converter map pairs with KeyDaoImpl.
   */
  @Override
  public KeyDao getDao17() {
    if (_keyDao != null) {
      return _keyDao;
    } else {
      synchronized(this) {
        if(_keyDao == null) {
          _keyDao = new KeyDaoImpl(this);
        }
        return _keyDao;
      }
    }
  }

  /**
   * Returns the cached SurveyDao under its SurveyDaoBase type, created on the first call.
   */
  @Override
  public SurveyDaoBase getSurveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao(this);
        }
        return _surveyDao;
      }
    }
  }

  /**
   * Returns the single RoomUnreadMessageDao for this database.
   */
  @Override
  public UnreadMessageDao unreadMessageDao() {
    if (_unreadMessageDao != null) {
      return _unreadMessageDao;
    } else {
      synchronized(this) {
        if(_unreadMessageDao == null) {
          _unreadMessageDao = new RoomUnreadMessageDao(this);
        }
        return _unreadMessageDao;
      }
    }
  }

  /**
   * Returns the cached VisitDaoImpl. The getter is one of the numbered names, like getDao5,
   * getDao10, getDao14 and getDao17.
   */
  @Override
  public VisitDao getDao20() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDaoImpl(this);
        }
        return _visitDao;
      }
    }
  }

  /**
   * Returns the app.policy.PolicyDaoImpl instance. It uses the imported simple name, unlike
   * getDao14(), which must spell out its package.
   */
  @Override
  public PolicyDao policyDao() {
    if (_policyDao != null) {
      return _policyDao;
    } else {
      synchronized(this) {
        if(_policyDao == null) {
          _policyDao = new PolicyDaoImpl(this);
        }
        return _policyDao;
      }
    }
  }

  /**
   * Empties every application table in one transaction, then compacts the file. room_master_table
   * is not in the list, so the stored schema identity row survives the wipe. AUTOINCREMENT
   * counters in sqlite_sequence are not reset by DELETE, so new visit ids continue past the old
   * maximum.
   */
  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed when the database was built, this throws on the main
    // thread, so callers must run a wipe on a background thread.
    super.assertNotMainThread();
    // The writable handle is taken before the transaction so the same connection can run the
    // checkpoint and VACUUM in the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // This goes through the database's own transaction methods rather than
      // _db.beginTransaction(). That lets the invalidation tracker sync before the deletes and
      // refresh observers once the transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The delete list matches createTables minus room_master_table. A table missing here would
      // keep its rows across a wipe.
      _db.execSQL("DELETE FROM `banner`");
      // With foreign keys on, deleting brokers also removes their filial rows at once through ON
      // DELETE CASCADE. The later DELETE FROM filial then finds nothing left.
      _db.execSQL("DELETE FROM `broker`");
      _db.execSQL("DELETE FROM `filial`");
      _db.execSQL("DELETE FROM `registrationsmscode`");
      _db.execSQL("DELETE FROM `options`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `garroria`");
      // Cascades from clinic reach policyclinic, clinicmedicalhelp, clinicmedicalfunction,
      // requestguaranteeletterclinic and guaranteeletterclinic, so some of their DELETE statements
      // below run on tables that are already empty.
      _db.execSQL("DELETE FROM `clinic`");
      // Deleting policies cascades to policymedicalhelp, policyclinic and policyMedicalFunction.
      // wrapped_policy, currentPolicy and franchise have no foreign key to policy and are cleared
      // only by their own statements.
      _db.execSQL("DELETE FROM `policy`");
      _db.execSQL("DELETE FROM `wrapped_policy`");
      _db.execSQL("DELETE FROM `currentPolicy`");
      // Deleting surveys cascades to question, and through question's own rule to answer, before
      // those two statements run.
      _db.execSQL("DELETE FROM `survey`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `answer`");
      _db.execSQL("DELETE FROM `policymedicalhelp`");
      _db.execSQL("DELETE FROM `policyclinic`");
      _db.execSQL("DELETE FROM `clinicmedicalhelp`");
      _db.execSQL("DELETE FROM `franchise`");
      _db.execSQL("DELETE FROM `bonus`");
      _db.execSQL("DELETE FROM `filter`");
      _db.execSQL("DELETE FROM `medicalFunction`");
      _db.execSQL("DELETE FROM `policyMedicalFunction`");
      _db.execSQL("DELETE FROM `clinicmedicalfunction`");
      _db.execSQL("DELETE FROM `visit`");
      _db.execSQL("DELETE FROM `requestguaranteeletter`");
      _db.execSQL("DELETE FROM `requestguaranteeletterclinic`");
      _db.execSQL("DELETE FROM `symptomsmedicalfunction`");
      // Deleting these rows cascades to symptomsmedicalfunctiondraft through its TEXT foreign key
      // on reqType.
      _db.execSQL("DELETE FROM `createrequestguaranteeletter`");
      _db.execSQL("DELETE FROM `symptomsmedicalfunctiondraft`");
      _db.execSQL("DELETE FROM `calrebex`");
      _db.execSQL("DELETE FROM `guaranteelettermedicalfunction`");
      _db.execSQL("DELETE FROM `guaranteeletterclinic`");
      _db.execSQL("DELETE FROM `guaranteeletterfile`");
      _db.execSQL("DELETE FROM `faq`");
      _db.execSQL("DELETE FROM `unreadMessage`");
      _db.execSQL("DELETE FROM `userProfile`");
      _db.execSQL("DELETE FROM `paymentMethod`");
      // This marks the work for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // It runs even after a failure, so the transaction is always closed and the cleanup below
      // runs whether the wipe committed or not.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The check skips it when an outer transaction
      // is still open on this connection, for example when this method was called from within
      // another transaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the freed pages, so the file shrinks after a wipe
        // instead of keeping its old size.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the tables whose writes make Room re-run observed queries. The empty shadow map
   * means no table is tracked under another name, and the empty view map means no view is tied to
   * these tables. Query observers can be tracked only for tables named here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner", "broker", "filial",
        "registrationsmscode", "options", "profile", "garroria", "clinic", "policy", "wrapped_policy",
        "currentPolicy", "survey", "question", "answer", "policymedicalhelp", "policyclinic", "clinicmedicalhelp",
        "franchise", "bonus", "filter", "medicalFunction", "policyMedicalFunction", "clinicmedicalfunction", "visit",
        "requestguaranteeletter", "requestguaranteeletterclinic", "symptomsmedicalfunction",
        "createrequestguaranteeletter", "symptomsmedicalfunctiondraft", "calrebex",
        "guaranteelettermedicalfunction", "guaranteeletterclinic", "guaranteeletterfile", "faq", "unreadMessage",
        "userProfile", "paymentMethod");
  }

  /**
   * Creates every version-9 table, index and the room_master_table row. Shared by the open
   * helper's createAllTables and AppDbConfig.ROOM_SETUP.
   */
  public static void createTables(SupportSQLiteDatabase _db) {
    // server_id is the primary key, so a second banner with the same server_id conflicts with the
    // stored row, and the DAO's insert strategy decides the outcome. IF NOT EXISTS on every
    // statement lets this method run on a file that already has some of the tables.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`server_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `imgPath` TEXT NOT NULL, `imgLaptopPath` TEXT NOT NULL, `rating` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `bannerType` INTEGER NOT NULL, PRIMARY KEY(`server_id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `broker` (`server_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `inn` TEXT NOT NULL, `address` TEXT NOT NULL, `timetable` TEXT NOT NULL, PRIMARY KEY(`server_id`))");
    // This is the only foreign key in the schema with ON UPDATE CASCADE as well as ON DELETE
    // CASCADE. Changing a broker's server_id rewrites broker_id in its filial rows, and deleting
    // the broker deletes them. Both rules work only while foreign_keys is ON, which onOpen sets.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `filial` (`server_id` INTEGER NOT NULL, `broker_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `inn` TEXT NOT NULL, `isArchive` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timetable` TEXT NOT NULL, PRIMARY KEY(`server_id`), FOREIGN KEY(`broker_id`) REFERENCES `broker`(`server_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // An index on the child column lets SQLite find a broker's filial rows for each cascade and
    // join without scanning the whole table.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_filial_broker_id` ON `filial` (`broker_id`)");
    // Keyed by the phone text, so the table holds at most one row per phone value. Storing a new
    // timestamp for a phone means replacing or updating that row.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `registrationsmscode` (`phone` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`phone`))");
    // Keyed by code, one row per code. grpCode, name and value are all NOT NULL, so inserts must
    // supply every one of them.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `options` (`code` TEXT NOT NULL, `grpCode` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`code`))");
    // Keyed by id. Every column is NOT NULL, so a profile without, say, a parentName must be
    // stored with some non-null text for it.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `parentName` TEXT NOT NULL, `fullname` TEXT NOT NULL, `docser` TEXT NOT NULL, `docno` TEXT NOT NULL, `phone` TEXT NOT NULL, `insuredPersonExt` TEXT NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `garroria` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `isArchive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_garroria_id` ON `garroria` (`id`)");
    // adrcountry is the only nullable column here. Every other clinic column is NOT NULL, so
    // inserts must give non-null values for all of them.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `clinic` (`id` INTEGER NOT NULL, `idset` INTEGER NOT NULL, `nameset` TEXT NOT NULL, `namefil` TEXT NOT NULL, `addressDistrict` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `inn` TEXT NOT NULL, `timetable` TEXT NOT NULL, `phone` TEXT NOT NULL, `url` TEXT NOT NULL, `email` TEXT NOT NULL, `isReceptionCallCenter` INTEGER NOT NULL, `adrcountry` TEXT, `adrindex` TEXT NOT NULL, `adrcity` TEXT NOT NULL, `adrstreet` TEXT NOT NULL, `adrhouse` TEXT NOT NULL, `adrbuilding` TEXT NOT NULL, `rating` REAL NOT NULL, `recommend` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `stations` TEXT NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_id` ON `clinic` (`id`)");
    // programName and insuredPerson may be null, and every other column is NOT NULL. dtBegin and
    // dtEnd are TEXT here, while franchise stores its dtBegin and dtEnd as INTEGER.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `policy` (`id` INTEGER NOT NULL, `policynum` TEXT NOT NULL, `dtBegin` TEXT NOT NULL, `dtEnd` TEXT NOT NULL, `typePolicy` INTEGER NOT NULL, `idInsPerson` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `docFile` TEXT NOT NULL, `policyType` TEXT NOT NULL, `contract` TEXT NOT NULL, `program` TEXT NOT NULL, `franchiseType` INTEGER NOT NULL, `programName` TEXT, `isChild` INTEGER NOT NULL, `insuredPerson` TEXT, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_policy_id` ON `policy` (`id`)");
    // It has the same columns and types as policy, but no index, and no table refers to it by
    // foreign key. Deleting a policy row therefore leaves wrapped_policy untouched.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `wrapped_policy` (`id` INTEGER NOT NULL, `policynum` TEXT NOT NULL, `dtBegin` TEXT NOT NULL, `dtEnd` TEXT NOT NULL, `typePolicy` INTEGER NOT NULL, `idInsPerson` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `docFile` TEXT NOT NULL, `policyType` TEXT NOT NULL, `contract` TEXT NOT NULL, `program` TEXT NOT NULL, `franchiseType` INTEGER NOT NULL, `programName` TEXT, `isChild` INTEGER NOT NULL, `insuredPerson` TEXT, PRIMARY KEY(`id`))");
    // It holds only an id column, which is its key. The schema does not tie this id to the policy
    // table.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `currentPolicy` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // survey is the parent of question, and through question of answer, so deleting a survey row
    // reaches two levels down.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Deleting a survey deletes its questions. With NO ACTION on update, changing a survey id that
    // questions still reference fails the foreign key check.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`surveyId`) REFERENCES `survey`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Deleting a question deletes its answers. selected is an INTEGER flag and url is NOT NULL, so
    // an answer without a link still needs some text there.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `answer` (`id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `body` TEXT NOT NULL, `selected` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`questionId`) REFERENCES `question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The composite key (policyId, garroRiaId) rejects inserting the same pair twice. Only
    // garroRiaId gets its own index, because policyId leads the primary key and can already
    // use the key's index.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `policymedicalhelp` (`policyId` INTEGER NOT NULL, `garroRiaId` INTEGER NOT NULL, PRIMARY KEY(`policyId`, `garroRiaId`), FOREIGN KEY(`policyId`) REFERENCES `policy`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`garroRiaId`) REFERENCES `garroria`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_policymedicalhelp_garroRiaId` ON `policymedicalhelp` (`garroRiaId`)");
    // This is the same join layout as policymedicalhelp. The composite key blocks a duplicate
    // policy and clinic pair, and deleting either the policy or the clinic removes the link row.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `policyclinic` (`policyId` INTEGER NOT NULL, `clinicId` INTEGER NOT NULL, PRIMARY KEY(`policyId`, `clinicId`), FOREIGN KEY(`policyId`) REFERENCES `policy`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`clinicId`) REFERENCES `clinic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The clinicId index serves lookups and cascades from the clinic side. policyId lookups use
    // the primary key's own index.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_policyclinic_clinicId` ON `policyclinic` (`clinicId`)");
    // This links clinics to garroria rows. Each pair can be stored once, and deleting either side
    // removes the link.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `clinicmedicalhelp` (`clinicId` INTEGER NOT NULL, `garroRiaId` INTEGER NOT NULL, PRIMARY KEY(`clinicId`, `garroRiaId`), FOREIGN KEY(`clinicId`) REFERENCES `clinic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`garroRiaId`) REFERENCES `garroria`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The index on garroRiaId covers the second key column, which the composite key's index cannot
    // serve on its own.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinicmedicalhelp_garroRiaId` ON `clinicmedicalhelp` (`garroRiaId`)");
    // The key is (idPolicy, idClinic), not id, so there is at most one row per policy and clinic
    // pair while the same id may repeat. For example, (id 5, policy 1, clinic 2) and (id 5, policy
    // 1, clinic 3) coexist, but a second row for policy 1 and clinic 2 conflicts. There are no
    // foreign keys, so cascades never remove franchise rows.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `franchise` (`id` INTEGER NOT NULL, `idPolicy` INTEGER NOT NULL, `idClinic` INTEGER NOT NULL, `name` TEXT NOT NULL, `typef` TEXT NOT NULL, `sizeRel` REAL NOT NULL, `sizeAbs` REAL NOT NULL, `dtBegin` INTEGER NOT NULL, `dtEnd` INTEGER NOT NULL, PRIMARY KEY(`idPolicy`, `idClinic`))");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_franchise_idPolicy_idClinic` ON `franchise` (`idPolicy`, `idClinic`)");
    // trigger is an SQL keyword. The backticks around every identifier let it serve as a column
    // name.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `bonus` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `isArchive` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `createAt` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `dtStart` TEXT NOT NULL, `dtEnd` TEXT NOT NULL, `name` TEXT NOT NULL, `info` TEXT NOT NULL, `filePath` TEXT, `promoCode` TEXT, `url` TEXT, `bonusType` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // The key (id, released) allows two rows per id, one for each released value. For example, id
    // 1 with released 0 and id 1 with released 1 are both valid. The three id lists are each kept
    // in a single TEXT column.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `filter` (`id` INTEGER NOT NULL, `garroRiaIds` TEXT NOT NULL, `metroIds` TEXT NOT NULL, `medicalSpecialIds` TEXT NOT NULL, `released` INTEGER NOT NULL, PRIMARY KEY(`id`, `released`))");
    // name is nullable here, unlike garroria's name, so a medical function may be stored with only
    // its id.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `medicalFunction` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_medicalFunction_id` ON `medicalFunction` (`id`)");
    // This index leads with medicalFunctionId, the second key column, so looking up the policies
    // for a medical function can use it. Lookups by policyId use the primary key.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `policyMedicalFunction` (`policyId` INTEGER NOT NULL, `medicalFunctionId` INTEGER NOT NULL, PRIMARY KEY(`policyId`, `medicalFunctionId`), FOREIGN KEY(`policyId`) REFERENCES `policy`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`medicalFunctionId`) REFERENCES `medicalFunction`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_policyMedicalFunction_medicalFunctionId_policyId` ON `policyMedicalFunction` (`medicalFunctionId`, `policyId`)");
    // Same pairing as policyMedicalFunction, with clinicId in place of policyId. Deleting a clinic
    // or a medical function removes its link rows.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `clinicmedicalfunction` (`clinicId` INTEGER NOT NULL, `medicalFunctionId` INTEGER NOT NULL, PRIMARY KEY(`clinicId`, `medicalFunctionId`), FOREIGN KEY(`clinicId`) REFERENCES `clinic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`medicalFunctionId`) REFERENCES `medicalFunction`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The index order (medicalFunctionId, clinicId) is the reverse of the key order, so searches
    // starting from either column have an index.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinicmedicalfunction_medicalFunctionId_clinicId` ON `clinicmedicalfunction` (`medicalFunctionId`, `clinicId`)");
    // id is AUTOINCREMENT, so SQLite never reuses an id, even after the highest row is deleted,
    // and keeps the counter in sqlite_sequence. An insert with id 0 or null gets the next number.
    // policyId has no foreign key to policy.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `visit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dtAction` TEXT NOT NULL, `policyId` INTEGER NOT NULL, `isConfirm` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `franchiseSum` TEXT, `dtPayment` TEXT, `status` TEXT, `sizeRel` REAL NOT NULL, `idPayDoc` INTEGER NOT NULL, `clinicNetwork` TEXT NOT NULL, `paymentState` TEXT, `payDoc` TEXT NOT NULL)");
    // Parent of requestguaranteeletterclinic, symptomsmedicalfunction and calrebex.
    // Deleting a request cascades to all three, and through calrebex to
    // guaranteelettermedicalfunction and guaranteeletterclinic.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `requestguaranteeletter` (`id` INTEGER NOT NULL, `isn` INTEGER, `createdAt` INTEGER NOT NULL, `reqType` TEXT, `status` TEXT NOT NULL, `idPolicy` INTEGER, `phone` TEXT, `phoneOther` TEXT, `comment` TEXT, `countFiles` INTEGER, `diagnosis` TEXT, `needServices` TEXT, PRIMARY KEY(`id`))");
    // This links a request to clinics. The pair key blocks duplicates, and deleting either the
    // request or the clinic removes the link.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `requestguaranteeletterclinic` (`requestCalreBexId` INTEGER NOT NULL, `clinicId` INTEGER NOT NULL, PRIMARY KEY(`requestCalreBexId`, `clinicId`), FOREIGN KEY(`requestCalreBexId`) REFERENCES `requestguaranteeletter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`clinicId`) REFERENCES `clinic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Rows get AUTOINCREMENT ids and belong to one request through requestCalreBexId. That column
    // is NOT NULL, so while foreign keys are on, each row must name an existing request.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `symptomsmedicalfunction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idMedFun` INTEGER, `symptoms` TEXT, `medFunName` TEXT, `requestCalreBexId` INTEGER NOT NULL, FOREIGN KEY(`requestCalreBexId`) REFERENCES `requestguaranteeletter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Keyed by the reqType text, so the table keeps one row per reqType. A second row with the
    // same reqType conflicts with the first.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `createrequestguaranteeletter` (`reqType` TEXT NOT NULL, `policyId` INTEGER, `clinicId` INTEGER, `phone` TEXT, `phoneOther` TEXT, `comment` TEXT, `diagnosis` TEXT, `needServices` TEXT, PRIMARY KEY(`reqType`))");
    // The foreign key targets the TEXT key reqType rather than an integer id. Deleting the row for
    // a reqType deletes every draft that carries that value.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `symptomsmedicalfunctiondraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idMedFun` INTEGER, `symptoms` TEXT, `medFunName` TEXT, `createRequestCalreBexType` TEXT NOT NULL, FOREIGN KEY(`createRequestCalreBexType`) REFERENCES `createrequestguaranteeletter`(`reqType`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // This belongs to a request through requestCalreBexId and is itself the parent of
    // guaranteelettermedicalfunction and guaranteeletterclinic, so deleting one row here cascades
    // into both.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `calrebex` (`id` INTEGER NOT NULL, `status` TEXT, `isn` INTEGER, `idPolicy` INTEGER, `num` TEXT, `startDate` TEXT, `finishDate` TEXT, `url` TEXT, `requestCalreBexId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`requestCalreBexId`) REFERENCES `requestguaranteeletter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // This links a calrebex row to medical functions. Deleting either side removes the pair.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `guaranteelettermedicalfunction` (`calreBexId` INTEGER NOT NULL, `medicalFunctionId` INTEGER NOT NULL, PRIMARY KEY(`calreBexId`, `medicalFunctionId`), FOREIGN KEY(`calreBexId`) REFERENCES `calrebex`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`medicalFunctionId`) REFERENCES `medicalFunction`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // This links a calrebex row to clinics. Deleting either the calrebex row or the clinic removes
    // the pair.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `guaranteeletterclinic` (`calreBexId` INTEGER NOT NULL, `clinicId` INTEGER NOT NULL, PRIMARY KEY(`calreBexId`, `clinicId`), FOREIGN KEY(`calreBexId`) REFERENCES `calrebex`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`clinicId`) REFERENCES `clinic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Its reqType column has no foreign key, so these rows are never removed by cascades. They go
    // only through direct deletes or clearAllTables.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `guaranteeletterfile` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `size` INTEGER, `reqType` TEXT, PRIMARY KEY(`id`))");
    // question and answer are both nullable here, unlike the NOT NULL body columns of the survey
    // tables.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `faq` (`id` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
    // The only column is also the key, so each value of isUnreadMessage can appear at most once.
    // If only 0 and 1 are written, the table holds at most two rows.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `unreadMessage` (`isUnreadMessage` INTEGER NOT NULL, PRIMARY KEY(`isUnreadMessage`))");
    // Shares docser, docno and insuredPersonExt with profile but has no link to it, so each table
    // is written separately.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile` (`id` INTEGER NOT NULL, `docser` TEXT NOT NULL, `docno` TEXT NOT NULL, `insuredPersonExt` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // primaryKey is a local AUTOINCREMENT key, separate from id. id has no unique constraint, so
    // several rows may share one id; saving the same method twice gives rows with primaryKey 1 and
    // 2 and equal id.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentMethod` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `dtCreated` INTEGER NOT NULL, `type` TEXT, `name` TEXT, `active` INTEGER NOT NULL, `autoPay` INTEGER NOT NULL, `payInfo` TEXT)");
    // This table is Room's own bookkeeping. It is absent from clearAllTables and dropAllTables, so
    // its row survives both.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The row with id 42 is replaced rather than inserted, so repeated calls leave one row. It
    // holds the same identity string that createOpenHelper passes as the first identity to
    // RoomOpenHelper.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c73bc942b386ebdfe62c3379d692eb')");
  }

  /**
   * Connects this schema to file opening. The RoomOpenHelper callback decides on each open whether
   * to create, migrate or just validate the file, and calls back into the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 9 is the schema version stored in the file. On a file with a lower version,
    // RoomOpenHelper looks for builder migrations. If none apply and destructive fallback is
    // allowed, it calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        createTables(_db);
      }

      // Runs on destructive migration. It drops each application table and then notifies each
      // registered callback. room_master_table stays, and the createAllTables that follows
      // rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing on an older file that never had this table.
        _db.execSQL("DROP TABLE IF EXISTS `banner`");
        _db.execSQL("DROP TABLE IF EXISTS `broker`");
        _db.execSQL("DROP TABLE IF EXISTS `filial`");
        _db.execSQL("DROP TABLE IF EXISTS `registrationsmscode`");
        _db.execSQL("DROP TABLE IF EXISTS `options`");
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        _db.execSQL("DROP TABLE IF EXISTS `garroria`");
        _db.execSQL("DROP TABLE IF EXISTS `clinic`");
        _db.execSQL("DROP TABLE IF EXISTS `policy`");
        _db.execSQL("DROP TABLE IF EXISTS `wrapped_policy`");
        _db.execSQL("DROP TABLE IF EXISTS `currentPolicy`");
        _db.execSQL("DROP TABLE IF EXISTS `survey`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        _db.execSQL("DROP TABLE IF EXISTS `answer`");
        _db.execSQL("DROP TABLE IF EXISTS `policymedicalhelp`");
        _db.execSQL("DROP TABLE IF EXISTS `policyclinic`");
        _db.execSQL("DROP TABLE IF EXISTS `clinicmedicalhelp`");
        _db.execSQL("DROP TABLE IF EXISTS `franchise`");
        _db.execSQL("DROP TABLE IF EXISTS `bonus`");
        _db.execSQL("DROP TABLE IF EXISTS `filter`");
        _db.execSQL("DROP TABLE IF EXISTS `medicalFunction`");
        _db.execSQL("DROP TABLE IF EXISTS `policyMedicalFunction`");
        _db.execSQL("DROP TABLE IF EXISTS `clinicmedicalfunction`");
        _db.execSQL("DROP TABLE IF EXISTS `visit`");
        _db.execSQL("DROP TABLE IF EXISTS `requestguaranteeletter`");
        _db.execSQL("DROP TABLE IF EXISTS `requestguaranteeletterclinic`");
        _db.execSQL("DROP TABLE IF EXISTS `symptomsmedicalfunction`");
        _db.execSQL("DROP TABLE IF EXISTS `createrequestguaranteeletter`");
        _db.execSQL("DROP TABLE IF EXISTS `symptomsmedicalfunctiondraft`");
        _db.execSQL("DROP TABLE IF EXISTS `calrebex`");
        _db.execSQL("DROP TABLE IF EXISTS `guaranteelettermedicalfunction`");
        _db.execSQL("DROP TABLE IF EXISTS `guaranteeletterclinic`");
        _db.execSQL("DROP TABLE IF EXISTS `guaranteeletterfile`");
        _db.execSQL("DROP TABLE IF EXISTS `faq`");
        _db.execSQL("DROP TABLE IF EXISTS `unreadMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `userProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentMethod`");
        // mCallbacks holds the callbacks given to the database builder and may be null. Each one
        // is told only after every table has gone, so it sees the emptied file.
        if (mCallbacks != null) {
          // An index loop over the list, calling the callbacks in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so this database holds its connection before the tracker and
        // callbacks below use it.
        mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off. Without this line every
        // FOREIGN KEY clause in createTables, including all ON DELETE CASCADE rules, would be
        // ignored, and the cascades clearAllTables counts on would not happen.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, after mDatabase is set and before
        // any builder callback runs queries.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks run last, once foreign keys and tracking are active.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run. createTables defines no
        // FTS table, so this acts only on triggers of that kind found in an existing file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. The schema defines no triggers or views that would need rebuilding after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table of the open file with the expected layout, in createTables order, and
      // returns a failure at the first mismatch with expected and found layouts in the message.
      // RoomOpenHelper treats a failure as a broken schema and throws instead of opening. Success
      // is returned only when every table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, the declared type, the NOT NULL flag, the position
        // in the primary key (0 for none) and a default value. For banner only server_id has
        // position 1. The map's initial size, 11, is the column count.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(11);
        _columnsBanner.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("imgPath", new TableInfo.Column("imgPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("imgLaptopPath", new TableInfo.Column("imgLaptopPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("bannerType", new TableInfo.Column("bannerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean banner expects no foreign keys and no indices. A file whose banner table
        // had an extra index would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        // Reads the live table's columns, foreign keys and indices from the file. A missing table
        // produces a description with no columns, which does not match.
        final TableInfo _existingBanner = TableInfo.read(_db, "banner");
        // On a mismatch the method returns at once, so later tables are not checked and only the
        // first broken table is reported.
        if (! _infoBanner.equals(_existingBanner)) {
          // The message gives the table name, then the entity class in parentheses, then the
          // expected and found descriptions, so a failed open names what differs.
          return new RoomOpenHelper.ValidationResult(false, "banner(ru.brabetix.app.data.banner.db.BannerEntity).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // broker expects five columns with server_id as the key and no foreign keys or indices of
        // its own; filial's foreign key is checked on filial.
        final HashMap<String, TableInfo.Column> _columnsBroker = new HashMap<String, TableInfo.Column>(5);
        _columnsBroker.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroker.put("inn", new TableInfo.Column("inn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroker.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroker.put("timetable", new TableInfo.Column("timetable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBroker = new TableInfo("broker", _columnsBroker, _foreignKeysBroker, _indicesBroker);
        final TableInfo _existingBroker = TableInfo.read(_db, "broker");
        if (! _infoBroker.equals(_existingBroker)) {
          return new RoomOpenHelper.ValidationResult(false, "broker(ru.brabetix.app.data.broker.db.BrokerEntity).\n"
                  + " Expected:\n" + _infoBroker + "\n"
                  + " Found:\n" + _existingBroker);
        }
        final HashMap<String, TableInfo.Column> _columnsFilial = new HashMap<String, TableInfo.Column>(10);
        _columnsFilial.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("broker_id", new TableInfo.Column("broker_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("inn", new TableInfo.Column("inn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilial.put("timetable", new TableInfo.Column("timetable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilial = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, ON DELETE, ON UPDATE, the local columns and the
        // referenced columns. filial expects CASCADE for both actions, matching its CREATE TABLE.
        _foreignKeysFilial.add(new TableInfo.ForeignKey("broker", "CASCADE", "CASCADE", Arrays.asList("broker_id"), Arrays.asList("server_id")));
        final HashSet<TableInfo.Index> _indicesFilial = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness flag, column list and sort orders must all match.
        // index_filial_broker_id is non-unique and ascending.
        _indicesFilial.add(new TableInfo.Index("index_filial_broker_id", false, Arrays.asList("broker_id"), Arrays.asList("ASC")));
        final TableInfo _infoFilial = new TableInfo("filial", _columnsFilial, _foreignKeysFilial, _indicesFilial);
        final TableInfo _existingFilial = TableInfo.read(_db, "filial");
        if (! _infoFilial.equals(_existingFilial)) {
          return new RoomOpenHelper.ValidationResult(false, "filial(ru.brabetix.app.data.filial.db.FilialEntity).\n"
                  + " Expected:\n" + _infoFilial + "\n"
                  + " Found:\n" + _existingFilial);
        }
        final HashMap<String, TableInfo.Column> _columnsRegistrationsmscode = new HashMap<String, TableInfo.Column>(2);
        // registrationsmscode is keyed by the TEXT phone column, so key position 1 sits on a TEXT
        // column here.
        _columnsRegistrationsmscode.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationsmscode.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistrationsmscode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistrationsmscode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationsmscode = new TableInfo("registrationsmscode", _columnsRegistrationsmscode, _foreignKeysRegistrationsmscode, _indicesRegistrationsmscode);
        final TableInfo _existingRegistrationsmscode = TableInfo.read(_db, "registrationsmscode");
        if (! _infoRegistrationsmscode.equals(_existingRegistrationsmscode)) {
          return new RoomOpenHelper.ValidationResult(false, "registrationsmscode(ru.brabetix.app.data.registrationsmscode.db.RegistrationSmsCodeEntity).\n"
                  + " Expected:\n" + _infoRegistrationsmscode + "\n"
                  + " Found:\n" + _existingRegistrationsmscode);
        }
        final HashMap<String, TableInfo.Column> _columnsOptions = new HashMap<String, TableInfo.Column>(4);
        _columnsOptions.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("grpCode", new TableInfo.Column("grpCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptions.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptions = new TableInfo("options", _columnsOptions, _foreignKeysOptions, _indicesOptions);
        final TableInfo _existingOptions = TableInfo.read(_db, "options");
        if (! _infoOptions.equals(_existingOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "options(ru.brabetix.app.data.options.db.OptionsEntity).\n"
                  + " Expected:\n" + _infoOptions + "\n"
                  + " Found:\n" + _existingOptions);
        }
        // profile expects nine NOT NULL columns with id as its key. Changing any column's
        // nullability in the entity would fail this check.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(9);
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("parentName", new TableInfo.Column("parentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("docser", new TableInfo.Column("docser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("docno", new TableInfo.Column("docno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("insuredPersonExt", new TableInfo.Column("insuredPersonExt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(ru.brabetix.app.data.profile.db.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsGarroria = new HashMap<String, TableInfo.Column>(4);
        _columnsGarroria.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarroria.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarroria.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarroria.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarroria = new HashSet<TableInfo.ForeignKey>(0);
        // garroria expects one index, index_garroria_id on id. Dropping or renaming that index in
        // the file would fail the check.
        final HashSet<TableInfo.Index> _indicesGarroria = new HashSet<TableInfo.Index>(1);
        _indicesGarroria.add(new TableInfo.Index("index_garroria_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoGarroria = new TableInfo("garroria", _columnsGarroria, _foreignKeysGarroria, _indicesGarroria);
        final TableInfo _existingGarroria = TableInfo.read(_db, "garroria");
        if (! _infoGarroria.equals(_existingGarroria)) {
          return new RoomOpenHelper.ValidationResult(false, "garroria(ru.brabetix.app.data.garroria.db.GarroRiaEntity).\n"
                  + " Expected:\n" + _infoGarroria + "\n"
                  + " Found:\n" + _existingGarroria);
        }
        final HashMap<String, TableInfo.Column> _columnsClinic = new HashMap<String, TableInfo.Column>(23);
        _columnsClinic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("idset", new TableInfo.Column("idset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("nameset", new TableInfo.Column("nameset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("namefil", new TableInfo.Column("namefil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("addressDistrict", new TableInfo.Column("addressDistrict", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("inn", new TableInfo.Column("inn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("timetable", new TableInfo.Column("timetable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("isReceptionCallCenter", new TableInfo.Column("isReceptionCallCenter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag is false here because adrcountry is the only nullable clinic column,
        // matching the CREATE TABLE.
        _columnsClinic.put("adrcountry", new TableInfo.Column("adrcountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("adrindex", new TableInfo.Column("adrindex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("adrcity", new TableInfo.Column("adrcity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("adrstreet", new TableInfo.Column("adrstreet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("adrhouse", new TableInfo.Column("adrhouse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("adrbuilding", new TableInfo.Column("adrbuilding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("recommend", new TableInfo.Column("recommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinic.put("stations", new TableInfo.Column("stations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClinic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClinic = new HashSet<TableInfo.Index>(1);
        // clinic expects index_clinic_id on id, non-unique and ascending.
        _indicesClinic.add(new TableInfo.Index("index_clinic_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoClinic = new TableInfo("clinic", _columnsClinic, _foreignKeysClinic, _indicesClinic);
        final TableInfo _existingClinic = TableInfo.read(_db, "clinic");
        if (! _infoClinic.equals(_existingClinic)) {
          return new RoomOpenHelper.ValidationResult(false, "clinic(ru.brabetix.app.data.clinic.db.ClinicEntity).\n"
                  + " Expected:\n" + _infoClinic + "\n"
                  + " Found:\n" + _existingClinic);
        }
        final HashMap<String, TableInfo.Column> _columnsPolicy = new HashMap<String, TableInfo.Column>(15);
        _columnsPolicy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("policynum", new TableInfo.Column("policynum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("dtBegin", new TableInfo.Column("dtBegin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("dtEnd", new TableInfo.Column("dtEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("typePolicy", new TableInfo.Column("typePolicy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("idInsPerson", new TableInfo.Column("idInsPerson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("docFile", new TableInfo.Column("docFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("policyType", new TableInfo.Column("policyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("program", new TableInfo.Column("program", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("franchiseType", new TableInfo.Column("franchiseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // programName is checked as nullable, as is insuredPerson below. The other policy columns
        // must be NOT NULL.
        _columnsPolicy.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("isChild", new TableInfo.Column("isChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("insuredPerson", new TableInfo.Column("insuredPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicy = new HashSet<TableInfo.Index>(1);
        _indicesPolicy.add(new TableInfo.Index("index_policy_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPolicy = new TableInfo("policy", _columnsPolicy, _foreignKeysPolicy, _indicesPolicy);
        final TableInfo _existingPolicy = TableInfo.read(_db, "policy");
        if (! _infoPolicy.equals(_existingPolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "policy(ru.brabetix.app.data.policy.db.PolicyEntity).\n"
                  + " Expected:\n" + _infoPolicy + "\n"
                  + " Found:\n" + _existingPolicy);
        }
        final HashMap<String, TableInfo.Column> _columnsWrappedPolicy = new HashMap<String, TableInfo.Column>(15);
        _columnsWrappedPolicy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("policynum", new TableInfo.Column("policynum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("dtBegin", new TableInfo.Column("dtBegin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("dtEnd", new TableInfo.Column("dtEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("typePolicy", new TableInfo.Column("typePolicy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("idInsPerson", new TableInfo.Column("idInsPerson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("docFile", new TableInfo.Column("docFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("policyType", new TableInfo.Column("policyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("program", new TableInfo.Column("program", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("franchiseType", new TableInfo.Column("franchiseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("isChild", new TableInfo.Column("isChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrappedPolicy.put("insuredPerson", new TableInfo.Column("insuredPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrappedPolicy = new HashSet<TableInfo.ForeignKey>(0);
        // wrapped_policy expects no index, although policy, with the same columns, expects
        // index_policy_id. Adding an index to either table without changing its check makes
        // validation fail.
        final HashSet<TableInfo.Index> _indicesWrappedPolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrappedPolicy = new TableInfo("wrapped_policy", _columnsWrappedPolicy, _foreignKeysWrappedPolicy, _indicesWrappedPolicy);
        final TableInfo _existingWrappedPolicy = TableInfo.read(_db, "wrapped_policy");
        if (! _infoWrappedPolicy.equals(_existingWrappedPolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "wrapped_policy(ru.brabetix.app.data.policies.WrappedPolicyEntity).\n"
                  + " Expected:\n" + _infoWrappedPolicy + "\n"
                  + " Found:\n" + _existingWrappedPolicy);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentPolicy = new HashMap<String, TableInfo.Column>(1);
        _columnsCurrentPolicy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentPolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentPolicy = new TableInfo("currentPolicy", _columnsCurrentPolicy, _foreignKeysCurrentPolicy, _indicesCurrentPolicy);
        final TableInfo _existingCurrentPolicy = TableInfo.read(_db, "currentPolicy");
        if (! _infoCurrentPolicy.equals(_existingCurrentPolicy)) {
          // currentPolicy is checked as a single INTEGER key column with no foreign keys and no
          // indices.
          return new RoomOpenHelper.ValidationResult(false, "currentPolicy(ru.brabetix.app.data.policy.db.CurrentPolicy).\n"
                  + " Expected:\n" + _infoCurrentPolicy + "\n"
                  + " Found:\n" + _existingCurrentPolicy);
        }
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(2);
        _columnsSurvey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "survey");
        if (! _infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "survey(ru.brabetix.app.data.survey.db.SurveyEntity).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(1);
        // onDelete comes before onUpdate here: CASCADE on delete and NO ACTION on update, matching
        // question's FOREIGN KEY clause.
        _foreignKeysQuestion.add(new TableInfo.ForeignKey("survey", "CASCADE", "NO ACTION", Arrays.asList("surveyId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(ru.brabetix.app.data.survey.db.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(6);
        _columnsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(1);
        // answer's only foreign key points at question with the same CASCADE and NO ACTION pair.
        _foreignKeysAnswer.add(new TableInfo.ForeignKey("question", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswer = new TableInfo("answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "answer");
        if (! _infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "answer(ru.brabetix.app.data.survey.db.AnswerEntity).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsPolicymedicalhelp = new HashMap<String, TableInfo.Column>(2);
        _columnsPolicymedicalhelp.put("policyId", new TableInfo.Column("policyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes garroRiaId the second key column after policyId, matching
        // PRIMARY KEY(policyId, garroRiaId).
        _columnsPolicymedicalhelp.put("garroRiaId", new TableInfo.Column("garroRiaId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicymedicalhelp = new HashSet<TableInfo.ForeignKey>(2);
        // policymedicalhelp expects two foreign keys. The set compares them as a whole, so losing
        // either one in the file fails the check.
        _foreignKeysPolicymedicalhelp.add(new TableInfo.ForeignKey("policy", "CASCADE", "NO ACTION", Arrays.asList("policyId"), Arrays.asList("id")));
        _foreignKeysPolicymedicalhelp.add(new TableInfo.ForeignKey("garroria", "CASCADE", "NO ACTION", Arrays.asList("garroRiaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPolicymedicalhelp = new HashSet<TableInfo.Index>(1);
        _indicesPolicymedicalhelp.add(new TableInfo.Index("index_policymedicalhelp_garroRiaId", false, Arrays.asList("garroRiaId"), Arrays.asList("ASC")));
        final TableInfo _infoPolicymedicalhelp = new TableInfo("policymedicalhelp", _columnsPolicymedicalhelp, _foreignKeysPolicymedicalhelp, _indicesPolicymedicalhelp);
        final TableInfo _existingPolicymedicalhelp = TableInfo.read(_db, "policymedicalhelp");
        if (! _infoPolicymedicalhelp.equals(_existingPolicymedicalhelp)) {
          return new RoomOpenHelper.ValidationResult(false, "policymedicalhelp(ru.brabetix.app.data.policy.db.PolicyGarroRia).\n"
                  + " Expected:\n" + _infoPolicymedicalhelp + "\n"
                  + " Found:\n" + _existingPolicymedicalhelp);
        }
        final HashMap<String, TableInfo.Column> _columnsPolicyclinic = new HashMap<String, TableInfo.Column>(2);
        _columnsPolicyclinic.put("policyId", new TableInfo.Column("policyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // clinicId is key position 2, after policyId, matching PRIMARY KEY(policyId, clinicId).
        _columnsPolicyclinic.put("clinicId", new TableInfo.Column("clinicId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyclinic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPolicyclinic.add(new TableInfo.ForeignKey("policy", "CASCADE", "NO ACTION", Arrays.asList("policyId"), Arrays.asList("id")));
        _foreignKeysPolicyclinic.add(new TableInfo.ForeignKey("clinic", "CASCADE", "NO ACTION", Arrays.asList("clinicId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPolicyclinic = new HashSet<TableInfo.Index>(1);
        _indicesPolicyclinic.add(new TableInfo.Index("index_policyclinic_clinicId", false, Arrays.asList("clinicId"), Arrays.asList("ASC")));
        final TableInfo _infoPolicyclinic = new TableInfo("policyclinic", _columnsPolicyclinic, _foreignKeysPolicyclinic, _indicesPolicyclinic);
        final TableInfo _existingPolicyclinic = TableInfo.read(_db, "policyclinic");
        if (! _infoPolicyclinic.equals(_existingPolicyclinic)) {
          return new RoomOpenHelper.ValidationResult(false, "policyclinic(ru.brabetix.app.data.policy.db.PolicyClinic).\n"
                  + " Expected:\n" + _infoPolicyclinic + "\n"
                  + " Found:\n" + _existingPolicyclinic);
        }
        final HashMap<String, TableInfo.Column> _columnsClinicmedicalhelp = new HashMap<String, TableInfo.Column>(2);
        _columnsClinicmedicalhelp.put("clinicId", new TableInfo.Column("clinicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // clinicmedicalhelp uses the same two-position key as the other join tables: clinicId
        // first, garroRiaId second.
        _columnsClinicmedicalhelp.put("garroRiaId", new TableInfo.Column("garroRiaId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClinicmedicalhelp = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysClinicmedicalhelp.add(new TableInfo.ForeignKey("clinic", "CASCADE", "NO ACTION", Arrays.asList("clinicId"), Arrays.asList("id")));
        _foreignKeysClinicmedicalhelp.add(new TableInfo.ForeignKey("garroria", "CASCADE", "NO ACTION", Arrays.asList("garroRiaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesClinicmedicalhelp = new HashSet<TableInfo.Index>(1);
        _indicesClinicmedicalhelp.add(new TableInfo.Index("index_clinicmedicalhelp_garroRiaId", false, Arrays.asList("garroRiaId"), Arrays.asList("ASC")));
        final TableInfo _infoClinicmedicalhelp = new TableInfo("clinicmedicalhelp", _columnsClinicmedicalhelp, _foreignKeysClinicmedicalhelp, _indicesClinicmedicalhelp);
        final TableInfo _existingClinicmedicalhelp = TableInfo.read(_db, "clinicmedicalhelp");
        if (! _infoClinicmedicalhelp.equals(_existingClinicmedicalhelp)) {
          return new RoomOpenHelper.ValidationResult(false, "clinicmedicalhelp(ru.brabetix.app.data.policy.db.ClinicGarroRia).\n"
                  + " Expected:\n" + _infoClinicmedicalhelp + "\n"
                  + " Found:\n" + _existingClinicmedicalhelp);
        }
        final HashMap<String, TableInfo.Column> _columnsFranchise = new HashMap<String, TableInfo.Column>(9);
        // id is checked with key position 0 because it is an ordinary column. Key positions 1 and
        // 2 belong to idPolicy and idClinic.
        _columnsFranchise.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("idPolicy", new TableInfo.Column("idPolicy", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("idClinic", new TableInfo.Column("idClinic", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("typef", new TableInfo.Column("typef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("sizeRel", new TableInfo.Column("sizeRel", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("sizeAbs", new TableInfo.Column("sizeAbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("dtBegin", new TableInfo.Column("dtBegin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFranchise.put("dtEnd", new TableInfo.Column("dtEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFranchise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFranchise = new HashSet<TableInfo.Index>(1);
        // The two-column index is listed with one sort order per column, both ascending.
        _indicesFranchise.add(new TableInfo.Index("index_franchise_idPolicy_idClinic", false, Arrays.asList("idPolicy", "idClinic"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFranchise = new TableInfo("franchise", _columnsFranchise, _foreignKeysFranchise, _indicesFranchise);
        final TableInfo _existingFranchise = TableInfo.read(_db, "franchise");
        if (! _infoFranchise.equals(_existingFranchise)) {
          return new RoomOpenHelper.ValidationResult(false, "franchise(ru.brabetix.app.data.franchise.db.FranchiseEntity).\n"
                  + " Expected:\n" + _infoFranchise + "\n"
                  + " Found:\n" + _existingFranchise);
        }
        final HashMap<String, TableInfo.Column> _columnsBonus = new HashMap<String, TableInfo.Column>(15);
        _columnsBonus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The trigger column is stored and compared under its plain name; the quoting only matters
        // in SQL text.
        _columnsBonus.put("trigger", new TableInfo.Column("trigger", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("createAt", new TableInfo.Column("createAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("dtStart", new TableInfo.Column("dtStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("dtEnd", new TableInfo.Column("dtEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // filePath, promoCode and url are the nullable bonus columns. bonusType and all the others
        // must be NOT NULL.
        _columnsBonus.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonus.put("bonusType", new TableInfo.Column("bonusType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBonus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonus = new TableInfo("bonus", _columnsBonus, _foreignKeysBonus, _indicesBonus);
        final TableInfo _existingBonus = TableInfo.read(_db, "bonus");
        if (! _infoBonus.equals(_existingBonus)) {
          return new RoomOpenHelper.ValidationResult(false, "bonus(ru.brabetix.app.data.bonus.db.BonusEntity).\n"
                  + " Expected:\n" + _infoBonus + "\n"
                  + " Found:\n" + _existingBonus);
        }
        final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(5);
        _columnsFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("garroRiaIds", new TableInfo.Column("garroRiaIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("metroIds", new TableInfo.Column("metroIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("medicalSpecialIds", new TableInfo.Column("medicalSpecialIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // released is key position 2 although three columns sit between it and id. Positions
        // follow PRIMARY KEY(id, released), not column order.
        _columnsFilter.put("released", new TableInfo.Column("released", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilter = new TableInfo("filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final TableInfo _existingFilter = TableInfo.read(_db, "filter");
        if (! _infoFilter.equals(_existingFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "filter(ru.brabetix.app.data.filter.db.FilterEntity).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicalFunction = new HashMap<String, TableInfo.Column>(2);
        _columnsMedicalFunction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is checked as nullable, matching the CREATE TABLE for medicalFunction.
        _columnsMedicalFunction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicalFunction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicalFunction = new HashSet<TableInfo.Index>(1);
        _indicesMedicalFunction.add(new TableInfo.Index("index_medicalFunction_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMedicalFunction = new TableInfo("medicalFunction", _columnsMedicalFunction, _foreignKeysMedicalFunction, _indicesMedicalFunction);
        final TableInfo _existingMedicalFunction = TableInfo.read(_db, "medicalFunction");
        if (! _infoMedicalFunction.equals(_existingMedicalFunction)) {
          return new RoomOpenHelper.ValidationResult(false, "medicalFunction(ru.brabetix.app.data.medicalfunction.db.MedicalFunctionEntity).\n"
                  + " Expected:\n" + _infoMedicalFunction + "\n"
                  + " Found:\n" + _existingMedicalFunction);
        }
        final HashMap<String, TableInfo.Column> _columnsPolicyMedicalFunction = new HashMap<String, TableInfo.Column>(2);
        _columnsPolicyMedicalFunction.put("policyId", new TableInfo.Column("policyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyMedicalFunction.put("medicalFunctionId", new TableInfo.Column("medicalFunctionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyMedicalFunction = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPolicyMedicalFunction.add(new TableInfo.ForeignKey("policy", "CASCADE", "NO ACTION", Arrays.asList("policyId"), Arrays.asList("id")));
        _foreignKeysPolicyMedicalFunction.add(new TableInfo.ForeignKey("medicalFunction", "CASCADE", "NO ACTION", Arrays.asList("medicalFunctionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPolicyMedicalFunction = new HashSet<TableInfo.Index>(1);
        // The index column list is medicalFunctionId then policyId, matching the CREATE INDEX.
        // Swapping them would fail the check.
        _indicesPolicyMedicalFunction.add(new TableInfo.Index("index_policyMedicalFunction_medicalFunctionId_policyId", false, Arrays.asList("medicalFunctionId", "policyId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPolicyMedicalFunction = new TableInfo("policyMedicalFunction", _columnsPolicyMedicalFunction, _foreignKeysPolicyMedicalFunction, _indicesPolicyMedicalFunction);
        final TableInfo _existingPolicyMedicalFunction = TableInfo.read(_db, "policyMedicalFunction");
        if (! _infoPolicyMedicalFunction.equals(_existingPolicyMedicalFunction)) {
          return new RoomOpenHelper.ValidationResult(false, "policyMedicalFunction(ru.brabetix.app.data.policy.db.PolicyMedicalFunction).\n"
                  + " Expected:\n" + _infoPolicyMedicalFunction + "\n"
                  + " Found:\n" + _existingPolicyMedicalFunction);
        }
        final HashMap<String, TableInfo.Column> _columnsClinicmedicalfunction = new HashMap<String, TableInfo.Column>(2);
        _columnsClinicmedicalfunction.put("clinicId", new TableInfo.Column("clinicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClinicmedicalfunction.put("medicalFunctionId", new TableInfo.Column("medicalFunctionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClinicmedicalfunction = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysClinicmedicalfunction.add(new TableInfo.ForeignKey("clinic", "CASCADE", "NO ACTION", Arrays.asList("clinicId"), Arrays.asList("id")));
        _foreignKeysClinicmedicalfunction.add(new TableInfo.ForeignKey("medicalFunction", "CASCADE", "NO ACTION", Arrays.asList("medicalFunctionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesClinicmedicalfunction = new HashSet<TableInfo.Index>(1);
        // As with policyMedicalFunction, the index lists medicalFunctionId before clinicId.
        _indicesClinicmedicalfunction.add(new TableInfo.Index("index_clinicmedicalfunction_medicalFunctionId_clinicId", false, Arrays.asList("medicalFunctionId", "clinicId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoClinicmedicalfunction = new TableInfo("clinicmedicalfunction", _columnsClinicmedicalfunction, _foreignKeysClinicmedicalfunction, _indicesClinicmedicalfunction);
        final TableInfo _existingClinicmedicalfunction = TableInfo.read(_db, "clinicmedicalfunction");
        if (! _infoClinicmedicalfunction.equals(_existingClinicmedicalfunction)) {
          return new RoomOpenHelper.ValidationResult(false, "clinicmedicalfunction(ru.brabetix.app.data.policy.db.ClinicMedicalFunction).\n"
                  + " Expected:\n" + _infoClinicmedicalfunction + "\n"
                  + " Found:\n" + _existingClinicmedicalfunction);
        }
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(14);
        // visit's id is described only by type, NOT NULL flag and key position 1.
        _columnsVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("dtAction", new TableInfo.Column("dtAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("policyId", new TableInfo.Column("policyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("isConfirm", new TableInfo.Column("isConfirm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // franchiseSum, dtPayment, status and paymentState are the nullable visit columns. The
        // rest must be NOT NULL.
        _columnsVisit.put("franchiseSum", new TableInfo.Column("franchiseSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("dtPayment", new TableInfo.Column("dtPayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("sizeRel", new TableInfo.Column("sizeRel", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("idPayDoc", new TableInfo.Column("idPayDoc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("clinicNetwork", new TableInfo.Column("clinicNetwork", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("paymentState", new TableInfo.Column("paymentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("payDoc", new TableInfo.Column("payDoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "visit");
        if (! _infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "visit(ru.brabetix.app.data.visits.db.VisitEntity).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        final HashMap<String, TableInfo.Column> _columnsRequestguaranteeletter = new HashMap<String, TableInfo.Column>(12);
        // requestguaranteeletter expects no foreign keys of its own. Its links to children are
        // checked on each child table.
        _columnsRequestguaranteeletter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("isn", new TableInfo.Column("isn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("reqType", new TableInfo.Column("reqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("idPolicy", new TableInfo.Column("idPolicy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("phoneOther", new TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("countFiles", new TableInfo.Column("countFiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("diagnosis", new TableInfo.Column("diagnosis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletter.put("needServices", new TableInfo.Column("needServices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestguaranteeletter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestguaranteeletter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestguaranteeletter = new TableInfo("requestguaranteeletter", _columnsRequestguaranteeletter, _foreignKeysRequestguaranteeletter, _indicesRequestguaranteeletter);
        final TableInfo _existingRequestguaranteeletter = TableInfo.read(_db, "requestguaranteeletter");
        if (! _infoRequestguaranteeletter.equals(_existingRequestguaranteeletter)) {
          return new RoomOpenHelper.ValidationResult(false, "requestguaranteeletter(ru.brabetix.app.data.sellano.db.RequestCalreBexEntity).\n"
                  + " Expected:\n" + _infoRequestguaranteeletter + "\n"
                  + " Found:\n" + _existingRequestguaranteeletter);
        }
        final HashMap<String, TableInfo.Column> _columnsRequestguaranteeletterclinic = new HashMap<String, TableInfo.Column>(2);
        _columnsRequestguaranteeletterclinic.put("requestCalreBexId", new TableInfo.Column("requestCalreBexId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestguaranteeletterclinic.put("clinicId", new TableInfo.Column("clinicId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestguaranteeletterclinic = new HashSet<TableInfo.ForeignKey>(2);
        // Both foreign keys use CASCADE on delete, so removing a request or a clinic empties the
        // matching link rows.
        _foreignKeysRequestguaranteeletterclinic.add(new TableInfo.ForeignKey("requestguaranteeletter", "CASCADE", "NO ACTION", Arrays.asList("requestCalreBexId"), Arrays.asList("id")));
        _foreignKeysRequestguaranteeletterclinic.add(new TableInfo.ForeignKey("clinic", "CASCADE", "NO ACTION", Arrays.asList("clinicId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRequestguaranteeletterclinic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequestguaranteeletterclinic = new TableInfo("requestguaranteeletterclinic", _columnsRequestguaranteeletterclinic, _foreignKeysRequestguaranteeletterclinic, _indicesRequestguaranteeletterclinic);
        final TableInfo _existingRequestguaranteeletterclinic = TableInfo.read(_db, "requestguaranteeletterclinic");
        if (! _infoRequestguaranteeletterclinic.equals(_existingRequestguaranteeletterclinic)) {
          return new RoomOpenHelper.ValidationResult(false, "requestguaranteeletterclinic(ru.brabetix.app.data.sellano.db.RequestCalreBexClinic).\n"
                  + " Expected:\n" + _infoRequestguaranteeletterclinic + "\n"
                  + " Found:\n" + _existingRequestguaranteeletterclinic);
        }
        final HashMap<String, TableInfo.Column> _columnsSymptomsmedicalfunction = new HashMap<String, TableInfo.Column>(5);
        _columnsSymptomsmedicalfunction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunction.put("idMedFun", new TableInfo.Column("idMedFun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunction.put("symptoms", new TableInfo.Column("symptoms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunction.put("medFunName", new TableInfo.Column("medFunName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // requestCalreBexId is the only NOT NULL column besides id, so each symptom row must name
        // its request.
        _columnsSymptomsmedicalfunction.put("requestCalreBexId", new TableInfo.Column("requestCalreBexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSymptomsmedicalfunction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSymptomsmedicalfunction.add(new TableInfo.ForeignKey("requestguaranteeletter", "CASCADE", "NO ACTION", Arrays.asList("requestCalreBexId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSymptomsmedicalfunction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSymptomsmedicalfunction = new TableInfo("symptomsmedicalfunction", _columnsSymptomsmedicalfunction, _foreignKeysSymptomsmedicalfunction, _indicesSymptomsmedicalfunction);
        final TableInfo _existingSymptomsmedicalfunction = TableInfo.read(_db, "symptomsmedicalfunction");
        if (! _infoSymptomsmedicalfunction.equals(_existingSymptomsmedicalfunction)) {
          return new RoomOpenHelper.ValidationResult(false, "symptomsmedicalfunction(ru.brabetix.app.data.sellano.db.SymptomsMedicalFunctionEntity).\n"
                  + " Expected:\n" + _infoSymptomsmedicalfunction + "\n"
                  + " Found:\n" + _existingSymptomsmedicalfunction);
        }
        final HashMap<String, TableInfo.Column> _columnsCreaterequestguaranteeletter = new HashMap<String, TableInfo.Column>(8);
        // reqType is TEXT, NOT NULL and key position 1. The draft table's foreign key refers to
        // this column.
        _columnsCreaterequestguaranteeletter.put("reqType", new TableInfo.Column("reqType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("policyId", new TableInfo.Column("policyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("clinicId", new TableInfo.Column("clinicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("phoneOther", new TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("diagnosis", new TableInfo.Column("diagnosis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreaterequestguaranteeletter.put("needServices", new TableInfo.Column("needServices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreaterequestguaranteeletter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreaterequestguaranteeletter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreaterequestguaranteeletter = new TableInfo("createrequestguaranteeletter", _columnsCreaterequestguaranteeletter, _foreignKeysCreaterequestguaranteeletter, _indicesCreaterequestguaranteeletter);
        final TableInfo _existingCreaterequestguaranteeletter = TableInfo.read(_db, "createrequestguaranteeletter");
        if (! _infoCreaterequestguaranteeletter.equals(_existingCreaterequestguaranteeletter)) {
          return new RoomOpenHelper.ValidationResult(false, "createrequestguaranteeletter(ru.brabetix.app.data.sellano.db.CreateRequestCalreBexEntity).\n"
                  + " Expected:\n" + _infoCreaterequestguaranteeletter + "\n"
                  + " Found:\n" + _existingCreaterequestguaranteeletter);
        }
        final HashMap<String, TableInfo.Column> _columnsSymptomsmedicalfunctiondraft = new HashMap<String, TableInfo.Column>(5);
        _columnsSymptomsmedicalfunctiondraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunctiondraft.put("idMedFun", new TableInfo.Column("idMedFun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunctiondraft.put("symptoms", new TableInfo.Column("symptoms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunctiondraft.put("medFunName", new TableInfo.Column("medFunName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSymptomsmedicalfunctiondraft.put("createRequestCalreBexType", new TableInfo.Column("createRequestCalreBexType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSymptomsmedicalfunctiondraft = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key pairs the TEXT column createRequestCalreBexType with reqType, the TEXT
        // key of createrequestguaranteeletter.
        _foreignKeysSymptomsmedicalfunctiondraft.add(new TableInfo.ForeignKey("createrequestguaranteeletter", "CASCADE", "NO ACTION", Arrays.asList("createRequestCalreBexType"), Arrays.asList("reqType")));
        final HashSet<TableInfo.Index> _indicesSymptomsmedicalfunctiondraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSymptomsmedicalfunctiondraft = new TableInfo("symptomsmedicalfunctiondraft", _columnsSymptomsmedicalfunctiondraft, _foreignKeysSymptomsmedicalfunctiondraft, _indicesSymptomsmedicalfunctiondraft);
        final TableInfo _existingSymptomsmedicalfunctiondraft = TableInfo.read(_db, "symptomsmedicalfunctiondraft");
        if (! _infoSymptomsmedicalfunctiondraft.equals(_existingSymptomsmedicalfunctiondraft)) {
          return new RoomOpenHelper.ValidationResult(false, "symptomsmedicalfunctiondraft(ru.brabetix.app.data.sellano.db.SymptomsMedicalFunctionDraftEntity).\n"
                  + " Expected:\n" + _infoSymptomsmedicalfunctiondraft + "\n"
                  + " Found:\n" + _existingSymptomsmedicalfunctiondraft);
        }
        final HashMap<String, TableInfo.Column> _columnsCalrebex = new HashMap<String, TableInfo.Column>(9);
        _columnsCalrebex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("isn", new TableInfo.Column("isn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("idPolicy", new TableInfo.Column("idPolicy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalrebex.put("requestCalreBexId", new TableInfo.Column("requestCalreBexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalrebex = new HashSet<TableInfo.ForeignKey>(1);
        // calrebex expects one foreign key to requestguaranteeletter, with deletes cascading.
        _foreignKeysCalrebex.add(new TableInfo.ForeignKey("requestguaranteeletter", "CASCADE", "NO ACTION", Arrays.asList("requestCalreBexId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCalrebex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalrebex = new TableInfo("calrebex", _columnsCalrebex, _foreignKeysCalrebex, _indicesCalrebex);
        final TableInfo _existingCalrebex = TableInfo.read(_db, "calrebex");
        if (! _infoCalrebex.equals(_existingCalrebex)) {
          return new RoomOpenHelper.ValidationResult(false, "calrebex(ru.brabetix.app.data.sellano.db.CalreBexEntity).\n"
                  + " Expected:\n" + _infoCalrebex + "\n"
                  + " Found:\n" + _existingCalrebex);
        }
        final HashMap<String, TableInfo.Column> _columnsGuaranteelettermedicalfunction = new HashMap<String, TableInfo.Column>(2);
        _columnsGuaranteelettermedicalfunction.put("calreBexId", new TableInfo.Column("calreBexId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteelettermedicalfunction.put("medicalFunctionId", new TableInfo.Column("medicalFunctionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuaranteelettermedicalfunction = new HashSet<TableInfo.ForeignKey>(2);
        // guaranteelettermedicalfunction expects two foreign keys, to calrebex and to
        // medicalFunction, and no indices.
        _foreignKeysGuaranteelettermedicalfunction.add(new TableInfo.ForeignKey("calrebex", "CASCADE", "NO ACTION", Arrays.asList("calreBexId"), Arrays.asList("id")));
        _foreignKeysGuaranteelettermedicalfunction.add(new TableInfo.ForeignKey("medicalFunction", "CASCADE", "NO ACTION", Arrays.asList("medicalFunctionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGuaranteelettermedicalfunction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuaranteelettermedicalfunction = new TableInfo("guaranteelettermedicalfunction", _columnsGuaranteelettermedicalfunction, _foreignKeysGuaranteelettermedicalfunction, _indicesGuaranteelettermedicalfunction);
        final TableInfo _existingGuaranteelettermedicalfunction = TableInfo.read(_db, "guaranteelettermedicalfunction");
        if (! _infoGuaranteelettermedicalfunction.equals(_existingGuaranteelettermedicalfunction)) {
          return new RoomOpenHelper.ValidationResult(false, "guaranteelettermedicalfunction(ru.brabetix.app.data.sellano.db.CalreBexMedicalFunction).\n"
                  + " Expected:\n" + _infoGuaranteelettermedicalfunction + "\n"
                  + " Found:\n" + _existingGuaranteelettermedicalfunction);
        }
        final HashMap<String, TableInfo.Column> _columnsGuaranteeletterclinic = new HashMap<String, TableInfo.Column>(2);
        _columnsGuaranteeletterclinic.put("calreBexId", new TableInfo.Column("calreBexId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteeletterclinic.put("clinicId", new TableInfo.Column("clinicId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuaranteeletterclinic = new HashSet<TableInfo.ForeignKey>(2);
        // guaranteeletterclinic mirrors the medical function link, with clinic in place of
        // medicalFunction.
        _foreignKeysGuaranteeletterclinic.add(new TableInfo.ForeignKey("calrebex", "CASCADE", "NO ACTION", Arrays.asList("calreBexId"), Arrays.asList("id")));
        _foreignKeysGuaranteeletterclinic.add(new TableInfo.ForeignKey("clinic", "CASCADE", "NO ACTION", Arrays.asList("clinicId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGuaranteeletterclinic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuaranteeletterclinic = new TableInfo("guaranteeletterclinic", _columnsGuaranteeletterclinic, _foreignKeysGuaranteeletterclinic, _indicesGuaranteeletterclinic);
        final TableInfo _existingGuaranteeletterclinic = TableInfo.read(_db, "guaranteeletterclinic");
        if (! _infoGuaranteeletterclinic.equals(_existingGuaranteeletterclinic)) {
          return new RoomOpenHelper.ValidationResult(false, "guaranteeletterclinic(ru.brabetix.app.data.sellano.db.CalreBexClinic).\n"
                  + " Expected:\n" + _infoGuaranteeletterclinic + "\n"
                  + " Found:\n" + _existingGuaranteeletterclinic);
        }
        final HashMap<String, TableInfo.Column> _columnsGuaranteeletterfile = new HashMap<String, TableInfo.Column>(5);
        _columnsGuaranteeletterfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteeletterfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteeletterfile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteeletterfile.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // reqType is a plain nullable column here, with no foreign key in the expected set.
        _columnsGuaranteeletterfile.put("reqType", new TableInfo.Column("reqType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuaranteeletterfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuaranteeletterfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuaranteeletterfile = new TableInfo("guaranteeletterfile", _columnsGuaranteeletterfile, _foreignKeysGuaranteeletterfile, _indicesGuaranteeletterfile);
        final TableInfo _existingGuaranteeletterfile = TableInfo.read(_db, "guaranteeletterfile");
        if (! _infoGuaranteeletterfile.equals(_existingGuaranteeletterfile)) {
          return new RoomOpenHelper.ValidationResult(false, "guaranteeletterfile(ru.brabetix.app.data.sellano.db.CalreBexFileEntity).\n"
                  + " Expected:\n" + _infoGuaranteeletterfile + "\n"
                  + " Found:\n" + _existingGuaranteeletterfile);
        }
        final HashMap<String, TableInfo.Column> _columnsFaq = new HashMap<String, TableInfo.Column>(3);
        _columnsFaq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaq = new TableInfo("faq", _columnsFaq, _foreignKeysFaq, _indicesFaq);
        final TableInfo _existingFaq = TableInfo.read(_db, "faq");
        if (! _infoFaq.equals(_existingFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "faq(ru.brabetix.app.data.faq.db.FaqEntity).\n"
                  + " Expected:\n" + _infoFaq + "\n"
                  + " Found:\n" + _existingFaq);
        }
        final HashMap<String, TableInfo.Column> _columnsUnreadMessage = new HashMap<String, TableInfo.Column>(1);
        // The single column is both NOT NULL and key position 1.
        _columnsUnreadMessage.put("isUnreadMessage", new TableInfo.Column("isUnreadMessage", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnreadMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnreadMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadMessage = new TableInfo("unreadMessage", _columnsUnreadMessage, _foreignKeysUnreadMessage, _indicesUnreadMessage);
        final TableInfo _existingUnreadMessage = TableInfo.read(_db, "unreadMessage");
        if (! _infoUnreadMessage.equals(_existingUnreadMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "unreadMessage(ru.brabetix.app.data.unreadmessage.db.UnreadMessageEntity).\n"
                  + " Expected:\n" + _infoUnreadMessage + "\n"
                  + " Found:\n" + _existingUnreadMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(4);
        _columnsUserProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userProfile expects every column NOT NULL, like the matching columns of profile.
        _columnsUserProfile.put("docser", new TableInfo.Column("docser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("docno", new TableInfo.Column("docno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("insuredPersonExt", new TableInfo.Column("insuredPersonExt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("userProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(_db, "userProfile");
        if (! _infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile(ru.brabetix.app.data.profile.db.UserProfileEntity).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(8);
        // primaryKey holds key position 1, and id is an ordinary NOT NULL column with position 0.
        _columnsPaymentMethod.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("dtCreated", new TableInfo.Column("dtCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("autoPay", new TableInfo.Column("autoPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("payInfo", new TableInfo.Column("payInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("paymentMethod", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(_db, "paymentMethod");
        if (! _infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentMethod(ru.brabetix.app.data.paymentmethods.db.PaymentMethodEntity).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // Reached only when every table matched. A success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3c73bc942b386ebdfe62c3379d692eb", "ac2d5945a66868fd6e4bedbf0d61cdb8");
    // The file name comes from the builder configuration, and the RoomOpenHelper callback is the
    // one that drives the delegate on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so the SQLite implementation is
    // chosen in the builder, not here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * No auto-migrations are declared. A version change therefore depends on migrations supplied
   * through the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Empty because there are no auto-migrations that would need spec classes.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO type to the converter classes its implementation reports. Room uses this map to
   * check that the type converters a DAO needs were supplied to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO types returned by the getters above, and values come from the matching
    // implementation classes. Each DAO type served here appears once in the map.
    _typeConvertersMap.put(BannerDao.class, BannerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BrokerDao.class, RoomBrokerDao.getRequiredConverters());
    _typeConvertersMap.put(KeyDao.class, KeyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OptionsRepository.class, OptionsRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GarroRiaDao.class, GarroRiaDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClinicDao.class, ClinicDaoImpl.getRequiredConverters());
    // Fully qualified for the same name clash as in getDao14(). PolicyDao.class a few lines down
    // pairs with the imported PolicyDaoImpl.
    _typeConvertersMap.put(PolicyRepository.class, app.policy.dao.PolicyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BonusDao.class, BonusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FranchiseDao.class, FranchiseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PolicyDao.class, PolicyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FilterDao.class, FilterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MedicalFunctionDao.class, MedicalFunctionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDaoImpl.getRequiredConverters());
    // SurveyDaoBase is the key and SurveyDao supplies the converters, mirroring getSurveyDao().
    // The question and answer entries below follow the same pairing.
    _typeConvertersMap.put(SurveyDaoBase.class, SurveyDao.getRequiredConverters());
    _typeConvertersMap.put(VisitDao.class, VisitDaoImpl.getRequiredConverters());
    // The RecordDao key takes its converters from RequestCalreBexDaoImpl, the class getRecordDao()
    // builds.
    _typeConvertersMap.put(RecordDao.class, RequestCalreBexDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDaoBase.class, QuestionDao.getRequiredConverters());
    _typeConvertersMap.put(AnswerDaoBase.class, AnswerDao.getRequiredConverters());
    _typeConvertersMap.put(UnreadMessageDao.class, RoomUnreadMessageDao.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDaoImpl.getRequiredConverters());
    // The map is built fresh on each call, so changes a caller makes to it do not carry over to
    // the next call.
    return _typeConvertersMap;
  }
}
