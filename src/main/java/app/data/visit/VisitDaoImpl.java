/*
 * Room implementation of VisitDao that stores Visit objects in the visit table. Scalars map
 * directly to columns and booleans to 1/0. Three compound fields become text through
 * BigDecimalJson, ReceiptJson and InvoiceJson on write and are parsed back with the matching
 * fromJson on read. Writes run on the caller's thread inside transactions, and getAll returns an
 * Observable that reruns its query after each change to visit. replaceAll wraps the inherited
 * delete-then-insert in one transaction so that both steps commit or roll back together.
 */
package app.data.visit;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.BigDecimalJson;
import app.json.InvoiceJson;
import app.json.ReceiptJson;
import app.payment5.ClinicNetwork;
import app.payment5.PaymentDocument;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitDaoImpl extends VisitDao {
    // Database shared by every statement, transaction and observable here.
    private final RoomDatabase __db;

    // Prepared INSERT OR REPLACE for visit rows; it also applies the converters on write.
    private final EntityInsertionAdapter<Visit> __insertionAdapterOfVisit;

    // Reusable DELETE that clears the whole visit table.
    private final SharedSQLiteStatement __deleteAdapter;

    public VisitDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVisit = new EntityInsertionAdapter<Visit>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a Visit whose id was never set
                // (default 0) does not write 0 as its key. Any other id replaces the row with that
                // id because of OR REPLACE.
                return "INSERT OR REPLACE INTO `visit` (`id`,`dtAction`,`policyId`,`isConfirm`,`isChecked`,`isVerified`,`franchiseSum`,`dtPayment`,`status`,`sizeRel`,`idPayDoc`,`clinicNetwork`,`paymentState`,`payDoc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, app.data.visit.Visit value) {
                // Parameter order must match the 14 columns in createQuery; for example, position
                // 7 is franchiseSum and position 11 is idPayDoc.
                stmt.bindLong(1, value.getVisitId());
                if (value.getDateAction() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDateAction());
                }
                stmt.bindLong(3, value.getPolicyId());
                final int _tmp;
                // Booleans are stored as 1 or 0; getAll reads any non-zero value back as true.
                _tmp = value.isConfirmed() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isChecked() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isVerified() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final String _tmp_3;
                // franchiseSum is stored as the text that BigDecimalJson produces; if the
                // converter yields null, the column is NULL.
                _tmp_3 = BigDecimalJson.toJson(value.getFranchiseSum());
                if (_tmp_3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_3);
                }
                if (value.getPaymentDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPaymentDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStatus());
                }
                // The float is widened to double for binding.
                stmt.bindDouble(10, value.getSizeRel());
                // The payment document id and the serialized payDoc go to separate columns and are
                // written independently.
                stmt.bindLong(11, value.getPaymentDocId());
                final String _tmp_4;
                // clinicNetwork is written through ReceiptJson, and getAll reads it back through
                // ReceiptJson.fromJson, so both sides must use the same converter.
                _tmp_4 = ReceiptJson.toJson(value.getClinicNetwork());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                if (value.getPaymentState() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPaymentState());
                }
                final String _tmp_5;
                // payDoc uses InvoiceJson in both directions, under the same pairing rule.
                _tmp_5 = InvoiceJson.toJson(value.getPayDoc());
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_5);
                }
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM visit";
            }
        };
    }

    // Converters are called inline in bind and getAll, so none are reported here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<Visit> visit) {
        // Room rejects this call on the main thread unless the database was built to allow it.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Inserts every element in list order within one transaction. An exception part way
            // skips setTransactionSuccessful, so endTransaction rolls back every row of the batch.
            __insertionAdapterOfVisit.insert(visit);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotMainThread();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so the compiled DELETE can be reused by the next call.
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the returned count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAdapter.release(_stmt);
        }
    }

    @Override
    public Observable<List<Visit>> getAll() {
        // Rows come back sorted by id in ascending order; no parameters are bound.
        final String _sql = "SELECT * FROM visit ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only the visit table, so each committed change to it, such as a replaceAll,
        // makes subscribers receive a freshly read list.
        return RxRoom.createObservable(__db, false, new String[]{"visit"}, new Callable<List<Visit>>() {
            @Override
            public List<Visit> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run, so the table's column
                    // order does not matter; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dtAction");
                    final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
                    final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfirm");
                    final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfFranchiseSum = CursorUtil.getColumnIndexOrThrow(_cursor, "franchiseSum");
                    final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtPayment");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfSizeRel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeRel");
                    final int _cursorIndexOfPaymentDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "idPayDoc");
                    final int _cursorIndexOfClinicNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicNetwork");
                    final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentState");
                    final int _cursorIndexOfPayDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "payDoc");
                    final List<Visit> _result = new ArrayList<Visit>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Visit _item;
                        _item = new Visit();
                        final long _tmpVisitId;
                        _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
                        _item.setVisitId(_tmpVisitId);
                        final String _tmpDateAction;
                        if (_cursor.isNull(_cursorIndexOfDateAction)) {
                            _tmpDateAction = null;
                        } else {
                            _tmpDateAction = _cursor.getString(_cursorIndexOfDateAction);
                        }
                        _item.setDateAction(_tmpDateAction);
                        final long _tmpPolicyId;
                        _tmpPolicyId = _cursor.getLong(_cursorIndexOfPolicyId);
                        _item.setPolicyId(_tmpPolicyId);
                        final boolean _tmpConfirmed;
                        final int _tmp;
                        // A non-zero value gives true, as for the other two flags.
                        _tmp = _cursor.getInt(_cursorIndexOfConfirmed);
                        _tmpConfirmed = _tmp != 0;
                        _item.setConfirmed(_tmpConfirmed);
                        final boolean _tmpChecked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
                        _tmpChecked = _tmp_1 != 0;
                        _item.setChecked(_tmpChecked);
                        final boolean _tmpVerified;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfVerified);
                        _tmpVerified = _tmp_2 != 0;
                        _item.setVerified(_tmpVerified);
                        final BigDecimal _tmpFranchiseSum;
                        final String _tmp_3;
                        // A NULL column reaches fromJson as null, and whatever the converter
                        // returns for null becomes the field value; the same holds for
                        // clinicNetwork and payDoc.
                        if (_cursor.isNull(_cursorIndexOfFranchiseSum)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfFranchiseSum);
                        }
                        _tmpFranchiseSum = BigDecimalJson.fromJson(_tmp_3);
                        _item.setFranchiseSum(_tmpFranchiseSum);
                        final String _tmpPaymentDate;
                        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
                            _tmpPaymentDate = null;
                        } else {
                            _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
                        }
                        _item.setPaymentDate(_tmpPaymentDate);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final float _tmpSizeRel;
                        _tmpSizeRel = _cursor.getFloat(_cursorIndexOfSizeRel);
                        _item.setSizeRel(_tmpSizeRel);
                        final long _tmpPaymentDocId;
                        _tmpPaymentDocId = _cursor.getLong(_cursorIndexOfPaymentDocId);
                        _item.setPaymentDocId(_tmpPaymentDocId);
                        final ClinicNetwork _tmpClinicNetwork;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfClinicNetwork)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfClinicNetwork);
                        }
                        // Must stay the inverse of ReceiptJson.toJson used in bind.
                        _tmpClinicNetwork = ReceiptJson.fromJson(_tmp_4);
                        _item.setClinicNetwork(_tmpClinicNetwork);
                        final String _tmpPaymentState;
                        if (_cursor.isNull(_cursorIndexOfPaymentState)) {
                            _tmpPaymentState = null;
                        } else {
                            _tmpPaymentState = _cursor.getString(_cursorIndexOfPaymentState);
                        }
                        _item.setPaymentState(_tmpPaymentState);
                        final PaymentDocument _tmpPayDoc;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPayDoc)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfPayDoc);
                        }
                        _tmpPayDoc = InvoiceJson.fromJson(_tmp_5);
                        _item.setPayDoc(_tmpPayDoc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound query is released only when this Callable is garbage-collected,
                // because every rerun reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public void replaceAll(List<Visit> visits) {
        // deleteAll and insertAll each open their own transaction, which nests inside this one. So
        // nothing is committed until this outer transaction succeeds, and an exception from either
        // step rolls both back, leaving the old rows in place.
        __db.beginTransaction();
        try {
            super.replaceAll(visits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
