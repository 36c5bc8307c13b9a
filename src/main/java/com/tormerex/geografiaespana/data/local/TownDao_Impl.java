/*
 * Runs the town quiz queries against a Room database and turns each result row into a
 * QuestionModel built from id, name and photo. Each method follows the same steps: it acquires a
 * pooled statement, binds its int arguments by 1-based position, checks for a suspending
 * transaction, runs the query and maps the rows, then closes the cursor and releases the statement
 * in finally. getCapital and getTownByRank return one model or null. The other query methods
 * return a list that may be empty. getTownNotCapital and getTownNotCapitalOthers select a literal
 * null as photo, while the rest take the joined province's map.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TownDao_Impl implements TownDao {
  // Database that every query runs against; it is set once in the constructor and shared by all
  // methods.
  private final RoomDatabase __db;

  public TownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public QuestionModel getCapital(final int reg) {
    // Matches every town whose id_region equals reg, with no ordering or limit, so the result is
    // whichever matching row SQLite returns first; photo comes from the joined province's map.
    final String _sql = "SELECT towns.id, towns.town as name, pr.map as photo FROM towns INNER JOIN provinces pr on pr.id=towns.id_province WHERE towns.id_region= ?";
    // The 1 is the number of ? placeholders; acquire takes a statement from Room's shared pool,
    // which is why it must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reg);
    // Rejects the call when a suspending transaction is in progress, because this blocking query
    // would not take part in it.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices follow the order of the SELECT list (id, name, photo); changing that list
      // means changing these three values.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoto = 2;
      final QuestionModel _result;
      // Only the first row is read and any further rows are ignored; an empty result yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTown;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTown = null;
        } else {
          _tmpTown = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMap;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpMap = null;
        } else {
          _tmpMap = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result = new QuestionModel(_tmpId,_tmpTown,_tmpMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> getTownNotCapital(final int reg, final int town) {
    // Picks up to 3 random rank-1 towns in provinces of region reg, skipping the town whose id is
    // town; the filters sit in the ON clause, which for an inner join narrows rows the same way
    // WHERE would. Photo is a literal null.
    final String _sql = "SELECT towns.id,towns.town as name, null as photo FROM towns INNER JOIN provinces on provinces.id=towns.id_province and provinces.id_region=? and towns.id!=? and towns.rank=1 order by random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the order of the ? marks: position 1 is the region and position 2 the
    // excluded town id.
    _statement.bindLong(_argIndex, reg);
    _argIndex = 2;
    _statement.bindLong(_argIndex, town);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoto = 2;
      // Sized by the row count, which is at most 3 because of LIMIT 3.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTown;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTown = null;
        } else {
          _tmpTown = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item = new QuestionModel(_tmpId,_tmpTown,_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> getTownNotCapitalOthers(final int town, final int rank) {
    // The subquery finds the province of the given town, so the results are other towns of that
    // same province with rank no greater than rank, up to 3 in random order; an unknown town id
    // empties the subquery and gives an empty list.
    final String _sql = "SELECT towns.id,towns.town as name, null as photo FROM towns WHERE towns.id!=? AND towns.id_province in (SELECT id_province FROM towns  WHERE id=?) and towns.rank<=? order by random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, town);
    _argIndex = 2;
    // The same town id is bound twice: position 1 excludes it and position 2 looks up its
    // province.
    _statement.bindLong(_argIndex, town);
    _argIndex = 3;
    _statement.bindLong(_argIndex, rank);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoto = 2;
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTown;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTown = null;
        } else {
          _tmpTown = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item = new QuestionModel(_tmpId,_tmpTown,_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionModel getTownByRank(final int rankMin, final int rankMax) {
    // BETWEEN is inclusive on both ends, so rankMin 1 and rankMax 2 accept ranks 1 and 2; if
    // rankMin exceeds rankMax nothing matches and the method returns null.
    final String _sql = "SELECT towns.id, towns.town as name, pr.map as photo FROM towns INNER JOIN provinces pr on pr.id=towns.id_province WHERE rank between ? and ? order by random() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rankMin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rankMax);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoto = 2;
      final QuestionModel _result;
      // LIMIT 1 allows at most one row; no row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTown;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTown = null;
        } else {
          _tmpTown = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMap;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpMap = null;
        } else {
          _tmpMap = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result = new QuestionModel(_tmpId,_tmpTown,_tmpMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> getTownsFromProvince(final int pr, final int rankMin, final int rankMax,
      final int limit) {
    // Random towns of province pr within the inclusive rank range; limit is bound as a parameter,
    // so 0 returns an empty list and a negative value, under SQLite's LIMIT rules, removes the
    // cap.
    final String _sql = "SELECT towns.id, towns.town as name, pr.map as photo FROM towns INNER JOIN provinces pr on pr.id=towns.id_province WHERE pr.id=? AND rank between ? and ? order by random() limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rankMin);
    _argIndex = 3;
    _statement.bindLong(_argIndex, rankMax);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoto = 2;
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTown;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTown = null;
        } else {
          _tmpTown = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item = new QuestionModel(_tmpId,_tmpTown,_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> getTownsNotProvince(final int pr, final int rankMin, final int rankMax,
      final int limit) {
    // Same as getTownsFromProvince except that pr.id!=? keeps towns from every province other than
    // pr.
    final String _sql = "SELECT towns.id, towns.town as name, pr.map as photo FROM towns INNER JOIN provinces pr on pr.id=towns.id_province WHERE pr.id!=? AND rank between ? and ? order by random() limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rankMin);
    _argIndex = 3;
    _statement.bindLong(_argIndex, rankMax);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoto = 2;
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTown;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTown = null;
        } else {
          _tmpTown = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item = new QuestionModel(_tmpId,_tmpTown,_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column read here is a plain int or String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
