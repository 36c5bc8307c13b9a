/*
 * Runs three read-only SQLite queries on common_questions_data through a Room database, turning
 * each row into a QuestionModel whose photo column is the query's literal null. Each method
 * acquires a statement from Room's pool, binds its integer arguments in placeholder order and
 * refuses to run inside a suspending transaction. Each then closes the cursor and releases the
 * statement in finally, even when mapping a row throws. The single-row queries return null when
 * nothing matches, and the list query returns an empty list.
 */
package com.tormerex.geografiaespana.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.tormerex.geografiaespana.data.entities.QuestionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the common data of provinces (common_questions_data, id_question = type 1-9).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonQuestionDao_Impl implements CommonQuestionDao {
  // Every query runs on the calling thread through this database.
  private final RoomDatabase __db;

  public CommonQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // One random common data row of questionType.
  @Override
  public QuestionModel getCommonData(final int questionType) {
    // Ordering by random() with LIMIT 1 picks one matching row, so repeated calls may return
    // different rows for the same type.
    final String _sql = "SELECT common_questions_data.id, common_questions_data.name as name, null as photo FROM common_questions_data WHERE common_questions_data.id_question=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionType);
    // Room rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(2)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(2);
        }
        _result = new QuestionModel(_tmpId,_tmpName,_tmpPhoto);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Three random names of questionType from other provinces, none of them province's.
  @Override
  public List<QuestionModel> getCommonDataFromAnotherProvince(final int questionType,
      final int province) {
    // The subquery lists the names the given province has for this type. The outer query keeps
    // names from other provinces that are not in that list, collapses repeats with GROUP BY name
    // (keeping the smallest id), then picks up to three at random. For example, a name shared by
    // two other provinces appears once.
    final String _sql = "SELECT MIN(common_questions_data.id), common_questions_data.name as name, null as photo FROM common_questions_data WHERE id_question=? AND id_province!=? AND name NOT IN (SELECT name FROM common_questions_data WHERE id_question=? AND id_province=?) GROUP BY name ORDER BY random() LIMIT 3";
    // Four placeholders, because the subquery repeats the type and province filters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, province);
    _argIndex = 3;
    _statement.bindLong(_argIndex, questionType);
    _argIndex = 4;
    // Bound in placeholder order: type, province, then the same pair for the subquery.
    _statement.bindLong(_argIndex, province);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fewer than three distinct names give a shorter list, and none gives an empty one.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(2)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(2);
        }
        _item = new QuestionModel(_tmpId,_tmpName,_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One random common data row of province for question.
  @Override
  public QuestionModel getCommonDataFromProvince(final int province, final int question) {
    // Filters on both province and type, bound in that order.
    final String _sql = "SELECT common_questions_data.id, common_questions_data.name as name, null as photo FROM common_questions_data WHERE common_questions_data.id_province=? AND common_questions_data.id_question=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, province);
    _argIndex = 2;
    _statement.bindLong(_argIndex, question);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(2)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(2);
        }
        _result = new QuestionModel(_tmpId,_tmpName,_tmpPhoto);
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
    // No type converters are needed, because every column read here is an int or text.
    return Collections.emptyList();
  }
}
