/*
 * Stores policies, clinics, medical functions, garroria entries, franchises and the link tables
 * between them in a Room SQLite database, and reads them back. Each single-table writer binds an
 * object through an insertion adapter, or runs one shared DELETE, inside its own transaction.
 * replaceCurrentPolicy, insertPolicyArgs and insertWithCurrent instead open an outer transaction
 * around the base class's logic, so its nested writes commit or roll back together. Readers bind a
 * pooled query and return an RxJava stream: an Observable re-runs when its listed tables change,
 * while a Single runs once. The readers map cursor rows to new objects by column name and decode
 * JSON text columns with static fromJson helpers.
 */
package app.policy.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.clinic2.Clinic;
import app.franchise2.Franchise;
import app.json.ContactJson;
import app.json.ItemListJson;
import app.json.PolicyJson;
import app.json.PolicyListJson;
import app.json.ProfileJson;
import app.medical.MedicalFunction;
import app.data.garroria.GarroRia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements PolicyRepository's abstract persistence methods against one RoomDatabase. The three
 * composite public methods delegate to the base implementation but wrap it in a transaction
 * bracket owned here.
 */
public final class PolicyDaoImpl extends PolicyRepository {
  /**
   * Database used by every adapter, shared statement and query in this class. Its
   * beginTransaction/endTransaction pairs can nest, which lets the composite methods enclose the
   * single-table writers in one outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes the one-column currentPolicy row from a SingleId. insertCurrentId uses it, and queryIds
   * reads the result back.
   */
  private final EntityInsertionAdapter<SingleId> __insertionAdapterOfSingleId;

  /**
   * Writes all fifteen policy columns. Four of them hold JSON text produced by static toJson
   * helpers, so the policy row has no separate child tables for those fields.
   */
  private final EntityInsertionAdapter<Policy> __insertionAdapterOfPolicy;

  /**
   * Writes the twenty-three clinic columns. The four clinic readers map the same column names back
   * with getColumnIndexOrThrow, so a renamed column must change in both places.
   */
  private final EntityInsertionAdapter<Clinic> __insertionAdapterOfClinic;

  /**
   * Writes garroria rows (id, name, code, isArchive). They are read by observeMedicalHelps per
   * clinic and by queryMedicalHelps per policy.
   */
  private final EntityInsertionAdapter<GarroRia> __insertionAdapterOfGarroRia;

  /**
   * Writes medicalFunction rows of id and name. These are the rows queryPolicyFunctions and
   * queryFunctions join against.
   */
  private final EntityInsertionAdapter<MedicalFunction> __insertionAdapterOfMedicalFunction;

  /**
   * Writes policy-to-garroria links into policymedicalhelp. queryMedicalHelps joins on these rows.
   */
  private final EntityInsertionAdapter<PolicyHelpLink> __insertionAdapterOfPolicyHelpLink;

  /**
   * Writes policy-to-function links into policyMedicalFunction, which queryPolicyFunctions reads.
   */
  private final EntityInsertionAdapter<PolicyFunctionLink> __insertionAdapterOfPolicyFunctionLink;

  /**
   * Writes policy-to-clinic links into policyclinic. Every clinic query filters through this
   * table, so a clinic without a link row for a policy never appears for that policy.
   */
  private final EntityInsertionAdapter<PolicyClinicPair> __insertionAdapterOfPolicyClinicPair;

  /**
   * Writes clinic-to-garroria links into clinicmedicalhelp. queryClinicsByFilters,
   * queryClinicsByFlags and observeMedicalHelps read them.
   */
  private final EntityInsertionAdapter<ClinicGarroRia> __insertionAdapterOfClinicGarroRia;

  /**
   * Writes franchise rows, each carrying both a policy id and a clinic id.
   */
  private final EntityInsertionAdapter<Franchise> __insertionAdapterOfFranchise;

  /**
   * Writes clinic-to-function links into clinicmedicalfunction. queryClinicsByFilters,
   * queryClinicsByIds and queryFunctions read them.
   */
  private final EntityInsertionAdapter<ClinicMedicalFunction> __insertionAdapterOfClinicMedicalFunction;

  private final SharedSQLiteStatement __preparedStmtOfDeletePolicy;

