/*
 * Runs fixed SQLite queries through a Room database and turns each result row into a QuestionModel
 * holding a region id, a translated name and one image column (map or flag). Each query method
 * follows the same order: take a pooled statement, bind the language first and then the numeric
 * arguments in placeholder order, check that the call is not inside a suspending transaction, run
 * the query, map the rows, and in finally close the cursor and release the statement.
 * Single-result methods return the first row or null, and list methods return a list that may be
 * empty. Names come from an inner join on translations filtered by the given language and
 * translations.id = 7, so a region without such a translation row never appears in any result. The
 * only state shared between methods is the database handle passed to the constructor.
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
 * The annotation only silences compiler warnings for the whole class and has no effect on
 * behaviour at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  // Every query in the class runs against this database; it is set once in the constructor and
  // never reassigned.
  private final RoomDatabase __db;

  // The argument is not checked, so a null database only fails later, when a query method calls
  // assertNotSuspendingTransaction on it.
  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one random region that has at least numeroProvincias provinces, with its map as photo.
  // Returns null when no region qualifies or when language matches no translation.
  @Override
  public QuestionModel getRegionWithNProvinces(final int numeroProvincias, final String language) {
    // The provinces join yields one row per province of a region, so after GROUP BY,
    // COUNT(regions.id) is that region's province count. With numeroProvincias = 3, a region
    // joined to 2 province rows is dropped by HAVING and one joined to 5 rows survives; random()
    // with LIMIT 1 then picks one survivor. A region with no provinces never joins, so 0 behaves
    // like 1.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions  INNER JOIN provinces ON regions.id=provinces.id_region  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 GROUP BY regions.id HAVING COUNT(regions.id)>=? ORDER BY random()  LIMIT 1 ";
    // Takes a statement from Room's shared pool sized for two arguments; the count must match the
    // "?" marks in _sql, and the statement goes back to the pool through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL text, so the language
    // inside the translations join is bound before the count used by HAVING.
    int _argIndex = 1;
    // A null language is bound as SQL NULL. "language = NULL" is never true, so the query then
    // returns no rows.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The int is widened to a long for binding, and SQLite compares it with the integer result of
    // COUNT.
    _statement.bindLong(_argIndex, numeroProvincias);
    // Room checks that this blocking call is not made while the thread is inside a suspending
    // transaction, and throws if it is.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no in-memory copy of the cursor and null gives no cancellation
    // signal, so rows are read straight from the live cursor, which must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      // Only the first row is read, and LIMIT 1 means there is at most one; an empty cursor leads
      // to the null result below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // Columns are read by position 0, 1 and 2, matching the SELECT order id, name, photo, so
        // reordering the SELECT list would swap the fields without any error.
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        // A NULL in the name or photo column is tested explicitly and stored as a Java null.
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
        // The constructor takes id, name and photo in that order; here the photo carries the
        // regions.map column.
        _result = new QuestionModel(_tmpId,_tmpName,_tmpPhoto);
      } else {
        // With no qualifying row no default model is built, so callers receive null and have to
        // handle it.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed in finally, so both are released even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Picks one random region that has a translation in the given language and returns its flag
  // column as photo. Nothing else filters the rows, so null comes back only when no region has
  // that translation.
  @Override
  public QuestionModel getRegionFlag(final String language) {
    final String _sql = "SELECT regions.id, translations.text as name, regions.flag as photo FROM regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 ORDER BY random()  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Runs the same transaction check and query call as the other methods, with only the language
    // bound.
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

  // Picks one random region that has at least one row in towns, with its map as photo, or null
  // when none qualifies.
  @Override
  public QuestionModel getRegionWithCapital(final String language) {
    // Without GROUP BY, a region appears once for each town linked by id_region before random()
    // chooses, so a region with 3 town rows is three times as likely to be picked as a region with
    // one.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions INNER JOIN towns on towns.id_region=regions.id  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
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

  // Returns up to three random regions other than the region that contains province idProvincia,
  // each with its map.
  @Override
  public List<QuestionModel> getRegionNotProvinceEasy(final int idProvincia,
      final String language) {
    // WHERE provinces.id = ? narrows the provinces side to one province, and the join condition
    // pairs it with every region whose id differs from that province's id_region. If province 12
    // belongs to region 3, every translated region except 3 is a candidate; an unknown province id
    // matches nothing and gives an empty list.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions INNER JOIN provinces on provinces.id_region!=regions.id  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 WHERE provinces.id = ? ORDER BY  random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // idProvincia fills the second placeholder, in WHERE, because the language placeholder appears
    // earlier in the text.
    _statement.bindLong(_argIndex, idProvincia);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized from the cursor's row count, at most three here because of LIMIT 3;
      // no rows gives an empty list, never null.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      // The cursor starts before its first row, so moveToNext visits each row once and returns
      // false when the rows run out.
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

  // Like the easy variant, but a candidate must also share a region_borders row with the
  // province's own region.
  @Override
  public List<QuestionModel> getRegionNotProvinceHard(final int idProvincia,
      final String language) {
    // The border join accepts either direction, from the province's region to the candidate or
    // from the candidate to it, so a border stored in only one direction is still found. With
    // province 12 in region 3 and border rows (3,5) and (7,3), regions 5 and 7 qualify.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 INNER JOIN provinces on provinces.id_region!=regions.id   inner join region_borders on (region_borders.id_region_from=provinces.id_region and region_borders.id_region_to=regions.id or  region_borders.id_region_from=regions.id and region_borders.id_region_to=provinces.id_region) WHERE provinces.id = ? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProvincia);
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

  // Returns up to cantidad regions that border idRegionFrom, each with its flag as photo.
  @Override
  public List<QuestionModel> getRegionsBorder(final int idRegionFrom, final int cantidad,
      final String language) {
    // AND binds tighter than OR, so the border condition reads as (from = region and to =
    // candidate) or (to = region and from = candidate), matching either direction. With no ORDER
    // BY, SQLite's scan order decides which rows fill the limit, not random(), and in SQLite a
    // negative LIMIT means no upper bound.
    final String _sql = "SELECT regions.id, translations.text as name, regions.flag as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 INNER JOIN region_borders rb on rb.id_region_from=? and rb.id_region_to=regions.id or  rb.id_region_to=? and rb.id_region_from=regions.id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // idRegionFrom is bound twice, once for each direction of the border test, because every "?"
    // needs its own value.
    _statement.bindLong(_argIndex, idRegionFrom);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegionFrom);
    _argIndex = 4;
    // cantidad fills the last placeholder, the LIMIT.
    _statement.bindLong(_argIndex, cantidad);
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

  // Picks one random region that appears in at least nBorders rows of region_borders on either
  // side, with its map as photo; null when no region qualifies.
  @Override
  public QuestionModel getRegionWithBorders(final int nBorders, final String language) {
    // Each border row that names the region as from or to adds one joined row, so
    // COUNT(regions.id) per group is the region's number of border rows. With nBorders = 4, region
    // 9 in rows (2,9), (9,5) and (9,11) counts 3 and is excluded.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 INNER JOIN region_borders rb on rb.id_region_to=regions.id or rb.id_region_from=regions.id group BY regions.id HAVING COUNT(regions.id)>=? ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, nBorders);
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

  // Returns up to cantidad random regions that are neither idRegion nor linked to it by a border
  // row, each with its map.
  @Override
  public List<QuestionModel> getRegionsNotBorder(final int idRegion, final int cantidad,
      final String language) {
    // The subquery collects every region linked to idRegion by a border row in either direction,
    // and NOT IN removes them; regions.id != ? removes idRegion itself, which the subquery does
    // not list. With idRegion 3 and borders (3,5) and (7,3), any translated region except 3, 5 and
    // 7 can be returned.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 WHERE  regions.id!=? AND regions.id not in ( SELECT regions.id from regions  INNER JOIN region_borders rb on (rb.id_region_from=regions.id and rb.id_region_to=?) or  (rb.id_region_to=regions.id and rb.id_region_from=?) ) order by random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // idRegion fills three placeholders in text order: the self-exclusion, then both directions of
    // the border test in the subquery; cantidad comes last for LIMIT.
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 4;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 5;
    _statement.bindLong(_argIndex, cantidad);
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

  // Same selection as getRegionsNotBorder, except that ids 4, 5, 18 and 19 are also removed by a
  // fixed list in the SQL.
  @Override
  public List<QuestionModel> getRegionsNotBorderPeninsula(final int idRegion, final int cantidad,
      final String language) {
    // The excluded ids are literals in the string, so changing that set means editing the SQL;
    // they are removed whether or not they border idRegion, which can leave fewer than cantidad
    // rows.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 WHERE  regions.id!=? AND regions.id not in (4,5,18,19) AND regions.id not in ( SELECT regions.id from regions  INNER JOIN region_borders rb on (rb.id_region_from=regions.id and rb.id_region_to=?) or  (rb.id_region_to=regions.id and rb.id_region_from=?) ) order by random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 4;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 5;
    _statement.bindLong(_argIndex, cantidad);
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

  // Returns three random translated regions other than idRegion, with the map column as photo; the
  // list is shorter only when fewer other regions have a translation in that language.
  @Override
  public List<QuestionModel> getRegionNotRegion(final int idRegion, final String language) {
    final String _sql = "SELECT regions.id, translations.text as name, map as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 WHERE regions.id!=? ORDER BY  random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The second placeholder is the only exclusion, so an idRegion that matches no row excludes
    // nothing and any three regions can come back.
    _statement.bindLong(_argIndex, idRegion);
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

  // Returns up to cantidad random regions whose coast column equals the given flag, with their
  // flags as photo.
  @Override
  public List<QuestionModel> getRegionsWithCoast(final boolean coast, final int cantidad,
      final String language) {
    final String _sql = "SELECT regions.id, translations.text as name, flag as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 WHERE coast=?  ORDER BY  random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The boolean is bound as 1 or 0, so true matches rows whose coast column stores 1 and false
    // matches rows storing 0.
    final int _tmp = coast ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cantidad);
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

  // Same coast filter as getRegionsWithCoast, with ids 4, 5, 18 and 19 removed by a literal list,
  // so the result can hold fewer than cantidad rows even when enough coastal regions exist.
  @Override
  public List<QuestionModel> getRegionsWithCoastPeninsula(final boolean coast, final int cantidad,
      final String language) {
    final String _sql = "SELECT regions.id, translations.text as name, flag as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 WHERE coast=?  AND regions.id not IN (4,5,18,19) ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    final int _tmp = coast ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cantidad);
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

  // One random region taken from the 16 with the largest area. Returns null when none of those has
  // a translation in that language.
  @Override
  public QuestionModel getRegionByAreaDesc(final String language) {
    // The subquery ranks all regions by area before the translation filter applies, so the 16 are
    // chosen even if some lack a translation and those are then dropped; with fewer than 16
    // regions, every region is in the pool.
    final String _sql = "select regions.id, translations.text as name, map as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 where regions.id in (select id from regions order by  area DESC limit 16 ) order by random() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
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

  // Picks one random region from the 16 with the smallest area, with its map as photo, or null
  // when none of those 16 has a translation in the given language.
  @Override
  public QuestionModel getRegionByAreaAsc(final String language) {
    // SQLite sorts NULL below every value, so regions with a NULL area come first in ascending
    // order and take places among the 16 before any region with a stored area.
    final String _sql = "select regions.id, translations.text as name, map as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 where regions.id in (select id from regions order by  area ASC limit 16 ) order by random() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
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

  // Picks one random region from the 16 with the largest population; the ranking ignores
  // translations, so a top region without one is skipped and null comes back only when all 16 lack
  // it.
  @Override
  public QuestionModel getRegionByPopulationDesc(final String language) {
    // When several regions tie at the 16th place, SQLite's own order decides which of them enter
    // the pool.
    final String _sql = "select regions.id, translations.text as name, map as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 where regions.id in (select id from regions order by  population DESC limit 16 ) order by random() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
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

  // Picks one random region from the 16 with the smallest population, again ranked before the
  // translation filter, so null is possible even when other regions are translated.
  @Override
  public QuestionModel getRegionByPopulationAsc(final String language) {
    final String _sql = "select regions.id, translations.text as name, map as photo from regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 where regions.id in (select id from regions order by  population ASC limit 16 ) order by random() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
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

  // Returns up to three regions with a smaller area than idRegion, nearest in size first, each
  // with its map.
  @Override
  public List<QuestionModel> getRegionsLessAreaHard(final int idRegion, final String language) {
    // r2 is the reference region fixed by r2.id = ?, and each candidate row is compared with it.
    // Sorting by r2.area - regions.area ascending puts the nearest smaller areas first: with a
    // reference of 10000 and candidates of 9000, 8000, 5000 and 2000, the differences 1000, 2000,
    // 5000 and 8000 keep 9000, 8000 and 5000. Equal areas fail the strict comparison and never
    // appear.
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.area>regions.area  order by r2.area-regions.area ASC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // Both id placeholders take idRegion: the first keeps the reference out of the candidates, the
    // second selects it as r2; an id with no region row gives an empty list.
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Uses the same smaller-area filter as the hard variant but orders by random(), so the three
  // regions can be far smaller than the reference instead of the closest ones.
  @Override
  public List<QuestionModel> getRegionsLessAreaEasy(final int idRegion, final String language) {
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.area>regions.area  order by random() limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Returns up to three regions with a larger area than idRegion, nearest in size first, each with
  // its map.
  @Override
  public List<QuestionModel> getRegionsMoreAreaHard(final int idRegion, final String language) {
    // Sorting by regions.area - r2.area puts the smallest excess first: with a reference of 10000
    // and larger areas of 10500, 12000, 30000 and 50000, the result is 10500, 12000 and 30000.
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.area<regions.area  order by regions.area-r2.area ASC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Random pick of up to three regions with a larger area than idRegion; the reference must exist
  // as a region row or the list is empty.
  @Override
  public List<QuestionModel> getRegionsMoreAreaEasy(final int idRegion, final String language) {
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.area<regions.area  order by random() limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Returns up to three regions with a smaller population than idRegion, nearest first, each with
  // its map.
  @Override
  public List<QuestionModel> getRegionsLessPopulationHard(final int idRegion, final String language) {
    // With a reference population of 2000000 and candidates of 1900000, 1500000, 300000 and
    // 100000, the differences 100000, 500000, 1700000 and 1900000 keep the first three; an equal
    // population is never returned.
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.population>regions.population  order by r2.population-regions.population ASC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Random pick of up to three regions with a strictly smaller population than idRegion, not the
  // nearest ones.
  @Override
  public List<QuestionModel> getRegionsLessPopulationEasy(final int idRegion,
      final String language) {
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.population>regions.population  order by random() limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Returns up to three regions with a larger population than idRegion, ordered by
  // regions.population - r2.population so the smallest excess comes first.
  @Override
  public List<QuestionModel> getRegionsMorePopulationHard(final int idRegion,
      final String language) {
    // With a reference of 500000 and larger populations of 600000, 900000, 4000000 and 7000000,
    // the result is 600000, 900000 and 4000000.
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.population<regions.population  order by regions.population-r2.population ASC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Random pick of up to three regions with a strictly larger population than idRegion, each with
  // its map.
  @Override
  public List<QuestionModel> getRegionsMorePopulationEasy(final int idRegion,
      final String language) {
    final String _sql = "select regions.id, translations.text as name, regions.map as photo from regions  INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 inner join regions r2 on r2.id!=regions.id where regions.id!=? and r2.id=? and r2.population<regions.population  order by random() limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRegion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idRegion);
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

  // Reports that no type converters are needed, since every value bound or read here is an int,
  // long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
