/*
 * Answers river quiz queries with SQL over the rivers table, using rivers.tributary as a
 * self-reference and river_provinces as a river-to-province link table. Some methods pick a random
 * river, some return a fact about a given river id in the name slot of a QuestionModel, and some
 * return up to three rows that exclude a given river or its value. Every method acquires a pooled
 * statement, binds arguments in placeholder order, runs it on the shared database and maps columns
 * 0, 1 and 2 to id, name and photo. It closes the cursor and releases the statement in finally.
 * Single-row methods return null when nothing matches, and list methods return a list that may be
 * shorter than its LIMIT or empty.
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
 * Room DAO for river questions. rivers.tributary holds the id of the river a river flows into.
 * Every row is mapped to QuestionModel(id, name, photo) by column position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RiverDao_Impl implements RiverDao {
  // The one database every query runs on. Each method checks assertNotSuspendingTransaction on it
  // before a blocking read.
  private final RoomDatabase __db;

  public RiverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // One random river up to level.
  @Override
  public QuestionModel getRiver(final int level) {
    // ORDER BY random() with LIMIT 1 shuffles every qualifying row and keeps the first, so
    // repeated calls can pick different rivers. level<=? makes each level include the lower ones:
    // level 2 draws from rows whose level is 2, 1 or less.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.level<=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    // Room's check runs before the blocking query. DBUtil.query then gets false and null, meaning
    // no cursor copy and no cancellation signal.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      // moveToFirst is false when no river qualifies, so the result is null and callers must check
      // it before use.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        // Column 1 can hold NULL, which is carried through as a null name.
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
      // Closing and releasing in finally keeps the cursor from leaking and returns the statement
      // to Room's pool even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // One random river with a mouth up to level.
  @Override
  public QuestionModel getRiverWithMouth(final int level) {
    // Filtering on mouth IS NOT NULL means a river drawn here has a mouth, so getMouth for its id
    // yields a non-null name.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.mouth IS NOT NULL AND rivers.level<=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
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

  // The mouth of river as name.
  @Override
  public QuestionModel getMouth(final int river) {
    // The name slot carries the mouth text, while id and photo stay the river's own. An unknown id
    // gives null, and a known river without a mouth gives a model whose name is null.
    final String _sql = "SELECT rivers.id, rivers.mouth as name, rivers.photo as photo FROM rivers WHERE rivers.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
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

  // One random river up to level with at least tributaries tributaries.
  @Override
  public QuestionModel getRiverWithTributary(final int level, final int tributaries) {
    // The subquery groups rivers by the river they flow into and keeps receiving ids with at least
    // the requested count. Example: with tributaries 2 and rivers 11, 12 and 13 all holding
    // tributary 10, river 10 qualifies. The group for NULL tributary has a NULL key, which never
    // matches IN, so it cannot add a river.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.level<=? AND rivers.id IN (SELECT tributary FROM rivers GROUP BY tributary HAVING COUNT(id)>=?) ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    // Binding follows the placeholders: level fills the outer filter first, then tributaries fills
    // the HAVING threshold. Swapping them would compare levels against counts.
    _statement.bindLong(_argIndex, tributaries);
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

  // Up to tributaries random tributaries of river.
  @Override
  public List<QuestionModel> getTributaryFromRiver(final int river, final int tributaries) {
    // LIMIT is bound from tributaries, so at most that many rows return. A river with fewer
    // tributaries yields fewer rows, and one with none yields an empty list.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.tributary=? ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tributaries);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Initial capacity comes from the row count, so adding every row needs no regrowth.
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

  // Up to tributaries random tributaries up to level of rivers other than river and its own
  // tributaries.
  @Override
  public List<QuestionModel> getTributaryNotRiver(final int river, final int tributaries,
      final int level) {
    // river is bound three times, at positions 1 to 3, to fill each placeholder in order. The
    // filters drop rows flowing straight into river, rows flowing into one of its tributaries, and
    // river itself. Example with river 10: river 11 into 10 and river 12 into 11 are both dropped,
    // while river 20 into 30 stays if its level fits. A row with NULL tributary makes tributary!=?
    // NULL, so only rivers that flow into another are returned.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.tributary!=? AND rivers.tributary NOT IN (SELECT r2.id FROM rivers r2 WHERE r2.tributary=?) AND rivers.id!=? AND rivers.level<=? ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
    _argIndex = 2;
    _statement.bindLong(_argIndex, river);
    _argIndex = 3;
    _statement.bindLong(_argIndex, river);
    _argIndex = 4;
    _statement.bindLong(_argIndex, level);
    _argIndex = 5;
    // tributaries caps the list and is bound last, after level at position 4.
    _statement.bindLong(_argIndex, tributaries);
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

  // One random river that flows into another.
  @Override
  public QuestionModel getRandomTributary() {
    // Only rows with a set tributary qualify, so getRiverFromTributary on the chosen id finds a
    // row whenever the referenced river exists.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.tributary IS NOT NULL ORDER BY random() LIMIT 1";
    // There are no placeholders, so the statement is acquired with zero arguments and nothing is
    // bound.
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

  // The river that river flows into.
  @Override
  public QuestionModel getRiverFromTributary(final int river) {
    // The self-join swaps in the receiving river: the returned id, name and photo belong to r2,
    // not to the argument. A NULL tributary, or one naming no existing id, makes the INNER JOIN
    // empty and the result null.
    final String _sql = "SELECT r2.id, r2.river as name, r2.photo as photo FROM rivers INNER JOIN rivers r2 ON r2.id=rivers.tributary WHERE rivers.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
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

  // Three random mouths other than river's.
  @Override
  public List<QuestionModel> getMouthNotMouth(final int river) {
    // GROUP BY mouth yields one row per distinct mouth, so options never repeat. MIN(id) labels
    // each row with the lowest river id having that mouth, and photo is always null. If river is
    // unknown or has no mouth, the subquery gives NULL, != NULL is never true, and the list is
    // empty. Rows whose own mouth is NULL are dropped the same way.
    final String _sql = "SELECT MIN(rivers.id), rivers.mouth as name, null as photo FROM rivers WHERE rivers.mouth!=(SELECT r2.mouth FROM rivers r2 WHERE r2.id=?) GROUP BY rivers.mouth ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A list result is never null here; no match gives an empty list.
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

  // One random river up to level crossing at least provinces provinces.
  @Override
  public QuestionModel getRiverWithProvinces(final int level, final int provinces) {
    // Same shape as getRiverWithTributary but counting province links. With provinces 3, a river
    // with four rows in river_provinces qualifies and one with two does not.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.level<=? AND rivers.id IN (SELECT id_river FROM river_provinces GROUP BY id_river HAVING COUNT(id_province)>=?) ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    _statement.bindLong(_argIndex, provinces);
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

  // The number of provinces river r crosses, as name.
  @Override
  public QuestionModel getNumberProvinces(final int r) {
    // The INNER JOIN plus GROUP BY turns a river's link rows into a count, cast to TEXT so
    // getString reads it as the name; a river with three province rows gives "3". A river with no
    // links, or an unknown id, gives no row and so null rather than "0".
    final String _sql = "SELECT rivers.id, CAST(COUNT(river_provinces.id_province) AS TEXT) as name, rivers.photo as photo FROM rivers INNER JOIN river_provinces ON river_provinces.id_river=rivers.id WHERE rivers.id=? GROUP BY rivers.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, r);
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

  // One random river crossing province p.
  @Override
  public QuestionModel getRiverFromProvince(final int p) {
    // A province with no linked river makes the join empty and the result null. Unlike getRiver
    // there is no level filter, so any linked river can be chosen.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers INNER JOIN river_provinces ON river_provinces.id_river=rivers.id WHERE river_provinces.id_province=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, p);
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

  // Three random rivers longer than river.
  @Override
  public List<QuestionModel> getRiverLengthOthers(final int river) {
    // Joining r2 on r2.id=? supplies the reference length to every row. The comparison is strict,
    // so river itself and rivers of equal length are left out, and an unknown id or NULL lengths
    // give no matches. A river picked by getRiverLength has at least three longer rivers, so this
    // then returns three rows.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers INNER JOIN rivers r2 ON r2.id=? WHERE rivers.length>r2.length ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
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

  // The source of river as name.
  @Override
  public QuestionModel getSource(final int river) {
    // Like getMouth but with the source text in the name slot. An unknown id gives null, and a
    // river without a source gives a null name.
    final String _sql = "SELECT rivers.id, rivers.source as name, rivers.photo as photo FROM rivers WHERE rivers.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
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

  // Three random sources other than river's.
  @Override
  public List<QuestionModel> getSourceNotSource(final int river) {
    // Returns distinct sources other than the given river's, one row each with MIN(id) and a null
    // photo. An unknown river or a NULL source makes the comparison NULL for every row, which
    // leaves the list empty.
    final String _sql = "SELECT MIN(rivers.id), rivers.source as name, null as photo FROM rivers WHERE rivers.source!=(SELECT r2.source FROM rivers r2 WHERE r2.id=?) GROUP BY rivers.source ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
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

  // One random river with at least three longer ones.
  @Override
  public QuestionModel getRiverLength() {
    // The correlated subquery counts rivers strictly longer than each candidate; requiring three
    // keeps getRiverLengthOthers able to fill its three rows. Example with lengths 100, 200, 300
    // and 400: only the 100 row has three longer rivers and can be picked. No level filter applies
    // here.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE (SELECT COUNT(r2.id) FROM rivers r2 WHERE r2.length>rivers.length)>=3 ORDER BY random() LIMIT 1";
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

  // Three random rivers that do not cross province p.
  @Override
  public List<QuestionModel> getRiverNotProvince(final int p) {
    // The first IN keeps only rivers with at least one province link, and the NOT IN drops those
    // linked to p. Example with p 7: a river linked to 3 and 7 is dropped, one linked only to 3
    // stays, and one with no links is dropped.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.id IN (SELECT id_river FROM river_provinces) AND rivers.id NOT IN (SELECT id_river FROM river_provinces WHERE id_province=?) ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, p);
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

  // One random river with a photo up to level.
  @Override
  public QuestionModel getRiverPhoto(final int level) {
    // photo IS NOT NULL guarantees a non-null photo in the returned model.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.photo IS NOT NULL AND rivers.level<=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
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

  // Three random rivers other than river.
  @Override
  public List<QuestionModel> getRiverPhotoNotRiver(final int river) {
    // Only river itself is excluded. There is no photo or level filter, so returned rows can carry
    // a null photo.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.id!=? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Returns up to three rows, and fewer when the table holds fewer than four rivers.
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

  // Three random rivers that are neither river nor its tributaries.
  @Override
  public List<QuestionModel> getOtherRivers(final int river) {
    // IS NOT compares NULL as a value, so rivers with no tributary are kept where != would drop
    // them. Example with river 10: river 11 flowing into 10 is excluded, while river 12 with NULL
    // tributary and river 13 flowing into 20 stay. River 10 itself is removed by the id test.
    final String _sql = "SELECT rivers.id, rivers.river as name, rivers.photo as photo FROM rivers WHERE rivers.id!=? AND rivers.tributary IS NOT ? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, river);
    _argIndex = 2;
    _statement.bindLong(_argIndex, river);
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

  // Returns an empty list because no query here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
