/*
 * Stores and reads one Date per string id in the parameters table. updateParameter is a suspending
 * write: it runs the update adapter built in the constructor inside a transaction. getParameter is
 * a blocking read of a single row. Both sides turn a Date into a nullable Long and back through
 * the one shared Converters instance, so a null Date is written and read back as SQL NULL.
 */
package com.tormerex.geografiaespana.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormerex.geografiaespana.data.entities.Converters;
import com.tormerex.geografiaespana.data.entities.Parameter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the parameters table. Dates are stored as epoch milliseconds through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParameterDao_Impl implements ParameterDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Parameter> __updateAdapterOfParameter;

  private final Converters __converters = new Converters();

  public ParameterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfParameter = new EntityDeletionOrUpdateAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        // The adapter binds the parameter's id into both the SET and the WHERE clause, so an
        // update rewrites the date and leaves the id as it was. A Parameter whose id has no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `parameters` SET `id` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        stmt.bindString(1, value.getId());
        // A null Long from the converter is bound as NULL instead of going through bindLong.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindString(3, value.getId());
      }
    };
  }

  // Writes the date of the parameter row with the same id.
  @Override
  public Object updateParameter(final Parameter parameter,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor and suspends the caller until
    // it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
          // rolls the update back.
          __updateAdapterOfParameter.handle(parameter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The date of parameter id, or null when there is no such row or its date is null.
  @Override
  public Date getParameter(final String id) {
    final String _sql = "SELECT date FROM parameters WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __converters.fromTimestamp(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
