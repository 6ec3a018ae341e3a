/*
 * Gives an annotated entity class SQLite operations built by reflection. The constructor collects
 * the @Column fields once; create builds the table from them, values turns an entity into
 * ContentValues for insert and update, and read fills an entity from a cursor row. Query where
 * clauses go through where(), which adds the WHERE keyword unless empty, so callers pass only the
 * condition.
 */
package com.brarara.loverscamera.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps an entity class to its table: the table is named by @Table, each @Column field is a
 * column (String as TEXT, int and long as INTEGER), "_id" is the row id. Where clauses are the
 * callers' SQL text and may end with ORDER BY or LIMIT.
 */
public class EntitySchema {

	private final String tableName;
	private final List<Field> fields = new ArrayList<Field>();

	public EntitySchema(Class<? extends BaseEntity> type) {
		// A type without @Table gets null here and fails with a NullPointerException.
		tableName = type.getAnnotation(Table.class).name();
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(Column.class)) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
	}

	public String name() {
		return tableName;
	}

	public void create(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
				.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : fields) {
			String column = column(field);
			// A field mapped to "_id" is skipped because _id is already the autoincrement primary
			// key; every non-String field type becomes INTEGER.
			if (!"_id".equals(column)) {
				Class<?> t = field.getType();
				sql.append(", ").append(column).append(t == String.class ? " TEXT" : " INTEGER");
			}
		}
		db.execSQL(sql.append(")").toString());
	}

	public void drop(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
	}

	public int count(SQLiteDatabase db, String where) {
		return (int) longValue(db, "SELECT COUNT(*) FROM " + tableName + where(where));
	}

	public int sum(SQLiteDatabase db, String column, String where) {
		return (int) longValue(db, "SELECT SUM(" + column + ") FROM " + tableName + where(where));
	}

	public long insert(SQLiteDatabase db, BaseEntity entity) {
		// db.insert returns -1 on failure, and that value becomes the entity's id.
		entity.id = db.insert(tableName, null, values(entity));
		return entity.id;
	}

	/** Updates the rows the where clause matches, or inserts the entity when there is none. */
	public long saveOrUpdate(SQLiteDatabase db, String where, BaseEntity entity) {
		// Only the first matching row's id is kept on the entity, but the update writes every row
		// the clause matches; a null where matches all rows, so in a non-empty table all of them
		// are overwritten.
		Cursor cursor = db.rawQuery("SELECT _id FROM " + tableName + where(where), null);
		try {
			if (!cursor.moveToFirst()) {
				return insert(db, entity);
			}
			entity.id = cursor.getLong(0);
		} finally {
			cursor.close();
		}
		db.update(tableName, values(entity), where, null);
		return entity.id;
	}

	public long insertOrUpdate(SQLiteDatabase db, String where, BaseEntity entity) {
		return saveOrUpdate(db, where, entity);
	}

	/** Fills entity from the first row found; true if there was one. */
	public boolean queryFirst(SQLiteDatabase db, String where, BaseEntity entity) {
		Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + where(where), null);
		try {
			// Only the first row is read even when several match; an ORDER BY in the clause
			// decides which one.
			if (cursor.moveToFirst()) {
				read(cursor, entity);
				return true;
			}
			return false;
		} finally {
			cursor.close();
		}
	}

	public boolean findFirst(SQLiteDatabase db, String where, BaseEntity entity) {
		return queryFirst(db, where, entity);
	}

	public boolean loadFirst(SQLiteDatabase db, String where, BaseEntity entity) {
		return queryFirst(db, where, entity);
	}

	public boolean query(SQLiteDatabase db, String where, BaseEntity entity) {
		return queryFirst(db, where, entity);
	}

	public <T extends BaseEntity> List<T> queryAll(SQLiteDatabase db, T prototype) {
		return queryList(db, null, prototype);
	}

	/** One copy of the prototype per row found. */
	@SuppressWarnings("unchecked")
	public <T extends BaseEntity> List<T> queryList(SQLiteDatabase db, String where, T prototype) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + where(where), null);
		try {
			while (cursor.moveToNext()) {
				// Each row is read into prototype.clone(); read leaves fields without a matching
				// result column untouched.
				T entity = (T) prototype.clone();
				read(cursor, entity);
				list.add(entity);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public <T extends BaseEntity> List<T> queryWhere(SQLiteDatabase db, String where, T prototype) {
		return queryList(db, where, prototype);
	}

	/** The first limit rows in the given order. */
	public <T extends BaseEntity> List<T> queryList(SQLiteDatabase db, String where, int limit,
			String orderColumn, String direction, T prototype) {
		// With where empty, limit 10, "_id" and "DESC" this yields " WHERE  1=1  ORDER BY _id DESC
		// LIMIT 10"; 1=1 stands in for the missing condition because where() always puts WHERE
		// before a non-empty string.
		return queryList(db, (TextUtils.isEmpty(where) ? " 1=1 " : where) + " ORDER BY "
				+ orderColumn + " " + direction + " LIMIT " + limit, prototype);
	}

	public <T extends BaseEntity> List<T> queryPage(SQLiteDatabase db, String where, int limit,
			String orderColumn, String direction, T prototype) {
		return queryList(db, where, limit, orderColumn, direction, prototype);
	}

	public boolean delete(SQLiteDatabase db, String where) {
		return db.delete(tableName, where, null) > 0;
	}

	public boolean deleteWhere(SQLiteDatabase db, String where) {
		return delete(db, where);
	}

	public boolean deleteById(SQLiteDatabase db, long id) {
		// The id is passed as a bound argument rather than pasted into the SQL.
		return db.delete(tableName, "_id=?", new String[] {String.valueOf(id)}) > 0;
	}

	public void deleteAll(SQLiteDatabase db) {
		db.delete(tableName, null, null);
	}

	private static String where(String where) {
		return TextUtils.isEmpty(where) ? "" : " WHERE " + where;
	}

	private static String column(Field field) {
		return field.getAnnotation(Column.class).name();
	}

	private static long longValue(SQLiteDatabase db, String sql) {
		Cursor cursor = db.rawQuery(sql, null);
		try {
			// A query returning no row gives 0; COUNT always returns one row.
			return cursor.moveToFirst() ? cursor.getLong(0) : 0;
		} finally {
			cursor.close();
		}
	}

	private ContentValues values(BaseEntity entity) {
		ContentValues values = new ContentValues();
		try {
			for (Field field : fields) {
				String column = column(field);
				// _id is left out so SQLite assigns it on insert and update never rewrites it.
				if ("_id".equals(column)) {
					continue;
				}
				// Primitive int and long fields come back boxed from field.get, which is why the
				// Integer and Long branches catch them; any other value is stored as its toString
				// text.
				Object value = field.get(entity);
				if (value == null) {
					values.putNull(column);
				} else if (value instanceof Integer) {
					values.put(column, (Integer) value);
				} else if (value instanceof Long) {
					values.put(column, (Long) value);
				} else {
					values.put(column, value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}

	private void read(Cursor cursor, BaseEntity entity) {
		try {
			for (Field field : fields) {
				int index = cursor.getColumnIndex(column(field));
				// Columns absent from the result are skipped, leaving that field as it was.
				if (index < 0) {
					continue;
				}
				Class<?> t = field.getType();
				// Only int and long are read as numbers; every other field type is read as a
				// string.
				if (t == int.class) {
					field.setInt(entity, cursor.getInt(index));
				} else if (t == long.class) {
					field.setLong(entity, cursor.getLong(index));
				} else {
					field.set(entity, cursor.getString(index));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
