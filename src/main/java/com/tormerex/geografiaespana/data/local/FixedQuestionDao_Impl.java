/*
 * Reads and updates fixed quiz questions held in Room. getFixedQuestion assembles one question
 * from five translation rows in a single language and picks at random among the least-used
 * questions of a level. incrementUse raises that usage counter inside a write transaction, so
 * calling it after each pick moves later picks on to other questions of the level.
 * getFixedQuestion runs synchronously on the caller's thread, while incrementUse is a suspend
 * function run through CoroutinesRoom. The only state the two share is the database handle.
 */
package com.tormerex.geografiaespana.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormerex.geografiaespana.data.entities.QuestionTest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the fixed questions. Their texts come from translations: id 1 holds the question,
 * 2 the correct answer and 3 to 5 the incorrect ones, each with id_local = fixed question id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FixedQuestionDao_Impl implements FixedQuestionDao {
  // Handle shared by the query and by the prepared UPDATE statement.
  private final RoomDatabase __db;

  // One compiled UPDATE that incrementUse borrows through acquire and hands back through release.
  private final SharedSQLiteStatement __preparedStmtOfIncrementUse;

  public FixedQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement compiles the SQL from createQuery and reuses it for later callers, so
    // the UPDATE text is not parsed on every call.
    this.__preparedStmtOfIncrementUse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fixed_questions SET uses=uses+1 WHERE id=?";
        return _query;
      }
    };
  }

  // One random fixed question of level among those used the fewest times, or null when the level
  // has none.
  @Override
  public QuestionTest getFixedQuestion(final int level, final String language) {
    // The inner joins drop any question that lacks one of the five translation rows (ids 1 to 5)
    // in the language. MIN(uses) is taken over every question of the level, including those
    // without translations. With uses 2, 2 and 5, only the two questions at 2 qualify and random()
    // picks one of them. If every least-used question lacks a translation, the result is null. The
    // hint column is always a literal null.
    final String _sql = "SELECT fixed_questions.id, q.text, c.text, i1.text, i2.text, i3.text, fixed_questions.photo, null as hint FROM fixed_questions INNER JOIN translations q ON q.id_local=fixed_questions.id and q.language=? and q.id=1 INNER JOIN translations c ON c.id_local=fixed_questions.id and c.language=? and c.id=2 INNER JOIN translations i1 ON i1.id_local=fixed_questions.id and i1.language=? and i1.id=3 INNER JOIN translations i2 ON i2.id_local=fixed_questions.id and i2.language=? and i2.id=4 INNER JOIN translations i3 ON i3.id_local=fixed_questions.id and i3.language=? and i3.id=5 WHERE fixed_questions.level=? AND fixed_questions.uses=(SELECT MIN(uses) FROM fixed_questions WHERE level=?) ORDER BY random() LIMIT 1";
    // Seven placeholders: the first five take the language, one for each translation join, and the
    // last two take the level.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null language binds SQL NULL, and language=NULL is never true, so no row matches and the
    // method returns null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 5;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The level is bound twice, once for the outer WHERE and once for the MIN(uses) subquery, so
    // both look at the same level.
    _argIndex = 6;
    _statement.bindLong(_argIndex, level);
    _argIndex = 7;
    _statement.bindLong(_argIndex, level);
    // Fails fast if called from inside a coroutine-based transaction, where a blocking read on
    // this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionTest _result;
      // LIMIT 1 leaves at most one row, so only the first row is read and an empty cursor yields
      // null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpQuestion;
        if (_cursor.isNull(1)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(1);
        }
        final String _tmpCorrectAnswer;
        if (_cursor.isNull(2)) {
          _tmpCorrectAnswer = null;
        } else {
          _tmpCorrectAnswer = _cursor.getString(2);
        }
        final String _tmpIncorrectAnswer1;
        if (_cursor.isNull(3)) {
          _tmpIncorrectAnswer1 = null;
        } else {
          _tmpIncorrectAnswer1 = _cursor.getString(3);
        }
        final String _tmpIncorrectAnswer2;
        if (_cursor.isNull(4)) {
          _tmpIncorrectAnswer2 = null;
        } else {
          _tmpIncorrectAnswer2 = _cursor.getString(4);
        }
        final String _tmpIncorrectAnswer3;
        if (_cursor.isNull(5)) {
          _tmpIncorrectAnswer3 = null;
        } else {
          _tmpIncorrectAnswer3 = _cursor.getString(5);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(6)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(6);
        }
        final String _tmpHint;
        if (_cursor.isNull(7)) {
          _tmpHint = null;
        } else {
          _tmpHint = _cursor.getString(7);
        }
        // Constructor arguments follow the SELECT column order: id, question, correct answer, the
        // three wrong answers, photo and hint.
        _result = new QuestionTest(_tmpId,_tmpQuestion,_tmpCorrectAnswer,_tmpIncorrectAnswer1,_tmpIncorrectAnswer2,_tmpIncorrectAnswer3,_tmpPhoto,_tmpHint);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the pooled query object even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts one more use of fixed question id.
  @Override
  public Object incrementUse(final int id, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor; the caller suspends until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement and binds the id into its single placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUse.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // An unknown id updates zero rows and does not raise an error.
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction would roll the increment back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing the statement lets the next call reuse the compiled UPDATE; skipping this
          // would force a new compile each time.
          __preparedStmtOfIncrementUse.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters are needed because every column is read as an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
