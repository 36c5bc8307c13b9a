/*
 * Supplies mountain quiz data from the mountains, mountain_range and mountain_systems tables. Each
 * method binds its arguments, runs one SELECT synchronously and maps columns 0 to 2 by position
 * into a QuestionModel, with the name column carrying whichever label the query aliases as name.
 * Single-row methods return null when nothing matches; list methods return up to three rows,
 * possibly fewer. Some methods draw a base item (a mountain, range or system), others return the
 * item related to it, and others return candidates that leave out the given province, range or
 * system. The database handle is the only shared state.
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
 * Room DAO for mountain, range and system questions. Every row is mapped to
 * QuestionModel(id, name, photo) by column position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MountainDao_Impl implements MountainDao {
  // The only state: the database handle every query runs against.
  private final RoomDatabase __db;

  public MountainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // One random mountain up to userLevel.
  @Override
  public QuestionModel getMountain(final int userLevel) {
    // Every level from 1 through userLevel is eligible, not just userLevel itself.
    final String _sql = "SELECT mountains.id, mountains.mountain as name, mountains.photo as photo FROM mountains WHERE mountains.level<=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userLevel);
    // Fails fast if called inside a coroutine-based transaction, where this blocking read could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt and has no null check; the other two columns are checked for
        // null.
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

  // Three random provinces of mountains, other than pr.
  @Override
  public List<QuestionModel> getProvinceMountains(final String pr) {
    // GROUP BY yields one row per province, so no province appears twice, and MIN(id) supplies an
    // id for each group. The photo is a literal null. Mountains with a NULL province never match
    // !=.
    final String _sql = "SELECT MIN(mountains.id), mountains.province as name, null as photo FROM mountains WHERE mountains.province!=? GROUP BY mountains.province ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pr binds SQL NULL; province!=NULL is never true, so the list comes back empty.
    if (pr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is shorter than three when fewer than three other provinces exist.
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

  // The province of mountain m as name.
  @Override
  public QuestionModel getMountainWithProvince(final int m) {
    // The name column carries the province rather than the mountain name, while the photo is the
    // mountain's own. An unknown id yields null.
    final String _sql = "SELECT mountains.id, mountains.province as name, mountains.photo as photo FROM mountains WHERE mountains.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m);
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

  // One random mountain range with a mountain up to level.
  @Override
  public QuestionModel getMountainRange(final int level) {
    // The IN subquery admits only ranges with at least one mountain at or below level. So
    // getMountainFromMountainRange, called with this range's id and the same level, finds a
    // mountain.
    final String _sql = "SELECT mountain_range.id, mountain_range.mountain_range as name, mountain_range.photo as photo FROM mountain_range WHERE mountain_range.id IN (SELECT id_mountain_range FROM mountains WHERE level<=?) ORDER BY random() LIMIT 1";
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

  // One random mountain of range mr up to level.
  @Override
  public QuestionModel getMountainFromMountainRange(final int mr, final int level) {
    // Both filters must hold. A range whose mountains are all above the level yields null.
    final String _sql = "SELECT mountains.id, mountains.mountain as name, mountains.photo as photo FROM mountains WHERE mountains.id_mountain_range=? AND mountains.level<=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mr);
    _argIndex = 2;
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

  // The range of mountain.
  @Override
  public QuestionModel getMountainRangeFromMountain(final int mountain) {
    // The join follows id_mountain_range. A mountain whose range id is NULL or points to no range
    // yields null.
    final String _sql = "SELECT mountain_range.id, mountain_range.mountain_range as name, mountain_range.photo as photo FROM mountain_range INNER JOIN mountains ON mountains.id_mountain_range=mountain_range.id WHERE mountains.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mountain);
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

  // The three lower mountains closest to mount.
  @Override
  public List<QuestionModel> getMountainsLessHeightHard(final int mount) {
    // Strictly lower mountains, nearest in height first. For a reference of 3000 and candidates of
    // 2500, 2950, 2900 and 3100, the result is 2950, 2900, 2500.
    final String _sql = "SELECT mountains.id, mountains.mountain as name, mountains.photo as photo FROM mountains INNER JOIN mountains m2 ON m2.id=? WHERE m2.height>mountains.height ORDER BY m2.height-mountains.height ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mount);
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

  // Three random mountains lower than mount.
  @Override
  public List<QuestionModel> getMountainsLessHeightEasy(final int mount) {
    // Same strict filter as the Hard variant, but the three are drawn at random from every lower
    // mountain. An unknown mount gives an empty list.
    final String _sql = "SELECT mountains.id, mountains.mountain as name, mountains.photo as photo FROM mountains INNER JOIN mountains m2 ON m2.id=? WHERE m2.height>mountains.height ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mount);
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

  // One random mountain with at least three lower ones.
  @Override
  public QuestionModel getMountainByHeightDesc() {
    // The correlated subquery counts the strictly lower mountains for each row, so a mountain
    // picked here always lets getMountainsLessHeightEasy or Hard return three. With heights 1000,
    // 1000, 1000 and 1200, only the 1200 peak qualifies.
    final String _sql = "SELECT mountains.id, mountains.mountain as name, mountains.photo as photo FROM mountains WHERE (SELECT COUNT(m2.id) FROM mountains m2 WHERE m2.height<mountains.height)>=3 ORDER BY random() LIMIT 1";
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

  // Three random mountains up to level outside range mr.
  @Override
  public List<QuestionModel> getMountainNotMountainRange(final int mr, final int level) {
    // Mountains whose id_mountain_range is NULL also fail !=, so they never appear. The level cap
    // matches the one used by getMountainFromMountainRange.
    final String _sql = "SELECT mountains.id, mountains.mountain as name, mountains.photo as photo FROM mountains WHERE mountains.id_mountain_range!=? AND mountains.level<=? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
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

  // Three random ranges outside mountain system ms.
  @Override
  public List<QuestionModel> getMountainRangeNotMountainSystem(final int ms) {
    // Ranges with a NULL system id are left out as well, because != against NULL is never true.
    final String _sql = "SELECT mountain_range.id, mountain_range.mountain_range as name, mountain_range.photo as photo FROM mountain_range WHERE mountain_range.id_mountain_system!=? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ms);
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

  // Three random ranges other than mr.
  @Override
  public List<QuestionModel> getMountainRangeNotMountainRange(final int mr) {
    // An unknown mr excludes nothing, so any three ranges may come back.
    final String _sql = "SELECT mountain_range.id, mountain_range.mountain_range as name, mountain_range.photo as photo FROM mountain_range WHERE mountain_range.id!=? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mr);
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

  // One random mountain system that has ranges.
  @Override
  public QuestionModel getMountainSystem() {
    // Systems with no range are never picked, so getMountainRangeFromMountainSystem on the result
    // finds a range.
    final String _sql = "SELECT mountain_systems.id, mountain_systems.mountain_system as name, mountain_systems.photo as photo FROM mountain_systems WHERE mountain_systems.id IN (SELECT id_mountain_system FROM mountain_range) ORDER BY random() LIMIT 1";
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

  // One random range of mountain system ms.
  @Override
  public QuestionModel getMountainRangeFromMountainSystem(final int ms) {
    // A system with no ranges yields null.
    final String _sql = "SELECT mountain_range.id, mountain_range.mountain_range as name, mountain_range.photo as photo FROM mountain_range WHERE mountain_range.id_mountain_system=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ms);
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
