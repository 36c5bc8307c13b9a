/*
 * Supplies island quiz data from the islands table. Each method binds its int argument, runs one
 * SELECT synchronously and maps columns 0 to 2 by position into a QuestionModel. Single-row
 * methods return null when nothing matches; list methods return up to three rows, possibly fewer
 * or none. An island from getIslandByAreaDesc has at least three strictly smaller islands, enough
 * for getIslandsLessAreaEasy or Hard to return three, and getIslandByAreaAsc gives the same
 * guarantee for the MoreArea methods. Easy variants pick at random among all qualifying islands,
 * while Hard variants take those nearest in area.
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
 * Room DAO for island questions. Every row is mapped to QuestionModel(id, island, photo).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IslandDao_Impl implements IslandDao {
  // The only state: the database handle every query runs against.
  private final RoomDatabase __db;

  public IslandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // One random island up to userLevel.
  @Override
  public QuestionModel getIsland(final int userLevel) {
    // level<=? takes every level up to userLevel, so a userLevel of 2 draws from levels 1 and 2
    // together.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands WHERE islands.level<=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userLevel);
    // Fails fast if called inside a coroutine-based transaction, where this blocking read could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      // An empty cursor, meaning no island at or below the level, yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt and has no null check; the name and photo columns are checked
        // for null.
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
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // One random inhabited island.
  @Override
  public QuestionModel getIslandPopulated() {
    // population>0 also leaves out rows whose population is NULL, because a comparison with NULL
    // is never true.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands WHERE islands.population>0 ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Three random uninhabited islands.
  @Override
  public List<QuestionModel> getIslandNoPopulated() {
    // Only islands with population exactly 0 qualify, so rows with a NULL population are excluded.
    // If fewer than three qualify, the list is shorter.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands WHERE islands.population=0 ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the row count, which is at most three here.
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

  // Three random islands larger than isl.
  @Override
  public List<QuestionModel> getIslandsMoreAreaEasy(final int isl) {
    // The self-join pins alias i2 to the reference island. An unknown isl makes the join empty, so
    // the list is empty. The comparison is strict, so the reference island and islands of equal
    // area never appear.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands INNER JOIN islands i2 ON i2.id=? WHERE i2.area<islands.area ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // The three larger islands closest to isl.
  @Override
  public List<QuestionModel> getIslandsMoreAreaHard(final int isl) {
    // Sorting by the area difference returns the nearest larger islands first. For a reference
    // area of 100 and candidates of 300, 120, 110 and 150, the result is 110, 120, 150.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands INNER JOIN islands i2 ON i2.id=? WHERE i2.area<islands.area ORDER BY islands.area-i2.area ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // Three random islands smaller than isl.
  @Override
  public List<QuestionModel> getIslandsLessAreaEasy(final int isl) {
    // A strict > keeps out the reference island and any island of equal area; the order of the
    // three is random.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands INNER JOIN islands i2 ON i2.id=? WHERE i2.area>islands.area ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // The three smaller islands closest to isl.
  @Override
  public List<QuestionModel> getIslandsLessAreaHard(final int isl) {
    // Sorting by how much smaller each island is puts the nearest first. For a reference area of
    // 100 and candidates of 10, 95, 80 and 60, the result is 95, 80, 60.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands INNER JOIN islands i2 ON i2.id=? WHERE i2.area>islands.area ORDER BY i2.area-islands.area ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // One random island with at least three smaller ones.
  @Override
  public QuestionModel getIslandByAreaDesc() {
    // The correlated subquery counts the strictly smaller islands for each row, so the work grows
    // with the square of the table size. With areas 1 to 5, only the islands of area 4 and 5 can
    // be chosen; with areas 1, 1, 1 and 2, only the island of area 2 qualifies.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands WHERE (SELECT COUNT(i2.id) FROM islands i2 WHERE i2.area<islands.area)>=3 ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // One random island with at least three larger ones.
  @Override
  public QuestionModel getIslandByAreaAsc() {
    // Mirror of the previous query: with areas 1 to 5, only the islands of area 1 and 2 have three
    // or more strictly larger islands. Null results when fewer than four distinct area levels
    // allow it.
    final String _sql = "SELECT islands.id, islands.island as name, islands.photo as photo FROM islands WHERE (SELECT COUNT(i2.id) FROM islands i2 WHERE i2.area>islands.area)>=3 ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // No type converters are needed because every column is read as an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
