/*
 * Implements the app database on top of Room: it defines nineteen tables covering provinces,
 * regions, towns, islands, mountains, rivers, quiz questions, stats, parameters and translations.
 * It creates those tables in a fresh file and, when an existing file is opened, checks it against
 * the same definition. It also hands out one lazily built DAO object per data area.
 * createOpenHelper wires a RoomOpenHelper delegate whose createAllTables, dropAllTables and
 * onValidateSchema must all describe the same schema, and whose identity hash literal must equal
 * the one stored in room_master_table. createInvalidationTracker and clearAllTables repeat the
 * table list, so a new table has to be added in all five places. The DAO getters share this
 * database instance through volatile fields and double-checked locking.
 */
package com.tormerex.geografiaespana.data.local;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. It supplies the open helper with its schema callbacks, the invalidation
 * tracker, table clearing, converter and migration metadata, and cached DAO instances. The
 * unchecked and deprecation warnings are silenced for the whole class, and that covers the raw
 * collections built for schema checks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field below starts null and is filled at most once by its getter. The fields are
  // volatile so that a thread reading a non-null value outside the lock sees a fully constructed
  // DAO. Without volatile, the unsynchronized fast path in the getters could observe a partly
  // published object.
  private volatile ProvinceDao _provinceDao;

  private volatile QuestionDao _questionDao;

  private volatile RegionDao _regionDao;

  private volatile TownDao _townDao;

  private volatile FixedQuestionDao _fixedQuestionDao;

  private volatile IslandDao _islandDao;

  private volatile RiverDao _riverDao;

  private volatile MountainDao _mountainDao;

  private volatile CommonQuestionDao _commonQuestionDao;

  private volatile ParameterDao _parameterDao;

  private volatile StatDao _statDao;

  // Builds the SQLite open helper that the database uses for every connection. The RoomOpenHelper
  // callback decides on first open whether to create, migrate or validate the schema, driven by
  // the version number and the two hash strings passed with the delegate. The helper itself comes
  // from the factory in the configuration, so the SQLite backend is chosen by the caller and not
  // here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1, and the version is what RoomOpenHelper compares
    // against the file's stored user version. The first hash string after the delegate must be
    // character-for-character the same as the one inserted into room_master_table in
    // createAllTables, or an opened file is treated as having a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new and builds every table, index and the master row
      // in one pass. All statements use IF NOT EXISTS, so a partial earlier run does not make this
      // fail on tables that already exist.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // provinces refers to regions before regions is created, which SQLite accepts because
        // foreign key targets are resolved only when rows are written. ON DELETE CASCADE means
        // deleting a region row removes its provinces, and those deletes in turn cascade to towns,
        // islands, borders and river links that point at the removed provinces.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `provinces` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_region` INTEGER NOT NULL, `population` INTEGER NOT NULL, `area` REAL NOT NULL, `coast` INTEGER NOT NULL, `flag` TEXT NOT NULL, `map` TEXT NOT NULL, FOREIGN KEY(`id_region`) REFERENCES `regions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column so that cascading deletes and lookups by region do not
        // have to scan the whole provinces table. onValidateSchema expects this exact index name
        // and column, so renaming it here alone would make validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_provinces_id_region` ON `provinces` (`id_region`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `population` INTEGER NOT NULL, `area` REAL NOT NULL, `coast` INTEGER NOT NULL, `flag` TEXT NOT NULL, `map` TEXT NOT NULL)");
        // questions has no foreign keys. photo is the only nullable column here, so a question row
        // may exist without an image, whereas level, category and hint must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `photo` TEXT, `category` INTEGER NOT NULL, `hint` INTEGER NOT NULL)");
        // towns points at both a province and a region. id_region is nullable, and SQLite does not
        // check a foreign key whose value is NULL, so a town with no region passes the constraint.
        // A town is removed by cascade when either its province or its region is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `towns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `town` TEXT NOT NULL, `id_province` INTEGER NOT NULL, `id_region` INTEGER, `rank` INTEGER NOT NULL, FOREIGN KEY(`id_province`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id_region`) REFERENCES `regions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Separate single-column indexes on id_province and id_region let each cascade path find
        // its towns without a full scan. onValidateSchema lists both indexes under these names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_towns_id_province` ON `towns` (`id_province`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_towns_id_region` ON `towns` (`id_region`)");
        // Unlike questions, fixed_questions declares photo as NOT NULL, so every row here must
        // carry an image value. The uses column is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fixed_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo` TEXT NOT NULL, `level` INTEGER NOT NULL, `uses` INTEGER NOT NULL)");
        // region_borders is a pure link table whose primary key is the ordered pair
        // (id_region_from, id_region_to). Inserting the same pair twice violates the key. The
        // pairs (1, 2) and (2, 1) are distinct rows, so a border recorded in one direction does
        // not imply the other. Deleting either region cascades to the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_borders` (`id_region_from` INTEGER NOT NULL, `id_region_to` INTEGER NOT NULL, PRIMARY KEY(`id_region_from`, `id_region_to`), FOREIGN KEY(`id_region_from`) REFERENCES `regions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id_region_to`) REFERENCES `regions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite primary key already supports lookups that lead with id_region_from. Even
        // so, both ends get their own index here, and onValidateSchema expects both of them.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_region_borders_id_region_from` ON `region_borders` (`id_region_from`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_region_borders_id_region_to` ON `region_borders` (`id_region_to`)");
        // province_borders has the same shape as region_borders but links provinces. Each ordered
        // pair may appear at most once, and deleting either province removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province_borders` (`id_province_from` INTEGER NOT NULL, `id_province_to` INTEGER NOT NULL, PRIMARY KEY(`id_province_from`, `id_province_to`), FOREIGN KEY(`id_province_from`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id_province_to`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_province_borders_id_province_from` ON `province_borders` (`id_province_from`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_province_borders_id_province_to` ON `province_borders` (`id_province_to`)");
        // islands belong to one province through a required id_province, and they are deleted with
        // it. photo is nullable while level is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `islands` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_province` INTEGER NOT NULL, `island` TEXT NOT NULL, `population` INTEGER NOT NULL, `area` REAL NOT NULL, `level` INTEGER NOT NULL, `photo` TEXT, FOREIGN KEY(`id_province`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_islands_id_province` ON `islands` (`id_province`)");
        // mountain_systems is the root of a three-level chain. Deleting a system cascades to its
        // mountain_range rows, and those deletes cascade to the mountains that reference them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mountain_systems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mountain_system` TEXT NOT NULL, `photo` TEXT)");
        // The table name is the singular mountain_range, the same as its text column. Any SQL
        // elsewhere must use that exact spelling, and onValidateSchema checks the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mountain_range` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mountain_range` TEXT NOT NULL, `id_mountain_system` INTEGER NOT NULL, `photo` TEXT, FOREIGN KEY(`id_mountain_system`) REFERENCES `mountain_systems`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mountain_range_id_mountain_system` ON `mountain_range` (`id_mountain_system`)");
        // mountains links to a range through a foreign key, but its province column is free TEXT
        // with no foreign key. A mountain is therefore not removed when a province is deleted, and
        // the text is not checked against provinces.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mountains` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mountain` TEXT NOT NULL, `id_mountain_range` INTEGER NOT NULL, `province` TEXT NOT NULL, `height` INTEGER NOT NULL, `photo` TEXT, `level` INTEGER NOT NULL, FOREIGN KEY(`id_mountain_range`) REFERENCES `mountain_range`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mountains_id_mountain_range` ON `mountains` (`id_mountain_range`)");
        // rivers references itself through the nullable tributary column. A NULL tributary is
        // never checked. Deleting a river cascades to every river whose tributary holds its id,
        // and then to their own dependents. For example, deleting row 1 removes row 2 if row 2 has
        // tributary = 1, and then removes row 3 if row 3 has tributary = 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rivers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `river` TEXT NOT NULL, `tributary` INTEGER, `source` TEXT NOT NULL, `mouth` TEXT, `length` INTEGER NOT NULL, `photo` TEXT, `level` INTEGER NOT NULL, FOREIGN KEY(`tributary`) REFERENCES `rivers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes tributary so that the self-referencing cascade can find the dependent rivers
        // without scanning the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rivers_tributary` ON `rivers` (`tributary`)");
        // river_provinces links rivers to provinces, keyed by the pair (id_river, id_province), so
        // a river is listed at most once per province. The row is removed when either the river or
        // the province is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `river_provinces` (`id_river` INTEGER NOT NULL, `id_province` INTEGER NOT NULL, PRIMARY KEY(`id_river`, `id_province`), FOREIGN KEY(`id_province`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id_river`) REFERENCES `rivers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_river_provinces_id_province` ON `river_provinces` (`id_province`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_river_provinces_id_river` ON `river_provinces` (`id_river`)");
        // common_questions holds only an id and a required question text, and has no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL)");
        // common_questions_data has a foreign key only on id_province. id_question is a plain
        // required integer with no constraint, so deleting a common_questions row leaves the
        // matching data rows in place, while deleting a province removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_questions_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_question` INTEGER NOT NULL, `id_province` INTEGER NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`id_province`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_common_questions_data_id_province` ON `common_questions_data` (`id_province`)");
        // stats has no foreign keys. date is a nullable INTEGER, whereas answers, questions,
        // total, level and completed are all required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `answers` INTEGER NOT NULL, `questions` INTEGER NOT NULL, `total` INTEGER NOT NULL, `level` INTEGER NOT NULL, `completed` INTEGER NOT NULL)");
        // parameters is keyed by a TEXT id rather than an autoincrement integer, so each id string
        // can appear at most once. date is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parameters` (`id` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`id`))");
        // translations is keyed by (id, id_local, language), so there is at most one text per type
        // id, local id and language. The id column is also a foreign key to translations_type, so
        // removing a type deletes all of its translations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`id` INTEGER NOT NULL, `id_local` INTEGER NOT NULL, `language` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`, `id_local`, `language`), FOREIGN KEY(`id`) REFERENCES `translations_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_translations_id` ON `translations` (`id`)");
        // translations_type uses an INTEGER primary key without AUTOINCREMENT, so callers supply
        // the ids that translations rows refer to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translations_type` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity that RoomOpenHelper reads back on later
        // opens, to decide whether the stored schema matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42, and INSERT OR REPLACE overwrites that row instead of adding a
        // second one. The quoted hash must match the identity hash passed with the delegate, or
        // later opens treat the file as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf60c7b013b0eec62b014a9feacfbe4e')");
      }

      // Called when Room chooses a destructive migration. It removes every app table, and SQLite
      // drops each table's indexes with it. room_master_table is not dropped here. After the
      // drops, each registered callback's onDestructiveMigration runs, so callers can react once
      // the tables are gone.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `provinces`");
        _db.execSQL("DROP TABLE IF EXISTS `regions`");
        _db.execSQL("DROP TABLE IF EXISTS `questions`");
        _db.execSQL("DROP TABLE IF EXISTS `towns`");
        _db.execSQL("DROP TABLE IF EXISTS `fixed_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `region_borders`");
        _db.execSQL("DROP TABLE IF EXISTS `province_borders`");
        _db.execSQL("DROP TABLE IF EXISTS `islands`");
        _db.execSQL("DROP TABLE IF EXISTS `mountain_systems`");
        _db.execSQL("DROP TABLE IF EXISTS `mountain_range`");
        _db.execSQL("DROP TABLE IF EXISTS `mountains`");
        _db.execSQL("DROP TABLE IF EXISTS `rivers`");
        _db.execSQL("DROP TABLE IF EXISTS `river_provinces`");
        _db.execSQL("DROP TABLE IF EXISTS `common_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `common_questions_data`");
        _db.execSQL("DROP TABLE IF EXISTS `stats`");
        _db.execSQL("DROP TABLE IF EXISTS `parameters`");
        _db.execSQL("DROP TABLE IF EXISTS `translations`");
        _db.execSQL("DROP TABLE IF EXISTS `translations_type`");
        // mCallbacks may be null when the builder registered no callbacks, so the loop is guarded
        // rather than assumed to have a list. The size is read once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand new file. It only forwards to registered callbacks,
      // which can seed data because all tables already exist at this point.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation has finished.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The connection is stored before any other step, so that code reached from the
        // invalidation tracker or the callbacks can use the database field.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, so that observers of the tables named in
        // createInvalidationTracker are notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers so that migrations do not
      // trip over them. This schema declares no FTS tables, so the call has nothing of its own to
      // remove.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrating, because version 1 defines no migrations.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Checks an already existing file against the expected schema, one table at a time in a
      // fixed order. For each table it builds the expected columns, foreign keys and indexes,
      // reads the real table, and compares the two. It returns on the first mismatch with a
      // message naming the table and entity class and showing both descriptions. It succeeds only
      // when all nineteen tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Each Column entry gives the name, the SQL type affinity, whether NOT NULL applies, the
        // 1-based position within the primary key (0 meaning not part of it), and the default
        // value, which is null here. For example, id is INTEGER, not null and key position 1,
        // while id_region is not null but has position 0.
        final HashMap<String, TableInfo.Column> _columnsProvinces = new HashMap<String, TableInfo.Column>(7);
        _columnsProvinces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinces.put("id_region", new TableInfo.Column("id_region", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinces.put("population", new TableInfo.Column("population", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinces.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinces.put("coast", new TableInfo.Column("coast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinces.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinces.put("map", new TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The set is sized for its single entry. The capacity is only a hint and does not affect
        // the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinces = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. They must match the FOREIGN KEY
        // clause in createAllTables exactly.
        _foreignKeysProvinces.add(new TableInfo.ForeignKey("regions", "CASCADE", "NO ACTION", Arrays.asList("id_region"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProvinces = new HashSet<TableInfo.Index>(1);
        // Index arguments are the index name, whether it is unique (false here), its columns, and
        // the sort order of each column. The name must match the CREATE INDEX statement.
        _indicesProvinces.add(new TableInfo.Index("index_provinces_id_region", false, Arrays.asList("id_region"), Arrays.asList("ASC")));
        final TableInfo _infoProvinces = new TableInfo("provinces", _columnsProvinces, _foreignKeysProvinces, _indicesProvinces);
        final TableInfo _existingProvinces = TableInfo.read(_db, "provinces");
        // Equality covers the columns, foreign keys and indexes together. An extra or missing
        // index or constraint therefore fails validation just as a wrong column would.
        if (!_infoProvinces.equals(_existingProvinces)) {
          // The message puts the expected and the found descriptions one after another, so a
          // mismatch can be diagnosed from the exception text that RoomOpenHelper raises.
          return new RoomOpenHelper.ValidationResult(false, "provinces(com.tormerex.geografiaespana.data.entities.Province).\n"
                  + " Expected:\n" + _infoProvinces + "\n"
                  + " Found:\n" + _existingProvinces);
        }
        // regions is the parent table for provinces, towns and region_borders, but it has no
        // foreign keys or indexes of its own, so both sets are empty.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(6);
        _columnsRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("population", new TableInfo.Column("population", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("coast", new TableInfo.Column("coast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("map", new TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(_db, "regions");
        if (!_infoRegions.equals(_existingRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "regions(com.tormerex.geografiaespana.data.entities.Region).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // photo is declared not-null false here, matching the nullable photo column in CREATE
        // TABLE questions.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("hint", new TableInfo.Column("hint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(_db, "questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questions(com.tormerex.geografiaespana.data.entities.Question).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // id_region is declared not-null false, matching the nullable column. If the entity made
        // it required, this check would fail on files built from the current CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTowns = new HashMap<String, TableInfo.Column>(5);
        _columnsTowns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTowns.put("town", new TableInfo.Column("town", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTowns.put("id_province", new TableInfo.Column("id_province", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTowns.put("id_region", new TableInfo.Column("id_region", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTowns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected, one to provinces and one to regions, both cascading on
        // delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTowns = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTowns.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", Arrays.asList("id_province"), Arrays.asList("id")));
        _foreignKeysTowns.add(new TableInfo.ForeignKey("regions", "CASCADE", "NO ACTION", Arrays.asList("id_region"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTowns = new HashSet<TableInfo.Index>(2);
        _indicesTowns.add(new TableInfo.Index("index_towns_id_province", false, Arrays.asList("id_province"), Arrays.asList("ASC")));
        _indicesTowns.add(new TableInfo.Index("index_towns_id_region", false, Arrays.asList("id_region"), Arrays.asList("ASC")));
        final TableInfo _infoTowns = new TableInfo("towns", _columnsTowns, _foreignKeysTowns, _indicesTowns);
        final TableInfo _existingTowns = TableInfo.read(_db, "towns");
        if (!_infoTowns.equals(_existingTowns)) {
          return new RoomOpenHelper.ValidationResult(false, "towns(com.tormerex.geografiaespana.data.entities.Town).\n"
                  + " Expected:\n" + _infoTowns + "\n"
                  + " Found:\n" + _existingTowns);
        }
        // fixed_questions expects photo to be not null, which differs from the questions table
        // above.
        final HashMap<String, TableInfo.Column> _columnsFixedQuestions = new HashMap<String, TableInfo.Column>(4);
        _columnsFixedQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedQuestions.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedQuestions.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixedQuestions.put("uses", new TableInfo.Column("uses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixedQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixedQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFixedQuestions = new TableInfo("fixed_questions", _columnsFixedQuestions, _foreignKeysFixedQuestions, _indicesFixedQuestions);
        final TableInfo _existingFixedQuestions = TableInfo.read(_db, "fixed_questions");
        if (!_infoFixedQuestions.equals(_existingFixedQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "fixed_questions(com.tormerex.geografiaespana.data.entities.FixedQuestion).\n"
                  + " Expected:\n" + _infoFixedQuestions + "\n"
                  + " Found:\n" + _existingFixedQuestions);
        }
        // Key positions 1 and 2 encode the composite primary key order (id_region_from,
        // id_region_to). Swapping the positions would fail validation even though the column set
        // stays the same.
        final HashMap<String, TableInfo.Column> _columnsRegionBorders = new HashMap<String, TableInfo.Column>(2);
        _columnsRegionBorders.put("id_region_from", new TableInfo.Column("id_region_from", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBorders.put("id_region_to", new TableInfo.Column("id_region_to", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Both foreign keys target regions.id through different local columns, so each is a
        // separate entry in the set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionBorders = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRegionBorders.add(new TableInfo.ForeignKey("regions", "CASCADE", "NO ACTION", Arrays.asList("id_region_from"), Arrays.asList("id")));
        _foreignKeysRegionBorders.add(new TableInfo.ForeignKey("regions", "CASCADE", "NO ACTION", Arrays.asList("id_region_to"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRegionBorders = new HashSet<TableInfo.Index>(2);
        _indicesRegionBorders.add(new TableInfo.Index("index_region_borders_id_region_from", false, Arrays.asList("id_region_from"), Arrays.asList("ASC")));
        _indicesRegionBorders.add(new TableInfo.Index("index_region_borders_id_region_to", false, Arrays.asList("id_region_to"), Arrays.asList("ASC")));
        final TableInfo _infoRegionBorders = new TableInfo("region_borders", _columnsRegionBorders, _foreignKeysRegionBorders, _indicesRegionBorders);
        final TableInfo _existingRegionBorders = TableInfo.read(_db, "region_borders");
        if (!_infoRegionBorders.equals(_existingRegionBorders)) {
          return new RoomOpenHelper.ValidationResult(false, "region_borders(com.tormerex.geografiaespana.data.entities.RegionBorder).\n"
                  + " Expected:\n" + _infoRegionBorders + "\n"
                  + " Found:\n" + _existingRegionBorders);
        }
        // The same composite key layout as region_borders is used for province pairs.
        final HashMap<String, TableInfo.Column> _columnsProvinceBorders = new HashMap<String, TableInfo.Column>(2);
        _columnsProvinceBorders.put("id_province_from", new TableInfo.Column("id_province_from", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceBorders.put("id_province_to", new TableInfo.Column("id_province_to", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceBorders = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProvinceBorders.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", Arrays.asList("id_province_from"), Arrays.asList("id")));
        _foreignKeysProvinceBorders.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", Arrays.asList("id_province_to"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProvinceBorders = new HashSet<TableInfo.Index>(2);
        _indicesProvinceBorders.add(new TableInfo.Index("index_province_borders_id_province_from", false, Arrays.asList("id_province_from"), Arrays.asList("ASC")));
        _indicesProvinceBorders.add(new TableInfo.Index("index_province_borders_id_province_to", false, Arrays.asList("id_province_to"), Arrays.asList("ASC")));
        final TableInfo _infoProvinceBorders = new TableInfo("province_borders", _columnsProvinceBorders, _foreignKeysProvinceBorders, _indicesProvinceBorders);
        final TableInfo _existingProvinceBorders = TableInfo.read(_db, "province_borders");
        if (!_infoProvinceBorders.equals(_existingProvinceBorders)) {
          return new RoomOpenHelper.ValidationResult(false, "province_borders(com.tormerex.geografiaespana.data.entities.ProvinceBorder).\n"
                  + " Expected:\n" + _infoProvinceBorders + "\n"
                  + " Found:\n" + _existingProvinceBorders);
        }
        // islands expects photo to be nullable, and every other column to be required.
        final HashMap<String, TableInfo.Column> _columnsIslands = new HashMap<String, TableInfo.Column>(7);
        _columnsIslands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIslands.put("id_province", new TableInfo.Column("id_province", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIslands.put("island", new TableInfo.Column("island", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIslands.put("population", new TableInfo.Column("population", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIslands.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIslands.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIslands.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIslands = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIslands.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", Arrays.asList("id_province"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIslands = new HashSet<TableInfo.Index>(1);
        _indicesIslands.add(new TableInfo.Index("index_islands_id_province", false, Arrays.asList("id_province"), Arrays.asList("ASC")));
        final TableInfo _infoIslands = new TableInfo("islands", _columnsIslands, _foreignKeysIslands, _indicesIslands);
        final TableInfo _existingIslands = TableInfo.read(_db, "islands");
        if (!_infoIslands.equals(_existingIslands)) {
          return new RoomOpenHelper.ValidationResult(false, "islands(com.tormerex.geografiaespana.data.entities.Island).\n"
                  + " Expected:\n" + _infoIslands + "\n"
                  + " Found:\n" + _existingIslands);
        }
        // mountain_systems has no outgoing foreign keys and no indexes, so both sets are empty.
        final HashMap<String, TableInfo.Column> _columnsMountainSystems = new HashMap<String, TableInfo.Column>(3);
        _columnsMountainSystems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountainSystems.put("mountain_system", new TableInfo.Column("mountain_system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountainSystems.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMountainSystems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMountainSystems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMountainSystems = new TableInfo("mountain_systems", _columnsMountainSystems, _foreignKeysMountainSystems, _indicesMountainSystems);
        final TableInfo _existingMountainSystems = TableInfo.read(_db, "mountain_systems");
        if (!_infoMountainSystems.equals(_existingMountainSystems)) {
          return new RoomOpenHelper.ValidationResult(false, "mountain_systems(com.tormerex.geografiaespana.data.entities.MountainSystem).\n"
                  + " Expected:\n" + _infoMountainSystems + "\n"
                  + " Found:\n" + _existingMountainSystems);
        }
        // mountain_range expects its single foreign key to mountain_systems and the matching index
        // on id_mountain_system.
        final HashMap<String, TableInfo.Column> _columnsMountainRange = new HashMap<String, TableInfo.Column>(4);
        _columnsMountainRange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountainRange.put("mountain_range", new TableInfo.Column("mountain_range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountainRange.put("id_mountain_system", new TableInfo.Column("id_mountain_system", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountainRange.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMountainRange = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMountainRange.add(new TableInfo.ForeignKey("mountain_systems", "CASCADE", "NO ACTION", Arrays.asList("id_mountain_system"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMountainRange = new HashSet<TableInfo.Index>(1);
        _indicesMountainRange.add(new TableInfo.Index("index_mountain_range_id_mountain_system", false, Arrays.asList("id_mountain_system"), Arrays.asList("ASC")));
        final TableInfo _infoMountainRange = new TableInfo("mountain_range", _columnsMountainRange, _foreignKeysMountainRange, _indicesMountainRange);
        final TableInfo _existingMountainRange = TableInfo.read(_db, "mountain_range");
        if (!_infoMountainRange.equals(_existingMountainRange)) {
          return new RoomOpenHelper.ValidationResult(false, "mountain_range(com.tormerex.geografiaespana.data.entities.MountainRange).\n"
                  + " Expected:\n" + _infoMountainRange + "\n"
                  + " Found:\n" + _existingMountainRange);
        }
        // province is checked only as required TEXT. It is not part of the foreign key set, which
        // holds only the link to mountain_range.
        final HashMap<String, TableInfo.Column> _columnsMountains = new HashMap<String, TableInfo.Column>(7);
        _columnsMountains.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountains.put("mountain", new TableInfo.Column("mountain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountains.put("id_mountain_range", new TableInfo.Column("id_mountain_range", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountains.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountains.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountains.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMountains.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMountains = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMountains.add(new TableInfo.ForeignKey("mountain_range", "CASCADE", "NO ACTION", Arrays.asList("id_mountain_range"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMountains = new HashSet<TableInfo.Index>(1);
        _indicesMountains.add(new TableInfo.Index("index_mountains_id_mountain_range", false, Arrays.asList("id_mountain_range"), Arrays.asList("ASC")));
        final TableInfo _infoMountains = new TableInfo("mountains", _columnsMountains, _foreignKeysMountains, _indicesMountains);
        final TableInfo _existingMountains = TableInfo.read(_db, "mountains");
        if (!_infoMountains.equals(_existingMountains)) {
          return new RoomOpenHelper.ValidationResult(false, "mountains(com.tormerex.geografiaespana.data.entities.Mountain).\n"
                  + " Expected:\n" + _infoMountains + "\n"
                  + " Found:\n" + _existingMountains);
        }
        // tributary and mouth are the nullable columns in rivers, and photo is nullable as well.
        final HashMap<String, TableInfo.Column> _columnsRivers = new HashMap<String, TableInfo.Column>(8);
        _columnsRivers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("river", new TableInfo.Column("river", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("tributary", new TableInfo.Column("tributary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("mouth", new TableInfo.Column("mouth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRivers.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRivers = new HashSet<TableInfo.ForeignKey>(1);
        // The referenced table is rivers itself, which encodes the self-reference on tributary.
        _foreignKeysRivers.add(new TableInfo.ForeignKey("rivers", "CASCADE", "NO ACTION", Arrays.asList("tributary"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRivers = new HashSet<TableInfo.Index>(1);
        _indicesRivers.add(new TableInfo.Index("index_rivers_tributary", false, Arrays.asList("tributary"), Arrays.asList("ASC")));
        final TableInfo _infoRivers = new TableInfo("rivers", _columnsRivers, _foreignKeysRivers, _indicesRivers);
        final TableInfo _existingRivers = TableInfo.read(_db, "rivers");
        if (!_infoRivers.equals(_existingRivers)) {
          return new RoomOpenHelper.ValidationResult(false, "rivers(com.tormerex.geografiaespana.data.entities.River).\n"
                  + " Expected:\n" + _infoRivers + "\n"
                  + " Found:\n" + _existingRivers);
        }
        // id_river is key position 1 and id_province is position 2, matching PRIMARY
        // KEY(`id_river`, `id_province`).
        final HashMap<String, TableInfo.Column> _columnsRiverProvinces = new HashMap<String, TableInfo.Column>(2);
        _columnsRiverProvinces.put("id_river", new TableInfo.Column("id_river", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiverProvinces.put("id_province", new TableInfo.Column("id_province", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // The set holds two entries, one for provinces and one for rivers. Being a set, its
        // contents do not depend on the order in which the entries are added.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiverProvinces = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRiverProvinces.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", Arrays.asList("id_province"), Arrays.asList("id")));
        _foreignKeysRiverProvinces.add(new TableInfo.ForeignKey("rivers", "CASCADE", "NO ACTION", Arrays.asList("id_river"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRiverProvinces = new HashSet<TableInfo.Index>(2);
        _indicesRiverProvinces.add(new TableInfo.Index("index_river_provinces_id_province", false, Arrays.asList("id_province"), Arrays.asList("ASC")));
        _indicesRiverProvinces.add(new TableInfo.Index("index_river_provinces_id_river", false, Arrays.asList("id_river"), Arrays.asList("ASC")));
        final TableInfo _infoRiverProvinces = new TableInfo("river_provinces", _columnsRiverProvinces, _foreignKeysRiverProvinces, _indicesRiverProvinces);
        final TableInfo _existingRiverProvinces = TableInfo.read(_db, "river_provinces");
        if (!_infoRiverProvinces.equals(_existingRiverProvinces)) {
          return new RoomOpenHelper.ValidationResult(false, "river_provinces(com.tormerex.geografiaespana.data.entities.RiverProvince).\n"
                  + " Expected:\n" + _infoRiverProvinces + "\n"
                  + " Found:\n" + _existingRiverProvinces);
        }
        // common_questions expects only an integer id and a required question text, with no
        // foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsCommonQuestions = new HashMap<String, TableInfo.Column>(2);
        _columnsCommonQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonQuestions = new TableInfo("common_questions", _columnsCommonQuestions, _foreignKeysCommonQuestions, _indicesCommonQuestions);
        final TableInfo _existingCommonQuestions = TableInfo.read(_db, "common_questions");
        if (!_infoCommonQuestions.equals(_existingCommonQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "common_questions(com.tormerex.geografiaespana.data.entities.CommonQuestion).\n"
                  + " Expected:\n" + _infoCommonQuestions + "\n"
                  + " Found:\n" + _existingCommonQuestions);
        }
        // The foreign key set holds only the province link, which mirrors the CREATE statement
        // that leaves id_question unconstrained.
        final HashMap<String, TableInfo.Column> _columnsCommonQuestionsData = new HashMap<String, TableInfo.Column>(4);
        _columnsCommonQuestionsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonQuestionsData.put("id_question", new TableInfo.Column("id_question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonQuestionsData.put("id_province", new TableInfo.Column("id_province", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonQuestionsData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonQuestionsData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommonQuestionsData.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", Arrays.asList("id_province"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCommonQuestionsData = new HashSet<TableInfo.Index>(1);
        _indicesCommonQuestionsData.add(new TableInfo.Index("index_common_questions_data_id_province", false, Arrays.asList("id_province"), Arrays.asList("ASC")));
        final TableInfo _infoCommonQuestionsData = new TableInfo("common_questions_data", _columnsCommonQuestionsData, _foreignKeysCommonQuestionsData, _indicesCommonQuestionsData);
        final TableInfo _existingCommonQuestionsData = TableInfo.read(_db, "common_questions_data");
        if (!_infoCommonQuestionsData.equals(_existingCommonQuestionsData)) {
          return new RoomOpenHelper.ValidationResult(false, "common_questions_data(com.tormerex.geografiaespana.data.entities.CommonQuestionData).\n"
                  + " Expected:\n" + _infoCommonQuestionsData + "\n"
                  + " Found:\n" + _existingCommonQuestionsData);
        }
        // date is expected to be nullable and all counters required.
        final HashMap<String, TableInfo.Column> _columnsStats = new HashMap<String, TableInfo.Column>(7);
        _columnsStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStats.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStats.put("answers", new TableInfo.Column("answers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStats.put("questions", new TableInfo.Column("questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStats.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStats.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStats.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStats = new TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats);
        final TableInfo _existingStats = TableInfo.read(_db, "stats");
        if (!_infoStats.equals(_existingStats)) {
          return new RoomOpenHelper.ValidationResult(false, "stats(com.tormerex.geografiaespana.data.entities.Stat).\n"
                  + " Expected:\n" + _infoStats + "\n"
                  + " Found:\n" + _existingStats);
        }
        // The primary key column is TEXT, not INTEGER. Validation would fail if the entity
        // declared a numeric id.
        final HashMap<String, TableInfo.Column> _columnsParameters = new HashMap<String, TableInfo.Column>(2);
        _columnsParameters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParameters.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParameters = new TableInfo("parameters", _columnsParameters, _foreignKeysParameters, _indicesParameters);
        final TableInfo _existingParameters = TableInfo.read(_db, "parameters");
        if (!_infoParameters.equals(_existingParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "parameters(com.tormerex.geografiaespana.data.entities.Parameter).\n"
                  + " Expected:\n" + _infoParameters + "\n"
                  + " Found:\n" + _existingParameters);
        }
        // Three key positions, 1 to 3, cover id, id_local and language in the order given in
        // PRIMARY KEY.
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(4);
        _columnsTranslations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("id_local", new TableInfo.Column("id_local", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("language", new TableInfo.Column("language", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(1);
        // The local and the referenced column are both named id, and the reference points at
        // translations_type.
        _foreignKeysTranslations.add(new TableInfo.ForeignKey("translations_type", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(1);
        _indicesTranslations.add(new TableInfo.Index("index_translations_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final TableInfo _existingTranslations = TableInfo.read(_db, "translations");
        if (!_infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "translations(com.tormerex.geografiaespana.data.entities.Translation).\n"
                  + " Expected:\n" + _infoTranslations + "\n"
                  + " Found:\n" + _existingTranslations);
        }
        // translations_type is the last table checked, and it has neither foreign keys nor
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsTranslationsType = new HashMap<String, TableInfo.Column>(2);
        _columnsTranslationsType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationsType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslationsType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslationsType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslationsType = new TableInfo("translations_type", _columnsTranslationsType, _foreignKeysTranslationsType, _indicesTranslationsType);
        final TableInfo _existingTranslationsType = TableInfo.read(_db, "translations_type");
        if (!_infoTranslationsType.equals(_existingTranslationsType)) {
          return new RoomOpenHelper.ValidationResult(false, "translations_type(com.tormerex.geografiaespana.data.entities.TranslationType).\n"
                  + " Expected:\n" + _infoTranslationsType + "\n"
                  + " Found:\n" + _existingTranslationsType);
        }
        // Reached only when every table above has matched its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf60c7b013b0eec62b014a9feacfbe4e", "3ca1f370c53ee3ac5037eba35c5e6ce5");
    // Builds the helper configuration from the context and file name in the Room configuration,
    // and attaches the callback that carries the schema logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // Delegates to the factory in the configuration, so the helper type follows whatever factory
    // the database builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose writes should notify observers. No FTS shadow tables or views exist,
  // so both maps are empty. The names must match the real table names exactly, or writes to a
  // missing table go unnoticed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "provinces","regions","questions","towns","fixed_questions","region_borders","province_borders","islands","mountain_systems","mountain_range","mountains","rivers","river_provinces","common_questions","common_questions_data","stats","parameters","translations","translations_type");
  }

  // Deletes all rows from every table while keeping the schema. It then checkpoints the WAL and
  // compacts the file.
  @Override
  public void clearAllTables() {
    // Fails at once if called on the main thread, because the deletes and VACUUM below block.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // From API 21 (Lollipop) onward, foreign key checks are deferred until commit. On older
    // versions they are switched off entirely instead. Either way, deleting parents before
    // children does not fail halfway through.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The transaction is begun through the superclass, so the database's own transaction
      // bookkeeping covers the whole batch of deletes.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys resets when each transaction ends, so it is set after
        // beginTransaction and applies only to this clearing transaction.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are cleared in the same order in which they are declared. Cascades from parents
      // such as provinces may already have emptied child tables by the time those tables' own
      // DELETE runs, which leaves nothing for that DELETE to remove.
      _db.execSQL("DELETE FROM `provinces`");
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `towns`");
      _db.execSQL("DELETE FROM `fixed_questions`");
      _db.execSQL("DELETE FROM `region_borders`");
      _db.execSQL("DELETE FROM `province_borders`");
      _db.execSQL("DELETE FROM `islands`");
      _db.execSQL("DELETE FROM `mountain_systems`");
      _db.execSQL("DELETE FROM `mountain_range`");
      _db.execSQL("DELETE FROM `mountains`");
      _db.execSQL("DELETE FROM `rivers`");
      _db.execSQL("DELETE FROM `river_provinces`");
      _db.execSQL("DELETE FROM `common_questions`");
      _db.execSQL("DELETE FROM `common_questions_data`");
      _db.execSQL("DELETE FROM `stats`");
      _db.execSQL("DELETE FROM `parameters`");
      _db.execSQL("DELETE FROM `translations`");
      _db.execSQL("DELETE FROM `translations_type`");
      // Marks the batch for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Re-enables enforcement on the old-API path once the transaction is over, matching what
        // onOpen sets for normal use.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves the logged changes into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so compaction is skipped when the caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. The database uses
  // this map to check that the required converters were registered. All eleven DAOs are listed,
  // one entry each.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProvinceDao.class, ProvinceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TownDao.class, TownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FixedQuestionDao.class, FixedQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IslandDao.class, IslandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RiverDao.class, RiverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MountainDao.class, MountainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonQuestionDao.class, CommonQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParameterDao.class, ParameterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatDao.class, StatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, because no auto migration specs are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, because version 1 declares no auto migrations, so the spec map argument
  // goes unused.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array yields a fixed-size list, so callers cannot add migrations
    // to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unsynchronized read returns an existing DAO with no locking.
  // Otherwise the lock on this database is taken, the field is checked again, and it is filled
  // only if still null. Two threads arriving together therefore share one ProvinceDao_Impl instead
  // of each building their own.
  @Override
  public ProvinceDao provincesDao() {
    if (_provinceDao != null) {
      return _provinceDao;
    } else {
      // Locks on the database object itself, so every DAO getter in this class shares the same
      // monitor.
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO between the
        // first read and acquiring the lock.
        if(_provinceDao == null) {
          _provinceDao = new ProvinceDao_Impl(this);
        }
        return _provinceDao;
      }
    }
  }

  // Same lazy, locked creation as provincesDao, applied to the question DAO field.
  @Override
  public QuestionDao questionsDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the region DAO field.
  @Override
  public RegionDao regionsDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the town DAO field.
  @Override
  public TownDao townsDao() {
    if (_townDao != null) {
      return _townDao;
    } else {
      synchronized(this) {
        if(_townDao == null) {
          _townDao = new TownDao_Impl(this);
        }
        return _townDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the fixed question DAO field.
  @Override
  public FixedQuestionDao fixedQuestionsDao() {
    if (_fixedQuestionDao != null) {
      return _fixedQuestionDao;
    } else {
      synchronized(this) {
        if(_fixedQuestionDao == null) {
          _fixedQuestionDao = new FixedQuestionDao_Impl(this);
        }
        return _fixedQuestionDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the island DAO field.
  @Override
  public IslandDao islandDao() {
    if (_islandDao != null) {
      return _islandDao;
    } else {
      synchronized(this) {
        if(_islandDao == null) {
          _islandDao = new IslandDao_Impl(this);
        }
        return _islandDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the river DAO field.
  @Override
  public RiverDao riverDao() {
    if (_riverDao != null) {
      return _riverDao;
    } else {
      synchronized(this) {
        if(_riverDao == null) {
          _riverDao = new RiverDao_Impl(this);
        }
        return _riverDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the mountain DAO field.
  @Override
  public MountainDao mountainDao() {
    if (_mountainDao != null) {
      return _mountainDao;
    } else {
      synchronized(this) {
        if(_mountainDao == null) {
          _mountainDao = new MountainDao_Impl(this);
        }
        return _mountainDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the common question DAO field.
  @Override
  public CommonQuestionDao commonQuestionDao() {
    if (_commonQuestionDao != null) {
      return _commonQuestionDao;
    } else {
      synchronized(this) {
        if(_commonQuestionDao == null) {
          _commonQuestionDao = new CommonQuestionDao_Impl(this);
        }
        return _commonQuestionDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the parameter DAO field.
  @Override
  public ParameterDao parameterDao() {
    if (_parameterDao != null) {
      return _parameterDao;
    } else {
      synchronized(this) {
        if(_parameterDao == null) {
          _parameterDao = new ParameterDao_Impl(this);
        }
        return _parameterDao;
      }
    }
  }

  // Same lazy, locked creation, applied to the stat DAO field. It is the last of the eleven
  // getters backed by the volatile fields.
  @Override
  public StatDao statDao() {
    if (_statDao != null) {
      return _statDao;
    } else {
      synchronized(this) {
        if(_statDao == null) {
          _statDao = new StatDao_Impl(this);
        }
        return _statDao;
      }
    }
  }
}
