/*
 * Picks provinces, and in one case a region, for quiz questions: either a single one at random or
 * by a given id, or up to three or limit candidates that meet a filter against a given province,
 * river, region or question type. Every method runs one blocking SQL query on the caller's thread.
 * The province's name always comes from an inner join with translations, so a province with no row
 * in the requested language is never returned, and a null language empties every result.
 * Single-row methods return null when nothing matches and list methods return an empty list, never
 * null. Several pairs work together: a province drawn by one method, such as
 * getProvinceByAreaDesc, meets the filter that another, such as getProvincesLessAreaHard, applies
 * to the same id.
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
 * Room DAO for province quiz questions. Names come from translations (id=8, id_local = province
 * id) in the requested language, and every row is mapped to QuestionModel(id, name, photo).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvinceDao_Impl implements ProvinceDao {
  // The only state the DAO holds; each call acquires its own pooled statement and releases it
  // before returning, so nothing carries over from one call to the next.
  private final RoomDatabase __db;

  public ProvinceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The province that island belongs to.
  @Override
  public QuestionModel getProvinceFromIsland(final int island, final String language) {
    // The query chains islands to provinces to translations. The islands row with the given id
    // supplies id_province, and translations supplies the name in the requested language. LIMIT 1
    // keeps a single row even if several translation rows match. An unknown island id, or a
    // province with no matching translation, leaves the joins empty and the method returns null.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN islands ON islands.id_province=provinces.id WHERE islands.id=? LIMIT 1";
    // The pool hands out a statement sized for two arguments. This count has to equal the number
    // of ? placeholders, which bind by position: 1 is the language, 2 is the island id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null language binds SQL NULL, and translations.language=NULL is never true, so the join
    // matches nothing and the method returns null instead of throwing.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, island);
    // Throws if called from inside a suspending Room transaction, because this read blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, without a copy and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuestionModel _result;
      // Only the first row is read. An empty cursor gives null, so callers have to handle that
      // case.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // Column positions 0, 1 and 2 follow the SELECT order id, name, photo. Changing the SELECT
        // list means changing these indexes too.
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        // A NULL name or photo reaches the model as null instead of being read with getString.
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
      // The finally block runs even if mapping throws. It closes the cursor first and then returns
      // the statement to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // One random province whose region has more than one province, so the region's name differs from
  // it.
  @Override
  public QuestionModel getProvinceFromNotUnique(final String language) {
    // The IN subquery groups all provinces by id_region and keeps only the regions with more than
    // one id. For example, with region A holding provinces 1 and 2 and region B holding only 3,
    // only 1 or 2 can be drawn. ORDER BY random() shuffles every matching row before LIMIT 1, so
    // repeated calls can return different provinces. The method returns null when no region has
    // two provinces.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id_region IN (SELECT id_region FROM provinces GROUP BY id_region HAVING COUNT(id)>1) ORDER BY random() LIMIT 1";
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

  // The province of town.
  @Override
  public QuestionModel getProvinceOfTown(final int town, final String language) {
    // Same shape as getProvinceFromIsland, with towns in place of islands: the town's id_province
    // selects the province.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN towns ON towns.id_province=provinces.id WHERE towns.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The town id fills the second placeholder, towns.id=?. An unknown town gives null.
    _statement.bindLong(_argIndex, town);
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

  // One random province with at least three towns besides its capital.
  @Override
  public QuestionModel getProvinceWithTowns(final String language) {
    // The subquery counts, for each id_province, only towns whose rank is above 1, and keeps
    // provinces with three or more of them. For example, towns ranked 1, 2, 3 and 4 count as 3 and
    // qualify, while ranks 1, 2 and 3 count as 2 and do not. One qualifying province is then drawn
    // at random.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id IN (SELECT id_province FROM towns WHERE rank>1 GROUP BY id_province HAVING COUNT(id)>=3) ORDER BY random() LIMIT 1";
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

  // One random province crossed by at least one river.
  @Override
  public QuestionModel getProvinceWithRiver(final String language) {
    // Any province with a river_provinces row qualifies. The IN test does not multiply rows, so a
    // province listed for several rivers is no more likely to be drawn than one listed once.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id IN (SELECT id_province FROM river_provinces) ORDER BY random() LIMIT 1";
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

  // One random province that river r does not cross.
  @Override
  public QuestionModel getProvinceNotRiver(final int r, final String language) {
    // The subquery lists the provinces recorded for river r, and NOT IN removes them. If r has no
    // rows, the subquery is empty and every translated province can be drawn.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id NOT IN (SELECT id_province FROM river_provinces WHERE id_river=?) ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // r fills the second placeholder, the one inside the subquery.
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

  // One random province with common data of questionType.
  @Override
  public QuestionModel getProvinceWithCommonData(final int questionType, final String language) {
    // questionType is matched against id_question, so any province with at least one data row of
    // that type can be drawn. A type with no rows gives null.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id IN (SELECT id_province FROM common_questions_data WHERE id_question=?) ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionType);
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

  // The province of the common data row whose id is question.
  @Override
  public QuestionModel getProvinceFromCommonData(final int question, final String language) {
    // Here the argument is matched against common_questions_data.id, a single data row, and not
    // against id_question as in getProvinceWithCommonData. The join then follows that row's
    // id_province. An unknown row id gives null.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN common_questions_data ON common_questions_data.id_province=provinces.id WHERE common_questions_data.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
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

  // Three random other provinces with common data of questionType, none sharing a name with
  // province's.
  @Override
  public List<QuestionModel> getProvinceWithSameCommonData(final int questionType,
      final int province, final String language) {
    // Candidates need a data row for questionType and must not be the given province. The last
    // subquery collects the names the given province has for that question type, then excludes
    // every province with a row carrying any of those names, in any question type. For example, if
    // province 5 has the name "X" for type 2 and province 9 has "X" under some other type,
    // province 9 is excluded even if it has other rows for type 2.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id!=? AND provinces.id IN (SELECT id_province FROM common_questions_data WHERE id_question=?) AND provinces.id NOT IN (SELECT id_province FROM common_questions_data WHERE name IN (SELECT name FROM common_questions_data WHERE id_question=? AND id_province=?)) ORDER BY random() LIMIT 3";
    // The five placeholders bind in the order they appear in the SQL: language, province for id!=,
    // questionType for the candidate pool, then questionType and province again for the name
    // lookup. Swapping the last two would look up the wrong rows without any error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, province);
    _argIndex = 3;
    _statement.bindLong(_argIndex, questionType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, questionType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, province);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, at most 3 here. Fewer qualifying provinces
      // give a shorter list, possibly empty, never null.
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

  // One random province with at least three less populated ones.
  @Override
  public QuestionModel getProvinceByPopulationDesc(final String language) {
    // The correlated subquery counts, for each province, the provinces with a strictly smaller
    // population. Equal populations are not counted. For example, with populations 10, 20, 30 and
    // 40, only the province with 40 counts 3, so it is the only possible result. The count runs
    // over all provinces, translated or not. This condition is the one
    // getProvincesLessPopulationEasy and Hard filter on, so they find at least three candidates
    // for an id drawn here before translations are joined.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE (SELECT COUNT(p2.id) FROM provinces p2 WHERE p2.population<provinces.population)>=3 ORDER BY random() LIMIT 1";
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

  // One random province with at least three more populated ones.
  @Override
  public QuestionModel getProvinceByPopulationAsc(final String language) {
    // The mirror of getProvinceByPopulationDesc: it counts provinces with a strictly larger
    // population. With populations 10, 20, 30 and 40 only the province with 10 qualifies. This is
    // the condition getProvincesMorePopulationEasy and Hard need to find three candidates for the
    // same id.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE (SELECT COUNT(p2.id) FROM provinces p2 WHERE p2.population>provinces.population)>=3 ORDER BY random() LIMIT 1";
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

  // One random province with at least three smaller ones.
  @Override
  public QuestionModel getProvinceByAreaDesc(final String language) {
    // The same counting as getProvinceByPopulationDesc, applied to area: a province qualifies when
    // at least three have a strictly smaller area. This matches the filter in
    // getProvincesLessAreaEasy and Hard.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE (SELECT COUNT(p2.id) FROM provinces p2 WHERE p2.area<provinces.area)>=3 ORDER BY random() LIMIT 1";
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

  // One random province with at least three larger ones.
  @Override
  public QuestionModel getProvinceByAreaAsc(final String language) {
    // Qualifies a province when at least three have a strictly larger area, which is the filter
    // getProvincesMoreAreaEasy and Hard apply to the same id.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE (SELECT COUNT(p2.id) FROM provinces p2 WHERE p2.area>provinces.area)>=3 ORDER BY random() LIMIT 1";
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

  // One random province with its flag as photo.
  @Override
  public QuestionModel getProvinceFlag(final String language) {
    // The only difference from getProvince is the photo column: provinces.flag instead of
    // provinces.map. QuestionModel's third argument holds whichever column the SELECT names.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.flag as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 ORDER BY random() LIMIT 1";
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

  // One random province with its map as photo.
  @Override
  public QuestionModel getProvince(final String language) {
    // The translation join is the only filter, so any province named in the language can be drawn.
    // An empty provinces table gives null.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 ORDER BY random() LIMIT 1";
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

  // Up to limit random provinces bordering pr, a border row read in either direction.
  @Override
  public List<QuestionModel> getProvincesBorder(final int pr, final int limit,
      final String language) {
    // A border row may hold pr on either side, so the UNION takes the other end of each row. UNION
    // also removes duplicates, so a pair stored both ways lists the neighbour once. For example,
    // with rows (4,9) and (2,4) and pr 4, the candidates are 9 and 2.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id IN (SELECT id_province_to FROM province_borders WHERE id_province_from=? UNION SELECT id_province_from FROM province_borders WHERE id_province_to=?) ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 4;
    // limit fills the fourth placeholder. SQLite treats a negative LIMIT as no limit, and 0 gives
    // an empty list.
    _statement.bindLong(_argIndex, limit);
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

  // Up to limit random provinces that are neither pr nor bordering it.
  @Override
  public List<QuestionModel> getProvincesNotBorder(final int pr, final int limit,
      final String language) {
    // pr is bound three times. The first removes pr itself, which has no border row to itself and
    // would otherwise pass the NOT IN test. The other two cover both border directions. For
    // example, if pr 4 borders 9 and 2, every translated province except 4, 9 and 2 can be drawn.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id!=? AND provinces.id NOT IN (SELECT id_province_to FROM province_borders WHERE id_province_from=? UNION SELECT id_province_from FROM province_borders WHERE id_province_to=?) ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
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

  // Same as getProvincesNotBorder, without the provinces outside the Peninsula.
  @Override
  public List<QuestionModel> getProvincesNotBorderPeninsula(final int pr, final int limit,
      final String language) {
    // Adds a fixed exclusion of ids 7, 35, 38, 51 and 52 to the query of getProvincesNotBorder.
    // These ids are written into the SQL and not bound, so the five bindings stay the same as
    // there.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id!=? AND provinces.id NOT IN (7,35,38,51,52) AND provinces.id NOT IN (SELECT id_province_to FROM province_borders WHERE id_province_from=? UNION SELECT id_province_from FROM province_borders WHERE id_province_to=?) ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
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

  // Up to limit random provinces whose coast equals the flag, with flags as photo.
  @Override
  public List<QuestionModel> getProvincesWithCoast(final boolean coast, final int limit,
      final String language) {
    // These rows return the flag, not the map, as the photo.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.flag as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.coast=? ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The boolean is bound as the integer 1 or 0, the form the coast column is compared against.
    final int _tmp = coast ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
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

  // Coast filter as above, without the provinces outside the Peninsula.
  @Override
  public List<QuestionModel> getProvincesWithCoastPeninsula(final boolean coast, final int limit,
      final String language) {
    // The coast filter of getProvincesWithCoast plus the fixed id exclusion of
    // getProvincesNotBorderPeninsula. The photo is again the flag.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.flag as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.coast=? AND provinces.id NOT IN (7,35,38,51,52) ORDER BY random() LIMIT ?";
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
    _statement.bindLong(_argIndex, limit);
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

  // Three random provinces without coast other than pr.
  @Override
  public List<QuestionModel> getProvincesCoastNotProvince(final int pr, final String language) {
    // coast is fixed to 0 in the SQL instead of being bound. pr is excluded so the province being
    // asked about never appears among the three. Photos are maps. If fewer than three provinces
    // other than pr have coast 0, the list is shorter.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.coast=0 AND provinces.id!=? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // The region of province.
  @Override
  public QuestionModel getRegionFromProvince(final int province, final String language) {
    // This query reads from regions: the id and map come from regions, and the name from
    // translations with id 7 instead of 8. The provinces join keeps the region whose id equals the
    // province's id_region. An unknown province id gives null.
    final String _sql = "SELECT regions.id, translations.text as name, regions.map as photo FROM regions INNER JOIN translations ON regions.id=translations.id_local and translations.language=? and translations.id=7 INNER JOIN provinces ON provinces.id_region=regions.id WHERE provinces.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, province);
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

  // Three random provinces that river r crosses.
  @Override
  public List<QuestionModel> getProvincesFromRiver(final int r, final String language) {
    // The river_provinces rows for r are joined to provinces, so each such row contributes one
    // candidate row. The rows are shuffled and cut to three, and fewer rows give a shorter list.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN river_provinces ON river_provinces.id_province=provinces.id WHERE river_provinces.id_river=? ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, r);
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

  // Up to limit random provinces of region.
  @Override
  public List<QuestionModel> getProvincesFromRegion(final int region, final int limit,
      final String language) {
    // Filters directly on id_region. limit fills the third placeholder, and a negative or zero
    // value behaves as in getProvincesBorder.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id_region=? ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, region);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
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

  // Up to limit random provinces other than pr and not bordering it.
  @Override
  public List<QuestionModel> getProvinceNotProvince(final int pr, final int limit,
      final String language) {
    // The SQL and bindings are the same as in getProvincesNotBorder: provinces other than pr that
    // share no border row with it, drawn at random.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id!=? AND provinces.id NOT IN (SELECT id_province_to FROM province_borders WHERE id_province_from=? UNION SELECT id_province_from FROM province_borders WHERE id_province_to=?) ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pr);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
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

  // Up to limit random provinces outside region.
  @Override
  public List<QuestionModel> getProvinceNotRegionEasy(final int region, final int limit,
      final String language) {
    // Keeps provinces whose id_region differs from region. A province whose id_region is NULL
    // fails the != test and is never returned.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id_region!=? ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, region);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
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

  // Up to limit random provinces of the regions bordering region.
  @Override
  public List<QuestionModel> getProvinceNotRegionHard(final int region, final int limit,
      final String language) {
    // region_borders is read in both directions, as getProvincesBorder does for provinces, and
    // provinces are drawn from the neighbouring regions. For example, if region 3 borders 5 and 8,
    // candidates come from the provinces of 5 and 8.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id_region IN (SELECT id_region_to FROM region_borders WHERE id_region_from=? UNION SELECT id_region_from FROM region_borders WHERE id_region_to=?) ORDER BY random() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, region);
    _argIndex = 3;
    _statement.bindLong(_argIndex, region);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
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

  // The three smaller provinces closest to pr.
  @Override
  public List<QuestionModel> getProvincesLessAreaHard(final int pr, final String language) {
    // The second join, p2 on p2.id=pr, puts pr's area on every candidate row so each candidate can
    // be compared with it. An unknown pr empties the join. Only strictly smaller areas pass,
    // sorted by how much smaller they are. For example, with pr's area 100 and candidates of 95,
    // 90, 80 and 60, the differences are 5, 10, 20 and 40, so 95, 90 and 80 come back in that
    // order. Candidates with the same difference come back in no defined order.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.area>provinces.area ORDER BY p2.area-provinces.area ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // pr fills the second placeholder, which sits in the p2 join and not in the WHERE clause.
    _statement.bindLong(_argIndex, pr);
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

  // Three random provinces smaller than pr.
  @Override
  public List<QuestionModel> getProvincesLessAreaEasy(final int pr, final String language) {
    // The filter is the same as in getProvincesLessAreaHard, but the rows are shuffled, so any
    // three smaller provinces can come back, not only the nearest.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.area>provinces.area ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // The three larger provinces closest to pr.
  @Override
  public List<QuestionModel> getProvincesMoreAreaHard(final int pr, final String language) {
    // Mirrors getProvincesLessAreaHard. The difference is taken as provinces.area minus p2.area so
    // it stays positive. For example, with pr's area 100 and larger areas 105, 120, 150 and 300,
    // the method returns 105, 120 and 150.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.area<provinces.area ORDER BY provinces.area-p2.area ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // Three random provinces larger than pr.
  @Override
  public List<QuestionModel> getProvincesMoreAreaEasy(final int pr, final String language) {
    // Any three provinces with a strictly larger area than pr, drawn at random. pr itself can
    // never pass the strict comparison.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.area<provinces.area ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // The three less populated provinces closest to pr.
  @Override
  public List<QuestionModel> getProvincesLessPopulationHard(final int pr, final String language) {
    // Uses the same join-and-sort approach as getProvincesLessAreaHard, on population. For
    // example, with pr's population 500 and smaller populations 490, 450, 300 and 100, the
    // differences are 10, 50, 200 and 400, so 490, 450 and 300 are returned.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.population>provinces.population ORDER BY p2.population-provinces.population ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // Three random provinces less populated than pr.
  @Override
  public List<QuestionModel> getProvincesLessPopulationEasy(final int pr, final String language) {
    // Three random provinces with a strictly smaller population than pr. A province with the same
    // population as pr is never included.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.population>provinces.population ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // The three more populated provinces closest to pr.
  @Override
  public List<QuestionModel> getProvincesMorePopulationHard(final int pr, final String language) {
    // The difference is provinces.population minus p2.population, so the nearest larger
    // populations come first. For example, with pr at 500 and larger populations 510, 600, 900 and
    // 2000, the method returns 510, 600 and 900.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.population<provinces.population ORDER BY provinces.population-p2.population ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // Three random provinces more populated than pr.
  @Override
  public List<QuestionModel> getProvincesMorePopulationEasy(final int pr, final String language) {
    // The shuffled counterpart of getProvincesMorePopulationHard: any three provinces with a
    // strictly larger population than pr.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 INNER JOIN provinces p2 ON p2.id=? WHERE p2.population<provinces.population ORDER BY random() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pr);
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

  // One random province with at least borders neighbours, a border row read in either direction.
  @Override
  public QuestionModel getProvinceWithBorders(final int borders, final String language) {
    // The inner UNION rewrites each border row as two pairs (a,b), one for each direction, and
    // removes duplicate pairs. Each province a is then counted by how many neighbours b it has.
    // For example, rows (1,2), (2,1) and (3,1) give the pairs (1,2), (2,1), (1,3) and (3,1), so
    // province 1 has 2 neighbours, not 3.
    final String _sql = "SELECT provinces.id, translations.text as name, provinces.map as photo FROM provinces INNER JOIN translations ON provinces.id=translations.id_local and translations.language=? and translations.id=8 WHERE provinces.id IN (SELECT a FROM (SELECT id_province_from AS a, id_province_to AS b FROM province_borders UNION SELECT id_province_to, id_province_from FROM province_borders) GROUP BY a HAVING COUNT(b)>=?) ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // borders fills the HAVING threshold. A value of 0 or less admits every province that appears
    // in some border row, but a province with no border row is never in the subquery and never
    // qualifies.
    _statement.bindLong(_argIndex, borders);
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

  // Returns an immutable empty list. This class holds no converter instance, and every value it
  // binds or reads is an int, a String or the 0/1 coast value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
