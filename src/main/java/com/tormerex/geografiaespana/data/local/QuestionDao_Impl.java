/*
 * Reads question types from SQLite through Room. getQuestionsLevel joins questions with their
 * translated text and maps each row to a QuestionModel, and getHint reads one flag by id. Both
 * methods follow the same sequence: acquire a pooled RoomSQLiteQuery, bind arguments by 1-based
 * position in placeholder order, check the transaction state on the shared RoomDatabase, run the
 * query, and read columns by position. They then close the cursor and release the statement in a
 * finally block.
 */
package com.tormerex.geografiaespana.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tormerex.geografiaespana.data.entities.QuestionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the question types. The text of a type comes from translations (id=6, id_local =
 * question id) and holds "%s1" where the statement's name goes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Every question type of the given categories up to level, with its text in language.
  @Override
  public List<QuestionModel> getQuestionsLevel(final int level, final List<Integer> categories,
      final String language) {
    // The SQL is assembled at call time because the IN list needs one placeholder per category.
    // For categories [1, 4, 7] it ends in IN (?,?,?), which gives _argCount 5, with language at 1,
    // level at 2 and the categories at 3 to 5.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT questions.id, translations.text as name, questions.photo as photo FROM questions INNER JOIN translations ON questions.id=translations.id_local and translations.language=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and translations.id=6 WHERE questions.level<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questions.category IN (");
    // categories must not be null, because size() is called on it directly.
    final int _inputSize = categories.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null language is bound as SQL NULL. translations.language=NULL is never true, so the join
    // matches nothing and the list comes back empty.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    _argIndex = 3;
    for (Integer _item : categories) {
      // A null element is bound as NULL, which an IN test never matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // false and null mean no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item_1;
        final int _tmpId;
        // Columns are read by position in SELECT order: 0 is id, 1 is the translated text, 2 is
        // photo. Reordering the SELECT would swap fields without any error.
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
        _item_1 = new QuestionModel(_tmpId,_tmpName,_tmpPhoto);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Whether question type id offers a hint. An unknown id gives false.
  @Override
  public boolean getHint(final int id) {
    final String _sql = "SELECT hint FROM questions WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero stored value counts as true, for example 1 or 2.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
