/*
 * Stores and reads game stat rows through Room. insertStat is a suspend call: it runs on Room's
 * transaction executor and inserts one Stat inside a transaction, with the insertion adapter
 * copying each field into a bind parameter. getStats is a plain blocking call: it reads every row
 * and builds one Stat per cursor row. Both methods share one Converters instance, so a date is
 * written and read back through the same conversion.
 */
package com.tormerex.geografiaespana.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormerex.geografiaespana.data.entities.Converters;
import com.tormerex.geografiaespana.data.entities.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the stats table. Dates are stored as epoch milliseconds through Converters, and
 * completed as 0 or 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDao_Impl implements StatDao {
  // Every insert, query and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // One adapter is built in the constructor and reused for every insertStat call.
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  // bind and getStats both use this one instance, so a date is stored and restored by the same
  // converter.
  private final Converters __converters = new Converters();

  public StatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // id 0 becomes NULL through nullif, so SQLite assigns a new key.
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint, such as an id already present, is
        // skipped without an error, and insertStat still returns normally.
        return "INSERT OR IGNORE INTO `stats` (`id`,`date`,`answers`,`questions`,`total`,`level`,`completed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        // Parameters are 1-based and follow the column order in the query above. A nonzero id is
        // kept as given.
        stmt.bindLong(1, value.getId());
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        // A null date is stored as SQL NULL, because bindLong takes a primitive and unboxing null
        // would throw.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getAnswers());
        stmt.bindLong(4, value.getQuestions());
        stmt.bindLong(5, value.getTotal());
        stmt.bindLong(6, value.getLevel());
        // Maps true to 1 and false to 0.
        final int _tmp_1 = value.getCompleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
  }

  @Override
  public Object insertStat(final Stat stat, final Continuation<? super Unit> $completion) {
    // The true argument runs the callable as a transaction on Room's executor. The caller suspends
    // until the insert is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStat.insert(stat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every stored game, in insertion order.
  @Override
  public List<Stat> getStats() {
    final String _sql = "SELECT * FROM stats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the live cursor rather than copying its rows into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the order that SELECT * returns
      // does not matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stat _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Date _tmpDate;
        final Long _tmp;
        // Without this check, getLong would read a NULL date as 0 and turn it into the epoch start
        // instead of null.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp);
        final int _tmpAnswers;
        _tmpAnswers = _cursor.getInt(_cursorIndexOfAnswers);
        final int _tmpQuestions;
        _tmpQuestions = _cursor.getInt(_cursorIndexOfQuestions);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpCompleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        // Any nonzero value reads as true, so a stored 2 also gives completed true.
        _tmpCompleted = _tmp_1 != 0;
        _item = new Stat(_tmpId,_tmpDate,_tmpAnswers,_tmpQuestions,_tmpTotal,_tmpLevel,_tmpCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query even when building a Stat
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances need to be supplied from outside; Converters
  // is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