  /**
   * Empties currentPolicy and is used only by clear(), which leaves queryIds with nothing to emit.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentPolicy;

  /**
   * Deletes one policy's policymedicalhelp rows. deletePolicyHelps binds the policy id to its
   * single placeholder before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePolicyGarroRia;

  /**
   * Deletes one policy's policymedicalfunction rows, keyed by the policy id bound in
   * deletePolicyFunctions.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePolicyMedicalFunction;

  /**
   * Deletes one clinic's clinicmedicalhelp rows, keyed by the clinic id bound in
   * deleteClinicHelps.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClinicGarroRia;

  /**
   * Deletes one clinic's clinicmedicalfunction rows, keyed by the clinic id bound in
   * deleteClinicFunctions.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClinicMedicalFunction;

  /**
   * Deletes one policy's policyclinic rows, keyed by the policy id bound in deletePolicyClinics.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePolicyClinic;

  /**
   * Only the SQL text is supplied here. Room compiles each adapter's or shared statement's SQL
   * when it is first acquired, and reuses that compiled statement while no other caller holds it,
   * so no SQL runs during construction.
   */
  public PolicyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleId = new EntityInsertionAdapter<SingleId>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a uniqueness conflict does not fail. SQLite deletes the clashing
        // row and inserts this one, so writing an id that is already stored rewrites it instead of
        // throwing.
        return "INSERT OR REPLACE INTO `currentPolicy` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SingleId value) {
        // The id is the only placeholder and is bound as a primitive long, so this column never
        // receives NULL from here.
        statement.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfPolicy = new EntityInsertionAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 follow this column list in order. bind() must use the same
        // positions, or values land silently in the wrong columns.
        return "INSERT OR REPLACE INTO `policy` (`id`,`policynum`,`dtBegin`,`dtEnd`,`typePolicy`,`idInsPerson`,`isArchive`,`docFile`,`policyType`,`contract`,`program`,`franchiseType`,`programName`,`isChild`,`insuredPerson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Policy value) {
        // Primitive fields (id, typePolicy, idInsPerson, franchiseType) are bound directly. Only
        // the reference-typed fields get a null check.
        statement.bindLong(1, value.getId());
        // Each nullable string field binds SQL NULL when null, so the readers' isNull test turns
        // it back into a Java null.
        if (value.getPolicynum() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPolicynum());
        }
        if (value.getDtBegin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDtBegin());
        }
        if (value.getDtEnd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDtEnd());
        }
        statement.bindLong(5, value.getTypePolicy());
        statement.bindLong(6, value.getIdInsPerson());
        // Booleans are stored as 1 or 0. The readers compare getInt with zero, so any non-zero
        // stored value reads back as true.
        statement.bindLong(7, value.isArchive() ? 1L : 0L);
        if (value.getDocFile() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDocFile());
        }
        // Object fields are stored as JSON text. PolicyJson.toJson serialises the policy type, and
        // a null result is written as SQL NULL. queryPolicies and observePolicies reverse this
        // with PolicyJson.fromJson on the same column.
        final String _tmpPolicyType = PolicyJson.toJson(value.getPolicyType());
        if (_tmpPolicyType == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpPolicyType);
        }
        // Contract goes through ProfileJson, program through PolicyListJson and insuredPerson
        // through ContactJson. Each toJson must match the fromJson used on read, since the column
        // keeps nothing but that text.
        final String _tmpContract = ProfileJson.toJson(value.getContract());
        if (_tmpContract == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpContract);
        }
        final String _tmpProgram = PolicyListJson.toJson(value.getProgram());
        if (_tmpProgram == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpProgram);
        }
        // franchiseType is an int code here and is read back with getInt. It is separate from the
        // franchise table written by the Franchise adapter.
        statement.bindLong(12, value.getFranchiseType());
        if (value.getProgramName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getProgramName());
        }
        statement.bindLong(14, value.isChild() ? 1L : 0L);
        final String _tmpInsuredPerson = ContactJson.toJson(value.getInsuredPerson());
        if (_tmpInsuredPerson == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpInsuredPerson);
        }
      }
    };
    this.__insertionAdapterOfClinic = new EntityInsertionAdapter<Clinic>(__db) {
      @Override
      public String createQuery() {
        // 23 placeholders, in the order bind() fills them. The readers find these same column
        // names by name, not by position.
        return "INSERT OR REPLACE INTO `clinic` (`id`,`idset`,`nameset`,`namefil`,`addressDistrict`,`latitude`,`longitude`,`inn`,`timetable`,`phone`,`url`,`email`,`isReceptionCallCenter`,`adrcountry`,`adrindex`,`adrcity`,`adrstreet`,`adrhouse`,`adrbuilding`,`rating`,`recommend`,`isArchive`,`stations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Clinic value) {
        // id and idset are primitive longs, bound without null checks.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getIdset());
        if (value.getNameset() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNameset());
        }
        if (value.getNamefil() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNamefil());
        }
        if (value.getAddressDistrict() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAddressDistrict());
        }
        // The coordinates are bound as doubles and read with getDouble, so they round-trip at full
        // double precision.
        statement.bindDouble(6, value.getLatitude());
        statement.bindDouble(7, value.getLongitude());
        if (value.getInn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getInn());
        }
        if (value.getTimetable() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTimetable());
        }
        if (value.getPhone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPhone());
        }
        if (value.getUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUrl());
        }
        if (value.getEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getEmail());
        }
        // isReceptionCallCenter is stored as 1 or 0, like every boolean this class writes.
        statement.bindLong(13, value.isReceptionCallCenter() ? 1L : 0L);
        if (value.getAdrcountry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAdrcountry());
        }
        if (value.getAdrindex() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getAdrindex());
        }
        if (value.getAdrcity() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getAdrcity());
        }
        if (value.getAdrstreet() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAdrstreet());
        }
        if (value.getAdrhouse() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getAdrhouse());
        }
        if (value.getAdrbuilding() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getAdrbuilding());
        }
        // rating is bound as a double, but all four clinic readers fetch it with getFloat, so it
        // comes back at float precision.
        statement.bindDouble(20, value.getRating());
        statement.bindLong(21, value.getRecommend());
        statement.bindLong(22, value.isArchive() ? 1L : 0L);
        // The stations list is stored as JSON text via ItemListJson. The readers pass the text, or
        // null, to ItemListJson.fromJson.
        final String _tmpStations = ItemListJson.toJson(value.getStations());
        if (_tmpStations == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpStations);
        }
      }
    };
    this.__insertionAdapterOfGarroRia = new EntityInsertionAdapter<GarroRia>(__db) {
      @Override
      public String createQuery() {
        // The id comes from getGarroRiaId and isArchive from isArchived. The readers set them back
        // through setGarroRiaId and setArchived, so both accessor pairs must stay in step.
        return "INSERT OR REPLACE INTO `garroria` (`id`,`name`,`code`,`isArchive`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GarroRia value) {
        statement.bindLong(1, value.getGarroRiaId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        statement.bindLong(4, value.isArchived() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfMedicalFunction = new EntityInsertionAdapter<MedicalFunction>(__db) {
      @Override
      public String createQuery() {
        // Two columns, id and name. The name is the sort key for queryPolicyFunctions and
        // queryFunctions.
        return "INSERT OR REPLACE INTO `medicalFunction` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MedicalFunction value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfPolicyHelpLink = new EntityInsertionAdapter<PolicyHelpLink>(__db) {
      @Override
      public String createQuery() {
        // The garroRiaId column takes getHelpId(), so the link object calls the same id by a
        // different name than the column does.
        return "INSERT OR REPLACE INTO `policymedicalhelp` (`policyId`,`garroRiaId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PolicyHelpLink value) {
        statement.bindLong(1, value.getPolicyId());
        // Both ids are primitive longs, so a link row is never written with a NULL end.
        statement.bindLong(2, value.getHelpId());
      }
    };
    this.__insertionAdapterOfPolicyFunctionLink = new EntityInsertionAdapter<PolicyFunctionLink>(__db) {
      @Override
      public String createQuery() {
        // The table name is written in mixed case here. SQLite matches table names without regard
        // to case, so it is the same table the delete statement and the joins name in lowercase.
        return "INSERT OR REPLACE INTO `policyMedicalFunction` (`policyId`,`medicalFunctionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PolicyFunctionLink value) {
        statement.bindLong(1, value.getPolicyId());
        statement.bindLong(2, value.getFunctionId());
      }
    };
    this.__insertionAdapterOfPolicyClinicPair = new EntityInsertionAdapter<PolicyClinicPair>(__db) {
      @Override
      public String createQuery() {
        // Each pair here makes a clinic visible to the policy-filtered clinic queries for that
        // policy id.
        return "INSERT OR REPLACE INTO `policyclinic` (`policyId`,`clinicId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PolicyClinicPair value) {
        statement.bindLong(1, value.getPolicyId());
        statement.bindLong(2, value.getClinicId());
      }
    };
    this.__insertionAdapterOfClinicGarroRia = new EntityInsertionAdapter<ClinicGarroRia>(__db) {
      @Override
      public String createQuery() {
        // The clinic's help links. The filter queries test clinicmedicalhelp.garroRiaId against
        // the requested ids.
        return "INSERT OR REPLACE INTO `clinicmedicalhelp` (`clinicId`,`garroRiaId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClinicGarroRia value) {
        statement.bindLong(1, value.getClinicId());
        statement.bindLong(2, value.getGarroRiaId());
      }
    };
    this.__insertionAdapterOfFranchise = new EntityInsertionAdapter<Franchise>(__db) {
      @Override
      public String createQuery() {
        // dtBegin and dtEnd are bound as longs here, whereas the policy table stores its dates as
        // strings.
        return "INSERT OR REPLACE INTO `franchise` (`id`,`idPolicy`,`idClinic`,`name`,`typef`,`sizeRel`,`sizeAbs`,`dtBegin`,`dtEnd`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Franchise value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getIdPolicy());
        statement.bindLong(3, value.getIdClinic());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getTypef() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTypef());
        }
        // sizeRel and sizeAbs are bound as doubles. No reader in this class maps franchise rows
        // back.
        statement.bindDouble(6, value.getSizeRel());
        statement.bindDouble(7, value.getSizeAbs());
        statement.bindLong(8, value.getDtBegin());
        statement.bindLong(9, value.getDtEnd());
      }
    };
    this.__insertionAdapterOfClinicMedicalFunction = new EntityInsertionAdapter<ClinicMedicalFunction>(__db) {
      @Override
      public String createQuery() {
        // The clinic's function links. The clinic filter queries and queryFunctions join on
        // medicalFunctionId.
        return "INSERT OR REPLACE INTO `clinicmedicalfunction` (`clinicId`,`medicalFunctionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClinicMedicalFunction value) {
        statement.bindLong(1, value.getClinicId());
        statement.bindLong(2, value.getMedicalFunctionId());
      }
    };
    this.__preparedStmtOfDeletePolicy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM policy";
      }
    };
    this.__preparedStmtOfDeleteCurrentPolicy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every currentPolicy row is removed.
        return "DELETE FROM currentPolicy";
      }
    };
    this.__preparedStmtOfDeletePolicyGarroRia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is the policy id. The garroria rows themselves are not touched by this
        // statement.
        return "DELETE FROM policymedicalhelp WHERE policyId = ?";
      }
    };
    this.__preparedStmtOfDeletePolicyMedicalFunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Names the table in lowercase while the insert names it policyMedicalFunction. SQLite
        // treats both as one table.
        return "DELETE FROM policymedicalfunction WHERE policyId = ?";
      }
    };
    this.__preparedStmtOfDeleteClinicGarroRia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is the clinic id. Only link rows go, so garroria rows stay available to
        // other clinics and policies.
        return "DELETE FROM clinicmedicalhelp WHERE clinicId = ?";
      }
    };
    this.__preparedStmtOfDeleteClinicMedicalFunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is the clinic id, and only the clinic's function links are removed.
        return "DELETE FROM clinicmedicalfunction WHERE clinicId = ?";
      }
    };
    this.__preparedStmtOfDeletePolicyClinic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is the policy id. Clinic rows and their own function and help links are
        // kept.
        return "DELETE FROM policyclinic WHERE policyId = ?";
      }
    };
  }

  /**
   * Returns an empty list because the JSON columns are converted by direct static calls inside the
   * binders and readers, so no converter classes need registering with the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Emits the policy's clinics that have at least nFunctions of functionIds and at least nHelps of
   * helpIds, and re-runs whenever any of the four joined tables is written.
   */
  @Override
  public Observable<List<Clinic>> queryClinicsByFilters(final long policyId,
      final List<Long> functionIds, final List<Long> helpIds, final int nHelps,
      final int nFunctions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM clinic ");
    // Joining both link tables yields one row per function-help pair of a clinic. A clinic with 2
    // matching functions and 3 matching helps produces 6 rows, which is why the HAVING clause
    // counts DISTINCT ids rather than rows.
    _stringBuilder.append("INNER JOIN clinicmedicalfunction ON clinicmedicalfunction.clinicId = clinic.id ");
    // The ON clause spells clinicmedicalHelp with a capital H. SQLite resolves it to the joined
    // clinicmedicalhelp because identifiers match regardless of case.
    _stringBuilder.append("INNER JOIN clinicmedicalhelp ON clinicmedicalHelp.clinicId = clinic.id ");
    _stringBuilder.append("INNER JOIN policyclinic ON policyclinic.clinicId = clinic.id ");
    _stringBuilder.append("WHERE policyclinic.policyId = ");
    _stringBuilder.append("?");
    // functionIds come first in the SQL and in the bindings, even though the two count parameters
    // arrive with nHelps first.
    _stringBuilder.append(" AND clinicmedicalfunction.medicalFunctionId IN (");
    final int _inputSize = functionIds.size();
    // appendPlaceholders writes one ? per element, comma-separated, so 3 ids give ?,?,?. An empty
    // list writes nothing, SQLite's IN () then matches no row, and the emitted list is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND clinicmedicalhelp.garroRiaId IN (");
    final int _inputSize_1 = helpIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The closing parenthesis is followed directly by GROUP. SQLite tokenises ')GROUP' as two
    // tokens, so the missing space does not change the statement.
    _stringBuilder.append(")");
    // GROUP BY clinic.id collapses the cross-joined rows to one row per clinic. SELECT * then
    // returns that group's clinic columns, which are identical across its rows.
    _stringBuilder.append("GROUP BY clinic.id HAVING COUNT (DISTINCT clinicmedicalhelp.garroRiaId) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND COUNT (DISTINCT clinicmedicalfunction.medicalFunctionId) >= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked count: 3 function ids and 2 help ids give 1 + 3 + 2 + 1 + 1 = 8. The policy is at 1,
    // functions at 2 to 4, helps at 5 and 6, nHelps at 7 and nFunctions at 8.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1;
    // acquire takes a pooled query object sized for _argCount bindings. It goes back to the pool
    // in finalize below, not at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, policyId);
    // Each group's start is set from the sizes instead of relying on the running index, so every
    // group begins where the placeholder layout puts it.
    _argIndex = 2;
    for (Long _item : functionIds) {
      // A null id binds SQL NULL. NULL never equals a stored id, so that element matches no link
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // 2 + _inputSize is the first help placeholder, which is 5 in the 3-and-2 example.
    _argIndex = 2 + _inputSize;
    for (Long _item_1 : helpIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // nHelps goes into the first HAVING placeholder, the one compared with the distinct garroria
    // count. That order follows the HAVING clause, not the method signature.
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, nHelps);
    // nFunctions fills the last placeholder, 3 + both list sizes, which is 8 in the example.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, nFunctions);
    // false says the query does not need its own transaction. The table array tells Room which
    // writes invalidate the result and trigger call() again for subscribers.
    return RxRoom.createObservable(__db, false, new String[]{"clinic","clinicmedicalfunction","clinicmedicalhelp","policyclinic"}, new Callable<List<Clinic>>() {
      @Override
      public List<Clinic> call() throws Exception {
        // DBUtil.query runs the bound statement with no cursor copy and no cancellation signal.
        // The pooled statement keeps its bindings, so every re-run uses the same arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name. The joined link tables only carry clinicId, policyId,
          // medicalFunctionId and garroRiaId, so "id" here can only resolve to clinic.id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdset = CursorUtil.getColumnIndexOrThrow(_cursor, "idset");
          final int _cursorIndexOfNameset = CursorUtil.getColumnIndexOrThrow(_cursor, "nameset");
          final int _cursorIndexOfNamefil = CursorUtil.getColumnIndexOrThrow(_cursor, "namefil");
          final int _cursorIndexOfAddressDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDistrict");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsReceptionCallCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceptionCallCenter");
          final int _cursorIndexOfAdrcountry = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcountry");
          final int _cursorIndexOfAdrindex = CursorUtil.getColumnIndexOrThrow(_cursor, "adrindex");
          final int _cursorIndexOfAdrcity = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcity");
          final int _cursorIndexOfAdrstreet = CursorUtil.getColumnIndexOrThrow(_cursor, "adrstreet");
          final int _cursorIndexOfAdrhouse = CursorUtil.getColumnIndexOrThrow(_cursor, "adrhouse");
          final int _cursorIndexOfAdrbuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "adrbuilding");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
          // The list is presized to the cursor's row count, which after GROUP BY equals the number
          // of matching clinics.
          final List<Clinic> _result = new ArrayList<Clinic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Clinic _item;
            // Each row builds a new Clinic through setters, so Clinic must offer a no-argument
            // constructor and one setter per mapped column.
            _item = new Clinic();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpIdset;
            _tmpIdset = _cursor.getLong(_cursorIndexOfIdset);
            _item.setIdset(_tmpIdset);
            final String _tmpNameset;
            // isNull is tested before getString so that a stored NULL becomes a Java null rather
            // than depending on how the cursor renders NULL as text.
            if (_cursor.isNull(_cursorIndexOfNameset)) {
              _tmpNameset = null;
            } else {
              _tmpNameset = _cursor.getString(_cursorIndexOfNameset);
            }
            _item.setNameset(_tmpNameset);
            final String _tmpNamefil;
            if (_cursor.isNull(_cursorIndexOfNamefil)) {
              _tmpNamefil = null;
            } else {
              _tmpNamefil = _cursor.getString(_cursorIndexOfNamefil);
            }
            _item.setNamefil(_tmpNamefil);
            final String _tmpAddressDistrict;
            if (_cursor.isNull(_cursorIndexOfAddressDistrict)) {
              _tmpAddressDistrict = null;
            } else {
              _tmpAddressDistrict = _cursor.getString(_cursorIndexOfAddressDistrict);
            }
            _item.setAddressDistrict(_tmpAddressDistrict);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _item.setInn(_tmpInn);
            final String _tmpTimetable;
            if (_cursor.isNull(_cursorIndexOfTimetable)) {
              _tmpTimetable = null;
            } else {
              _tmpTimetable = _cursor.getString(_cursorIndexOfTimetable);
            }
            _item.setTimetable(_tmpTimetable);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final boolean _tmpIsReceptionCallCenter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReceptionCallCenter);
            // Any non-zero stored integer maps to true, matching the 1 or 0 written by the Clinic
            // adapter.
            _tmpIsReceptionCallCenter = _tmp != 0;
            _item.setReceptionCallCenter(_tmpIsReceptionCallCenter);
            final String _tmpAdrcountry;
            if (_cursor.isNull(_cursorIndexOfAdrcountry)) {
              _tmpAdrcountry = null;
            } else {
              _tmpAdrcountry = _cursor.getString(_cursorIndexOfAdrcountry);
            }
            _item.setAdrcountry(_tmpAdrcountry);
            final String _tmpAdrindex;
            if (_cursor.isNull(_cursorIndexOfAdrindex)) {
              _tmpAdrindex = null;
            } else {
              _tmpAdrindex = _cursor.getString(_cursorIndexOfAdrindex);
            }
            _item.setAdrindex(_tmpAdrindex);
            final String _tmpAdrcity;
            if (_cursor.isNull(_cursorIndexOfAdrcity)) {
              _tmpAdrcity = null;
            } else {
              _tmpAdrcity = _cursor.getString(_cursorIndexOfAdrcity);
            }
            _item.setAdrcity(_tmpAdrcity);
            final String _tmpAdrstreet;
            if (_cursor.isNull(_cursorIndexOfAdrstreet)) {
              _tmpAdrstreet = null;
            } else {
              _tmpAdrstreet = _cursor.getString(_cursorIndexOfAdrstreet);
            }
            _item.setAdrstreet(_tmpAdrstreet);
            final String _tmpAdrhouse;
            if (_cursor.isNull(_cursorIndexOfAdrhouse)) {
              _tmpAdrhouse = null;
            } else {
              _tmpAdrhouse = _cursor.getString(_cursorIndexOfAdrhouse);
            }
            _item.setAdrhouse(_tmpAdrhouse);
            final String _tmpAdrbuilding;
            if (_cursor.isNull(_cursorIndexOfAdrbuilding)) {
              _tmpAdrbuilding = null;
            } else {
              _tmpAdrbuilding = _cursor.getString(_cursorIndexOfAdrbuilding);
            }
            _item.setAdrbuilding(_tmpAdrbuilding);
            final float _tmpRating;
            // rating is read as a float even though it was bound with bindDouble.
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final int _tmpRecommend;
            _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
            _item.setRecommend(_tmpRecommend);
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            _item.setArchive(_tmpIsArchive);
            final String _tmpStations;
            if (_cursor.isNull(_cursorIndexOfStations)) {
              _tmpStations = null;
            } else {
              _tmpStations = _cursor.getString(_cursorIndexOfStations);
            }
            // The raw stations text, including null, goes to ItemListJson.fromJson, which decides
            // what an absent list becomes.
            _item.setStations(ItemListJson.fromJson(_tmpStations));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even when a column lookup or a JSON decode throws partway through
          // the rows.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage collected, not when a
      // subscriber disposes. The same bound statement must survive every re-run of call() for the
      // Observable's lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the policy's clinics linked to at least nIds of the given function ids. Only
   * clinicmedicalfunction is joined, so each matching function link adds exactly one row per
   * clinic.
   */
  @Override
  public Observable<List<Clinic>> queryClinicsByIds(final long policyId, final List<Long> ids,
      final int nIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM clinic ");
    _stringBuilder.append("INNER JOIN clinicmedicalfunction ON clinicmedicalfunction.clinicId = clinic.id ");
    _stringBuilder.append("INNER JOIN policyclinic ON policyclinic.clinicId = clinic.id ");
    _stringBuilder.append("WHERE policyclinic.policyId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND clinicmedicalfunction.medicalFunctionId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // COUNT(*) counts matching link rows per clinic. Given ids 10, 11 and 12, a clinic linked to
    // 10 and 12 counts 2, so nIds 3 drops it and nIds 2 keeps it. A repeated id such as 10, 10
    // still matches that link once.
    _stringBuilder.append("GROUP BY clinic.id HAVING COUNT (*) >= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked count: 4 ids give 1 + 4 + 1 = 6 arguments, with the policy at 1, the ids at 2 to 5
    // and nIds at 6.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, policyId);
    _argIndex = 2;
    // Ids are bound in list order from position 2. A null element binds SQL NULL and cannot match.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    // nIds lands at 2 + ids.size(), the single HAVING placeholder. With an empty list that is
    // position 2, and the empty IN () leaves no rows to count.
    _statement.bindLong(_argIndex, nIds);
    // Writes to clinic, clinicmedicalfunction or policyclinic make Room re-run call() and emit a
    // fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"clinic","clinicmedicalfunction","policyclinic"}, new Callable<List<Clinic>>() {
      @Override
      public List<Clinic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "id" can only be clinic.id, since clinicmedicalfunction and policyclinic are written
          // with clinicId, medicalFunctionId and policyId, not id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdset = CursorUtil.getColumnIndexOrThrow(_cursor, "idset");
          final int _cursorIndexOfNameset = CursorUtil.getColumnIndexOrThrow(_cursor, "nameset");
          final int _cursorIndexOfNamefil = CursorUtil.getColumnIndexOrThrow(_cursor, "namefil");
          final int _cursorIndexOfAddressDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDistrict");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsReceptionCallCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceptionCallCenter");
          final int _cursorIndexOfAdrcountry = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcountry");
          final int _cursorIndexOfAdrindex = CursorUtil.getColumnIndexOrThrow(_cursor, "adrindex");
          final int _cursorIndexOfAdrcity = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcity");
          final int _cursorIndexOfAdrstreet = CursorUtil.getColumnIndexOrThrow(_cursor, "adrstreet");
          final int _cursorIndexOfAdrhouse = CursorUtil.getColumnIndexOrThrow(_cursor, "adrhouse");
          final int _cursorIndexOfAdrbuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "adrbuilding");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
          // After GROUP BY there is one cursor row per clinic, so the presized list matches the
          // emitted count.
          final List<Clinic> _result = new ArrayList<Clinic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Clinic _item_1;
            _item_1 = new Clinic();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpIdset;
            _tmpIdset = _cursor.getLong(_cursorIndexOfIdset);
            _item_1.setIdset(_tmpIdset);
            final String _tmpNameset;
            if (_cursor.isNull(_cursorIndexOfNameset)) {
              _tmpNameset = null;
            } else {
              _tmpNameset = _cursor.getString(_cursorIndexOfNameset);
            }
            _item_1.setNameset(_tmpNameset);
            final String _tmpNamefil;
            if (_cursor.isNull(_cursorIndexOfNamefil)) {
              _tmpNamefil = null;
            } else {
              _tmpNamefil = _cursor.getString(_cursorIndexOfNamefil);
            }
            _item_1.setNamefil(_tmpNamefil);
            final String _tmpAddressDistrict;
            if (_cursor.isNull(_cursorIndexOfAddressDistrict)) {
              _tmpAddressDistrict = null;
            } else {
              _tmpAddressDistrict = _cursor.getString(_cursorIndexOfAddressDistrict);
            }
            _item_1.setAddressDistrict(_tmpAddressDistrict);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setLongitude(_tmpLongitude);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _item_1.setInn(_tmpInn);
            final String _tmpTimetable;
            if (_cursor.isNull(_cursorIndexOfTimetable)) {
              _tmpTimetable = null;
            } else {
              _tmpTimetable = _cursor.getString(_cursorIndexOfTimetable);
            }
            _item_1.setTimetable(_tmpTimetable);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final boolean _tmpIsReceptionCallCenter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceptionCallCenter);
            // Non-zero means true, the inverse of the 1 or 0 written on insert.
            _tmpIsReceptionCallCenter = _tmp_1 != 0;
            _item_1.setReceptionCallCenter(_tmpIsReceptionCallCenter);
            final String _tmpAdrcountry;
            if (_cursor.isNull(_cursorIndexOfAdrcountry)) {
              _tmpAdrcountry = null;
            } else {
              _tmpAdrcountry = _cursor.getString(_cursorIndexOfAdrcountry);
            }
            _item_1.setAdrcountry(_tmpAdrcountry);
            final String _tmpAdrindex;
            if (_cursor.isNull(_cursorIndexOfAdrindex)) {
              _tmpAdrindex = null;
            } else {
              _tmpAdrindex = _cursor.getString(_cursorIndexOfAdrindex);
            }
            _item_1.setAdrindex(_tmpAdrindex);
            final String _tmpAdrcity;
            if (_cursor.isNull(_cursorIndexOfAdrcity)) {
              _tmpAdrcity = null;
            } else {
              _tmpAdrcity = _cursor.getString(_cursorIndexOfAdrcity);
            }
            _item_1.setAdrcity(_tmpAdrcity);
            final String _tmpAdrstreet;
            if (_cursor.isNull(_cursorIndexOfAdrstreet)) {
              _tmpAdrstreet = null;
            } else {
              _tmpAdrstreet = _cursor.getString(_cursorIndexOfAdrstreet);
            }
            _item_1.setAdrstreet(_tmpAdrstreet);
            final String _tmpAdrhouse;
            if (_cursor.isNull(_cursorIndexOfAdrhouse)) {
              _tmpAdrhouse = null;
            } else {
              _tmpAdrhouse = _cursor.getString(_cursorIndexOfAdrhouse);
            }
            _item_1.setAdrhouse(_tmpAdrhouse);
            final String _tmpAdrbuilding;
            if (_cursor.isNull(_cursorIndexOfAdrbuilding)) {
              _tmpAdrbuilding = null;
            } else {
              _tmpAdrbuilding = _cursor.getString(_cursorIndexOfAdrbuilding);
            }
            _item_1.setAdrbuilding(_tmpAdrbuilding);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item_1.setRating(_tmpRating);
            final int _tmpRecommend;
            _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
            _item_1.setRecommend(_tmpRecommend);
            final boolean _tmpIsArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_2 != 0;
            _item_1.setArchive(_tmpIsArchive);
            final String _tmpStations;
            if (_cursor.isNull(_cursorIndexOfStations)) {
              _tmpStations = null;
            } else {
              _tmpStations = _cursor.getString(_cursorIndexOfStations);
            }
            // Stations are decoded per row, so a malformed JSON value aborts the whole emission
            // rather than skipping one clinic.
            _item_1.setStations(ItemListJson.fromJson(_tmpStations));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor on both the normal and the exceptional path.
          _cursor.close();
        }
      }

      // Holds the pooled query until this Callable becomes unreachable, for as long as the
      // Observable can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * flagIds are matched against clinicmedicalhelp.garroRiaId, so they are medical help ids. A
   * clinic is kept when at least nFlags of its help links are in the list.
   */
  @Override
  public Observable<List<Clinic>> queryClinicsByFlags(final long policyId,
      final List<Long> flagIds, final int nFlags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM clinic ");
    _stringBuilder.append("INNER JOIN clinicmedicalhelp ON clinicmedicalhelp.clinicId = clinic.id ");
    // policyclinic.clinicid is spelled differently from the clinicId column it names. SQLite
    // matches column names without regard to case.
    _stringBuilder.append("INNER JOIN policyclinic ON policyclinic.clinicid = clinic.id ");
    _stringBuilder.append("WHERE policyclinic.policyId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND clinicmedicalhelp.garroRiaId IN (");
    final int _inputSize = flagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Example: flags 5 and 7 with nFlags 2 keep a clinic linked to both and drop one linked only
    // to 5. With nFlags 0, every clinic with at least one listed flag stays, since only clinics
    // with some matching row form a group.
    _stringBuilder.append("GROUP BY clinic.id HAVING COUNT (*)  >= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // 1 + size + 1, so two flags give 4 arguments with nFlags last at position 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, policyId);
    _argIndex = 2;
    // Flags are bound in list order starting at position 2, straight after the policy id.
    for (Long _item : flagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, nFlags);
    // The result tracks clinic, clinicmedicalhelp and policyclinic. A write to
    // clinicmedicalfunction does not re-run this query, since that table is not joined.
    return RxRoom.createObservable(__db, false, new String[]{"clinic","clinicmedicalhelp","policyclinic"}, new Callable<List<Clinic>>() {
      @Override
      public List<Clinic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "id" is clinic.id here too, since both joined link tables are written without an id
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdset = CursorUtil.getColumnIndexOrThrow(_cursor, "idset");
          final int _cursorIndexOfNameset = CursorUtil.getColumnIndexOrThrow(_cursor, "nameset");
          final int _cursorIndexOfNamefil = CursorUtil.getColumnIndexOrThrow(_cursor, "namefil");
          final int _cursorIndexOfAddressDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDistrict");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsReceptionCallCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceptionCallCenter");
          final int _cursorIndexOfAdrcountry = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcountry");
          final int _cursorIndexOfAdrindex = CursorUtil.getColumnIndexOrThrow(_cursor, "adrindex");
          final int _cursorIndexOfAdrcity = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcity");
          final int _cursorIndexOfAdrstreet = CursorUtil.getColumnIndexOrThrow(_cursor, "adrstreet");
          final int _cursorIndexOfAdrhouse = CursorUtil.getColumnIndexOrThrow(_cursor, "adrhouse");
          final int _cursorIndexOfAdrbuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "adrbuilding");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
          // One element per grouped clinic, in whatever order SQLite returns the groups, because
          // no ORDER BY is given.
          final List<Clinic> _result = new ArrayList<Clinic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Clinic _item_1;
            _item_1 = new Clinic();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpIdset;
            _tmpIdset = _cursor.getLong(_cursorIndexOfIdset);
            _item_1.setIdset(_tmpIdset);
            final String _tmpNameset;
            if (_cursor.isNull(_cursorIndexOfNameset)) {
              _tmpNameset = null;
            } else {
              _tmpNameset = _cursor.getString(_cursorIndexOfNameset);
            }
            _item_1.setNameset(_tmpNameset);
            final String _tmpNamefil;
            if (_cursor.isNull(_cursorIndexOfNamefil)) {
              _tmpNamefil = null;
            } else {
              _tmpNamefil = _cursor.getString(_cursorIndexOfNamefil);
            }
            _item_1.setNamefil(_tmpNamefil);
            final String _tmpAddressDistrict;
            if (_cursor.isNull(_cursorIndexOfAddressDistrict)) {
              _tmpAddressDistrict = null;
            } else {
              _tmpAddressDistrict = _cursor.getString(_cursorIndexOfAddressDistrict);
            }
            _item_1.setAddressDistrict(_tmpAddressDistrict);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item_1.setLongitude(_tmpLongitude);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _item_1.setInn(_tmpInn);
            final String _tmpTimetable;
            if (_cursor.isNull(_cursorIndexOfTimetable)) {
              _tmpTimetable = null;
            } else {
              _tmpTimetable = _cursor.getString(_cursorIndexOfTimetable);
            }
            _item_1.setTimetable(_tmpTimetable);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final boolean _tmpIsReceptionCallCenter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceptionCallCenter);
            _tmpIsReceptionCallCenter = _tmp_1 != 0;
            _item_1.setReceptionCallCenter(_tmpIsReceptionCallCenter);
            final String _tmpAdrcountry;
            if (_cursor.isNull(_cursorIndexOfAdrcountry)) {
              _tmpAdrcountry = null;
            } else {
              _tmpAdrcountry = _cursor.getString(_cursorIndexOfAdrcountry);
            }
            _item_1.setAdrcountry(_tmpAdrcountry);
            final String _tmpAdrindex;
            if (_cursor.isNull(_cursorIndexOfAdrindex)) {
              _tmpAdrindex = null;
            } else {
              _tmpAdrindex = _cursor.getString(_cursorIndexOfAdrindex);
            }
            _item_1.setAdrindex(_tmpAdrindex);
            final String _tmpAdrcity;
            if (_cursor.isNull(_cursorIndexOfAdrcity)) {
              _tmpAdrcity = null;
            } else {
              _tmpAdrcity = _cursor.getString(_cursorIndexOfAdrcity);
            }
            _item_1.setAdrcity(_tmpAdrcity);
            final String _tmpAdrstreet;
            if (_cursor.isNull(_cursorIndexOfAdrstreet)) {
              _tmpAdrstreet = null;
            } else {
              _tmpAdrstreet = _cursor.getString(_cursorIndexOfAdrstreet);
            }
            _item_1.setAdrstreet(_tmpAdrstreet);
            final String _tmpAdrhouse;
            if (_cursor.isNull(_cursorIndexOfAdrhouse)) {
              _tmpAdrhouse = null;
            } else {
              _tmpAdrhouse = _cursor.getString(_cursorIndexOfAdrhouse);
            }
            _item_1.setAdrhouse(_tmpAdrhouse);
            final String _tmpAdrbuilding;
            if (_cursor.isNull(_cursorIndexOfAdrbuilding)) {
              _tmpAdrbuilding = null;
            } else {
              _tmpAdrbuilding = _cursor.getString(_cursorIndexOfAdrbuilding);
            }
            _item_1.setAdrbuilding(_tmpAdrbuilding);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item_1.setRating(_tmpRating);
            final int _tmpRecommend;
            _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
            _item_1.setRecommend(_tmpRecommend);
            final boolean _tmpIsArchive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_2 != 0;
            _item_1.setArchive(_tmpIsArchive);
            final String _tmpStations;
            if (_cursor.isNull(_cursorIndexOfStations)) {
              _tmpStations = null;
            } else {
              _tmpStations = _cursor.getString(_cursorIndexOfStations);
            }
            // The same ItemListJson decoding as the other clinic readers keeps stations consistent
            // across all clinic queries.
            _item_1.setStations(ItemListJson.fromJson(_tmpStations));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed on every path before call() returns or throws.
          _cursor.close();
        }
      }

      // Finalisation is the only place this pooled query is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a list holding at most one policy, the row whose id matches the argument. An unknown id
   * gives an empty list, and any write to policy triggers a new emission.
   */
  @Override
  public Observable<List<Policy>> queryPolicies(final long id) {
    // '? = id' is the same comparison as 'id = ?', and LIMIT 1 caps the list at one element.
    final String _sql = "SELECT * FROM policy WHERE ? = id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, false, new String[]{"policy"}, new Callable<List<Policy>>() {
      @Override
      public List<Policy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The fifteen indexes are resolved once per run. They must match the column names
          // written by the Policy adapter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPolicynum = CursorUtil.getColumnIndexOrThrow(_cursor, "policynum");
          final int _cursorIndexOfDtBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "dtBegin");
          final int _cursorIndexOfDtEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dtEnd");
          final int _cursorIndexOfTypePolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "typePolicy");
          final int _cursorIndexOfIdInsPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "idInsPerson");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfDocFile = CursorUtil.getColumnIndexOrThrow(_cursor, "docFile");
          final int _cursorIndexOfPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "policyType");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
          final int _cursorIndexOfFranchiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "franchiseType");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
          final int _cursorIndexOfInsuredPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPerson");
          final List<Policy> _result = new ArrayList<Policy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Policy _item;
            _item = new Policy();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPolicynum;
            if (_cursor.isNull(_cursorIndexOfPolicynum)) {
              _tmpPolicynum = null;
            } else {
              _tmpPolicynum = _cursor.getString(_cursorIndexOfPolicynum);
            }
            _item.setPolicynum(_tmpPolicynum);
            final String _tmpDtBegin;
            if (_cursor.isNull(_cursorIndexOfDtBegin)) {
              _tmpDtBegin = null;
            } else {
              _tmpDtBegin = _cursor.getString(_cursorIndexOfDtBegin);
            }
            _item.setDtBegin(_tmpDtBegin);
            final String _tmpDtEnd;
            if (_cursor.isNull(_cursorIndexOfDtEnd)) {
              _tmpDtEnd = null;
            } else {
              _tmpDtEnd = _cursor.getString(_cursorIndexOfDtEnd);
            }
            _item.setDtEnd(_tmpDtEnd);
            final int _tmpTypePolicy;
            // typePolicy is read with getInt, a narrower type than the bindLong used on write.
            _tmpTypePolicy = _cursor.getInt(_cursorIndexOfTypePolicy);
            _item.setTypePolicy(_tmpTypePolicy);
            final long _tmpIdInsPerson;
            _tmpIdInsPerson = _cursor.getLong(_cursorIndexOfIdInsPerson);
            _item.setIdInsPerson(_tmpIdInsPerson);
            final boolean _tmpIsArchive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp != 0;
            // Any non-zero stored value becomes an archived policy.
            _item.setArchive(_tmpIsArchive);
            final String _tmpDocFile;
            if (_cursor.isNull(_cursorIndexOfDocFile)) {
              _tmpDocFile = null;
            } else {
              _tmpDocFile = _cursor.getString(_cursorIndexOfDocFile);
            }
            _item.setDocFile(_tmpDocFile);
            final String _tmpPolicyType;
            if (_cursor.isNull(_cursorIndexOfPolicyType)) {
              _tmpPolicyType = null;
            } else {
              _tmpPolicyType = _cursor.getString(_cursorIndexOfPolicyType);
            }
            // PolicyJson.fromJson receives the raw text or null, the inverse of the toJson used
            // when the row was written.
            _item.setPolicyType(PolicyJson.fromJson(_tmpPolicyType));
            final String _tmpContract;
            if (_cursor.isNull(_cursorIndexOfContract)) {
              _tmpContract = null;
            } else {
              _tmpContract = _cursor.getString(_cursorIndexOfContract);
            }
            // ProfileJson decodes the contract column. It must read the format ProfileJson.toJson
            // produced.
            _item.setContract(ProfileJson.fromJson(_tmpContract));
            final String _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmpProgram = null;
            } else {
              _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            }
            // PolicyListJson decodes the program column.
            _item.setProgram(PolicyListJson.fromJson(_tmpProgram));
            final int _tmpFranchiseType;
            _tmpFranchiseType = _cursor.getInt(_cursorIndexOfFranchiseType);
            _item.setFranchiseType(_tmpFranchiseType);
            final String _tmpProgramName;
            if (_cursor.isNull(_cursorIndexOfProgramName)) {
              _tmpProgramName = null;
            } else {
              _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            }
            _item.setProgramName(_tmpProgramName);
            final boolean _tmpIsChild;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChild);
            _tmpIsChild = _tmp_1 != 0;
            _item.setChild(_tmpIsChild);
            final String _tmpInsuredPerson;
            if (_cursor.isNull(_cursorIndexOfInsuredPerson)) {
              _tmpInsuredPerson = null;
            } else {
              _tmpInsuredPerson = _cursor.getString(_cursorIndexOfInsuredPerson);
            }
            // ContactJson decodes the insured person. All four JSON columns are decoded for every
            // row, even when the caller needs only one field.
            _item.setInsuredPerson(ContactJson.fromJson(_tmpInsuredPerson));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes whether mapping finished or a decode threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is collected, after the Observable
        // is gone.
        _statement.release();
      }
    });
  }

  /**
   * Emits the medical functions linked to a policy through policymedicalfunction, sorted by name,
   * whenever either table changes.
   */
  @Override
  public Observable<List<MedicalFunction>> queryPolicyFunctions(final long id) {
    // The link table's written columns are policyId and medicalFunctionId, so NAME and id resolve
    // to medicalfunction's columns. ORDER BY uses SQLite's default binary collation, so uppercase
    // names sort before lowercase ones.
    final String _sql = "SELECT * FROM medicalfunction INNER JOIN policymedicalfunction ON medicalFunction.id = policyMedicalFunction.medicalFunctionId WHERE policymedicalfunction.policyId = ? ORDER BY NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Both the function table and the link table are tracked, so adding a link or renaming a
    // function re-emits.
    return RxRoom.createObservable(__db, false, new String[]{"medicalfunction","policymedicalfunction"}, new Callable<List<MedicalFunction>>() {
      @Override
      public List<MedicalFunction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only id and name are mapped. The link table's columns in the joined row are ignored.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MedicalFunction> _result = new ArrayList<MedicalFunction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicalFunction _item;
            _item = new MedicalFunction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          // An empty list is emitted when the policy has no function links.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the garroria rows linked to one clinic through clinicmedicalhelp.
   */
  @Override
  public Single<List<GarroRia>> observeMedicalHelps(final long clinicId) {
    final String _sql = "SELECT * FROM garroria INNER JOIN clinicmedicalhelp ON clinicmedicalhelp.garroRiaId = garroria.id WHERE clinicmedicalhelp.clinicId = ?";
    // One argument, the clinic id, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clinicId);
    // createSingle takes no table names, so this query runs once per subscription and does not
    // follow later writes to garroria or clinicmedicalhelp. An empty join gives an empty list,
    // never null.
    return RxRoom.createSingle(new Callable<List<GarroRia>>() {
      @Override
      public List<GarroRia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // id, name, code and isArchive are looked up by name, so the join's extra columns do not
          // shift the mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          // garroria rows carry id, name, code and isArchive. The clinicmedicalhelp columns
          // from the join are not mapped.
          final List<GarroRia> _result = new ArrayList<GarroRia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GarroRia _item;
            _item = new GarroRia();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setGarroRiaId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final boolean _tmpIsArchive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp != 0;
            // setArchived is the counterpart of the isArchived getter used by the garroria
            // adapter.
            _item.setArchived(_tmpIsArchive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // For this Single the query runs only once, but the pooled statement is still held until the
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the current policy id as a list of zero or one SingleId. It re-emits after
   * insertCurrentId or clear writes currentPolicy.
   */
  @Override
  public Observable<List<SingleId>> queryIds() {
    final String _sql = "SELECT * FROM currentPolicy LIMIT 1";
    // The query takes no arguments, so the pooled query is acquired with 0 bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"currentPolicy"}, new Callable<List<SingleId>>() {
      @Override
      public List<SingleId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // With LIMIT 1 the list holds at most one element. An empty list means no current policy
          // is stored.
          final List<SingleId> _result = new ArrayList<SingleId>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SingleId _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // SingleId is built through its constructor from the id rather than through setters.
            _item = new SingleId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes every currentPolicy row in its own transaction. Policies, clinics and links are left
   * in place, and queryIds then emits an empty list.
   */
  @Override
  public void clear() {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the beginTransaction()/endTransaction() bracket and released after it, so it
    // goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentPolicy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // setTransactionSuccessful() is reached only when the delete returns without throwing, while endTransaction() in finally runs
      // either way.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction(), so it stays held until the bracket around the
      // delete has closed.
      __preparedStmtOfDeleteCurrentPolicy.release(_stmt);
    }
  }

  /**
   * Deletes every clinicmedicalhelp row for the clinic. The garroria rows remain, so
   * observeMedicalHelps for this clinic then returns an empty list until new links arrive.
   */
  @Override
  void deleteClinicHelps(final long clinicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClinicGarroRia.acquire();
    int _argIndex = 1;
    // The clinic id is bound before the transaction opens. The binding stays on the shared
    // statement until release hands it back.
    _stmt.bindLong(_argIndex, clinicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the shared statement to this class only once the
      // delete's transaction is closed, whether it committed or not.
      __preparedStmtOfDeleteClinicGarroRia.release(_stmt);
    }
  }

  /**
   * Deletes the clinic's function links. Until new links are inserted, queryFunctions for this
   * clinic emits nothing, and the function-filtered clinic queries stop matching it.
   */
  @Override
  void deleteClinicFunctions(final long clinicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClinicMedicalFunction.acquire();
    int _argIndex = 1;
    // A clinic id with no links deletes nothing, and the transaction still commits.
    _stmt.bindLong(_argIndex, clinicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClinicMedicalFunction.release(_stmt);
    }
  }

  /**
   * Unlinks all clinics from the policy, after which every policy-filtered clinic query emits an
   * empty list. The clinic rows and their own links stay.
   */
  @Override
  void deletePolicyClinics(final long policyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePolicyClinic.acquire();
    int _argIndex = 1;
    // The policy id is bound to the only placeholder of the shared delete.
    _stmt.bindLong(_argIndex, policyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePolicyClinic.release(_stmt);
    }
  }

  /**
   * Deletes the policy's function links, after which queryPolicyFunctions for this policy emits an
   * empty list.
   */
  @Override
  void deletePolicyFunctions(final long policyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePolicyMedicalFunction.acquire();
    int _argIndex = 1;
    // The binding and the delete use the shared statement acquired just above, which returns to
    // its owner in finally.
    _stmt.bindLong(_argIndex, policyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePolicyMedicalFunction.release(_stmt);
    }
  }

  /**
   * Deletes the policy's rows in policymedicalhelp. The garroria rows are left in place.
   */
  @Override
  void deletePolicyHelps(final long policyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePolicyGarroRia.acquire();
    int _argIndex = 1;
    // The policy id is the single binding. A policy without help links deletes nothing and still
    // commits.
    _stmt.bindLong(_argIndex, policyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePolicyGarroRia.release(_stmt);
    }
  }

  /**
   * Reads every policy row once per subscription, with the same mapping as queryPolicies but
   * without the id filter or the LIMIT.
   */
  @Override
  public Single<List<Policy>> observePolicies() {
    final String _sql = "SELECT * FROM policy";
    // No bindings are needed, so the pooled query is acquired with 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Policy>>() {
      @Override
      public List<Policy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPolicynum = CursorUtil.getColumnIndexOrThrow(_cursor, "policynum");
          final int _cursorIndexOfDtBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "dtBegin");
          final int _cursorIndexOfDtEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dtEnd");
          final int _cursorIndexOfTypePolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "typePolicy");
          final int _cursorIndexOfIdInsPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "idInsPerson");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfDocFile = CursorUtil.getColumnIndexOrThrow(_cursor, "docFile");
          final int _cursorIndexOfPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "policyType");
          final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
          final int _cursorIndexOfFranchiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "franchiseType");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
          final int _cursorIndexOfInsuredPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPerson");
          // The list holds one Policy per stored row, in the order SQLite returns them, since no
          // ORDER BY is given.
          final List<Policy> _result = new ArrayList<Policy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Policy _item;
            _item = new Policy();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPolicynum;
            if (_cursor.isNull(_cursorIndexOfPolicynum)) {
              _tmpPolicynum = null;
            } else {
              _tmpPolicynum = _cursor.getString(_cursorIndexOfPolicynum);
            }
            _item.setPolicynum(_tmpPolicynum);
            final String _tmpDtBegin;
            if (_cursor.isNull(_cursorIndexOfDtBegin)) {
              _tmpDtBegin = null;
            } else {
              _tmpDtBegin = _cursor.getString(_cursorIndexOfDtBegin);
            }
            _item.setDtBegin(_tmpDtBegin);
            final String _tmpDtEnd;
            if (_cursor.isNull(_cursorIndexOfDtEnd)) {
              _tmpDtEnd = null;
            } else {
              _tmpDtEnd = _cursor.getString(_cursorIndexOfDtEnd);
            }
            _item.setDtEnd(_tmpDtEnd);
            final int _tmpTypePolicy;
            _tmpTypePolicy = _cursor.getInt(_cursorIndexOfTypePolicy);
            _item.setTypePolicy(_tmpTypePolicy);
            final long _tmpIdInsPerson;
            _tmpIdInsPerson = _cursor.getLong(_cursorIndexOfIdInsPerson);
            _item.setIdInsPerson(_tmpIdInsPerson);
            final boolean _tmpIsArchive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp != 0;
            _item.setArchive(_tmpIsArchive);
            final String _tmpDocFile;
            if (_cursor.isNull(_cursorIndexOfDocFile)) {
              _tmpDocFile = null;
            } else {
              _tmpDocFile = _cursor.getString(_cursorIndexOfDocFile);
            }
            _item.setDocFile(_tmpDocFile);
            final String _tmpPolicyType;
            if (_cursor.isNull(_cursorIndexOfPolicyType)) {
              _tmpPolicyType = null;
            } else {
              _tmpPolicyType = _cursor.getString(_cursorIndexOfPolicyType);
            }
            // Same JSON decoding as queryPolicies, so both readers produce equal objects for the
            // same row.
            _item.setPolicyType(PolicyJson.fromJson(_tmpPolicyType));
            final String _tmpContract;
            if (_cursor.isNull(_cursorIndexOfContract)) {
              _tmpContract = null;
            } else {
              _tmpContract = _cursor.getString(_cursorIndexOfContract);
            }
            _item.setContract(ProfileJson.fromJson(_tmpContract));
            final String _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmpProgram = null;
            } else {
              _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            }
            _item.setProgram(PolicyListJson.fromJson(_tmpProgram));
            final int _tmpFranchiseType;
            _tmpFranchiseType = _cursor.getInt(_cursorIndexOfFranchiseType);
            _item.setFranchiseType(_tmpFranchiseType);
            final String _tmpProgramName;
            if (_cursor.isNull(_cursorIndexOfProgramName)) {
              _tmpProgramName = null;
            } else {
              _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            }
            _item.setProgramName(_tmpProgramName);
            final boolean _tmpIsChild;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChild);
            _tmpIsChild = _tmp_1 != 0;
            _item.setChild(_tmpIsChild);
            final String _tmpInsuredPerson;
            if (_cursor.isNull(_cursorIndexOfInsuredPerson)) {
              _tmpInsuredPerson = null;
            } else {
              _tmpInsuredPerson = _cursor.getString(_cursorIndexOfInsuredPerson);
            }
            _item.setInsuredPerson(ContactJson.fromJson(_tmpInsuredPerson));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Writes the clinic list with INSERT OR REPLACE. Either the whole list is written, or, if one
   * insert throws, the transaction ends without success.
   */
  @Override
  void insertClinics(final List<Clinic> value) {
    // Checked before the transaction starts, so a suspending caller fails before any row is
    // touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() follows the adapter call, so it is skipped when any element of the list throws during
      // binding or insert.
      __insertionAdapterOfClinic.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes function rows by id. An existing id is replaced, so its stored name is overwritten.
   */
  @Override
  void insertMedicalFunctions(final List<MedicalFunction> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes one insert per element, all under the transaction opened
      // above.
      __insertionAdapterOfMedicalFunction.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes garroria rows by id, replacing name, code and isArchive for ids already stored.
   */
  @Override
  void insertMedicalHelps(final List<GarroRia> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGarroRia.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes clinic-to-function links. Rows that clash on a unique key are replaced rather than
   * causing the batch to fail.
   */
  @Override
  void insertClinicMedicalFunctions(final List<ClinicMedicalFunction> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClinicMedicalFunction.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes clinic-to-help links, which observeMedicalHelps and the help-filtered clinic queries
   * read.
   */
  @Override
  void insertClinicMedicalHelps(final List<ClinicGarroRia> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClinicGarroRia.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every statement the base implementation runs here shares this one beginTransaction()/endTransaction() bracket. A throw
   * from any of them skips setTransactionSuccessful().
   */
  @Override
  public void replaceCurrentPolicy(final long policyId) {
    __db.beginTransaction();
    try {
      // The writes made inside end nested brackets within this one. On Android, if any nested
      // transaction ends without being marked successful, the whole outer transaction rolls back.
      super.replaceCurrentPolicy(policyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the selected policy id in currentPolicy. Subscribers of queryIds see the new value once
   * this commits.
   */
  @Override
  void insertCurrentId(final SingleId value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One SingleId, one row. A conflicting row is replaced, as with every adapter in this class.
      __insertionAdapterOfSingleId.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one policy, replacing any stored row that clashes on a unique key, in its own
   * transaction unless called inside an outer one.
   */
  @Override
  void insertPolicy(final Policy value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The fifteen columns are bound by the Policy adapter, which encodes the four JSON fields on
      // the way.
      __insertionAdapterOfPolicy.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All writes the base class makes for the given arguments run inside this single bracket, so setTransactionSuccessful()
   * is reached only if every one of them returns.
   */
  @Override
  public void insertPolicyArgs(final PolicyInsertArgs value) {
    __db.beginTransaction();
    try {
      // The base implementation runs inside the open transaction. Any writer it calls that opens
      // its own bracket nests inside this one.
      super.insertPolicyArgs(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bracket as insertPolicyArgs, here around the base insertWithCurrent, so the policy data
   * and the current id are written under one beginTransaction()/endTransaction() pair.
   */
  @Override
  public void insertWithCurrent(final PolicyInsertArgs args) {
    __db.beginTransaction();
    try {
      // The base insertWithCurrent runs inside this bracket, so the current id only commits
      // together with the policy data.
      super.insertWithCurrent(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes policy-to-clinic pairs. A clinic becomes visible to the policy-filtered clinic queries
   * once this commits.
   */
  @Override
  void insertPolicyClinics(final List<PolicyClinicPair> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPolicyClinicPair.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes franchise rows, replacing any stored row that clashes on a unique key, all in one
   * transaction.
   */
  @Override
  void insertFranchises(final List<Franchise> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFranchise.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes policy-to-function links, which queryPolicyFunctions reads.
   */
  @Override
  void insertPolicyMedicalFunctions(final List<PolicyFunctionLink> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPolicyFunctionLink.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes policy-to-help links, which queryMedicalHelps reads.
   */
  @Override
  void insertPolicyMedicalHelps(final List<PolicyHelpLink> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPolicyHelpLink.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every clinic linked to the policy with no function or help filter and no grouping, so
   * each policyclinic row for the policy yields one Clinic.
   */
  @Override
  public Observable<List<Clinic>> queryClinics(final long policyId) {
    // SELECT * also returns the policyclinic columns. The reader ignores them because it maps only
    // the clinic columns by name.
    final String _sql = "SELECT * FROM clinic INNER JOIN policyclinic ON policyclinic.clinicId = clinic.id WHERE policyclinic.policyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, policyId);
    // Only clinic and policyclinic are tracked. Link writes on the function or help tables do not
    // re-emit this list.
    return RxRoom.createObservable(__db, false, new String[]{"clinic","policyclinic"}, new Callable<List<Clinic>>() {
      @Override
      public List<Clinic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdset = CursorUtil.getColumnIndexOrThrow(_cursor, "idset");
          final int _cursorIndexOfNameset = CursorUtil.getColumnIndexOrThrow(_cursor, "nameset");
          final int _cursorIndexOfNamefil = CursorUtil.getColumnIndexOrThrow(_cursor, "namefil");
          final int _cursorIndexOfAddressDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDistrict");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsReceptionCallCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceptionCallCenter");
          final int _cursorIndexOfAdrcountry = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcountry");
          final int _cursorIndexOfAdrindex = CursorUtil.getColumnIndexOrThrow(_cursor, "adrindex");
          final int _cursorIndexOfAdrcity = CursorUtil.getColumnIndexOrThrow(_cursor, "adrcity");
          final int _cursorIndexOfAdrstreet = CursorUtil.getColumnIndexOrThrow(_cursor, "adrstreet");
          final int _cursorIndexOfAdrhouse = CursorUtil.getColumnIndexOrThrow(_cursor, "adrhouse");
          final int _cursorIndexOfAdrbuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "adrbuilding");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
          // The list size equals the number of link rows found for the policy.
          final List<Clinic> _result = new ArrayList<Clinic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Clinic _item;
            _item = new Clinic();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpIdset;
            _tmpIdset = _cursor.getLong(_cursorIndexOfIdset);
            _item.setIdset(_tmpIdset);
            final String _tmpNameset;
            if (_cursor.isNull(_cursorIndexOfNameset)) {
              _tmpNameset = null;
            } else {
              _tmpNameset = _cursor.getString(_cursorIndexOfNameset);
            }
            _item.setNameset(_tmpNameset);
            final String _tmpNamefil;
            if (_cursor.isNull(_cursorIndexOfNamefil)) {
              _tmpNamefil = null;
            } else {
              _tmpNamefil = _cursor.getString(_cursorIndexOfNamefil);
            }
            _item.setNamefil(_tmpNamefil);
            final String _tmpAddressDistrict;
            if (_cursor.isNull(_cursorIndexOfAddressDistrict)) {
              _tmpAddressDistrict = null;
            } else {
              _tmpAddressDistrict = _cursor.getString(_cursorIndexOfAddressDistrict);
            }
            _item.setAddressDistrict(_tmpAddressDistrict);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            _item.setInn(_tmpInn);
            final String _tmpTimetable;
            if (_cursor.isNull(_cursorIndexOfTimetable)) {
              _tmpTimetable = null;
            } else {
              _tmpTimetable = _cursor.getString(_cursorIndexOfTimetable);
            }
            _item.setTimetable(_tmpTimetable);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final boolean _tmpIsReceptionCallCenter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReceptionCallCenter);
            _tmpIsReceptionCallCenter = _tmp != 0;
            _item.setReceptionCallCenter(_tmpIsReceptionCallCenter);
            final String _tmpAdrcountry;
            if (_cursor.isNull(_cursorIndexOfAdrcountry)) {
              _tmpAdrcountry = null;
            } else {
              _tmpAdrcountry = _cursor.getString(_cursorIndexOfAdrcountry);
            }
            _item.setAdrcountry(_tmpAdrcountry);
            final String _tmpAdrindex;
            if (_cursor.isNull(_cursorIndexOfAdrindex)) {
              _tmpAdrindex = null;
            } else {
              _tmpAdrindex = _cursor.getString(_cursorIndexOfAdrindex);
            }
            _item.setAdrindex(_tmpAdrindex);
            final String _tmpAdrcity;
            if (_cursor.isNull(_cursorIndexOfAdrcity)) {
              _tmpAdrcity = null;
            } else {
              _tmpAdrcity = _cursor.getString(_cursorIndexOfAdrcity);
            }
            _item.setAdrcity(_tmpAdrcity);
            final String _tmpAdrstreet;
            if (_cursor.isNull(_cursorIndexOfAdrstreet)) {
              _tmpAdrstreet = null;
            } else {
              _tmpAdrstreet = _cursor.getString(_cursorIndexOfAdrstreet);
            }
            _item.setAdrstreet(_tmpAdrstreet);
            final String _tmpAdrhouse;
            if (_cursor.isNull(_cursorIndexOfAdrhouse)) {
              _tmpAdrhouse = null;
            } else {
              _tmpAdrhouse = _cursor.getString(_cursorIndexOfAdrhouse);
            }
            _item.setAdrhouse(_tmpAdrhouse);
            final String _tmpAdrbuilding;
            if (_cursor.isNull(_cursorIndexOfAdrbuilding)) {
              _tmpAdrbuilding = null;
            } else {
              _tmpAdrbuilding = _cursor.getString(_cursorIndexOfAdrbuilding);
            }
            _item.setAdrbuilding(_tmpAdrbuilding);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            // rating arrives as a float, as in the other clinic readers.
            _item.setRating(_tmpRating);
            final int _tmpRecommend;
            _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
            _item.setRecommend(_tmpRecommend);
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            _item.setArchive(_tmpIsArchive);
            final String _tmpStations;
            if (_cursor.isNull(_cursorIndexOfStations)) {
              _tmpStations = null;
            } else {
              _tmpStations = _cursor.getString(_cursorIndexOfStations);
            }
            // stations is decoded with the same ItemListJson helper used on write.
            _item.setStations(ItemListJson.fromJson(_tmpStations));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the garroria rows linked to the policy, in whatever order SQLite returns them, since no
   * ORDER BY is given.
   */
  @Override
  public Observable<List<GarroRia>> queryMedicalHelps(final long policyId) {
    // garroRia in the ON clause names the garroria table. SQLite matches table names without
    // regard to case.
    final String _sql = "SELECT * FROM garroria INNER JOIN policymedicalhelp ON garroRia.id = policymedicalhelp.garroRiaId WHERE policymedicalhelp.policyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, policyId);
    // The listed tables match the join: garroria and policymedicalhelp.
    return RxRoom.createObservable(__db, false, new String[]{"garroria","policymedicalhelp"}, new Callable<List<GarroRia>>() {
      @Override
      public List<GarroRia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "id" resolves to garroria.id, because policymedicalhelp is written only with policyId
          // and garroRiaId.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final List<GarroRia> _result = new ArrayList<GarroRia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GarroRia _item;
            _item = new GarroRia();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setGarroRiaId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final boolean _tmpIsArchive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp != 0;
            // setArchived is the counterpart of the isArchived getter used on write.
            _item.setArchived(_tmpIsArchive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a clinic's medical functions sorted by name, re-running when medicalfunction or
   * clinicmedicalfunction changes.
   */
  @Override
  public Observable<List<MedicalFunction>> queryFunctions(final long clinicId) {
    // The link table contributes clinicId and medicalFunctionId, so NAME and id come from
    // medicalfunction. Sorting uses SQLite's default binary collation.
    final String _sql = "SELECT * FROM medicalfunction INNER JOIN clinicmedicalfunction ON clinicmedicalfunction.medicalFunctionId = medicalfunction.id WHERE clinicmedicalfunction.clinicId = ? ORDER BY NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clinicId);
    return RxRoom.createObservable(__db, false, new String[]{"medicalfunction","clinicmedicalfunction"}, new Callable<List<MedicalFunction>>() {
      @Override
      public List<MedicalFunction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty list is emitted when the clinic has no function links, for example right
          // after deleteClinicFunctions.
          final List<MedicalFunction> _result = new ArrayList<MedicalFunction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicalFunction _item;
            _item = new MedicalFunction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed column lookup does not leave it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when the Callable is collected, after the last possible
        // re-run.
        _statement.release();
      }
    });
  }
}
