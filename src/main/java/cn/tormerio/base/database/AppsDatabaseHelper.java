/*
 * Opens the local SQLite database through OrmLite and creates the shopping_cart table when the
 * database is first created. getOrdersDao hands out the DAO that reads and writes cart rows.
 */
package cn.tormerio.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.tormerio.base.database.entity.ShoppingCart;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地数据库：购物车
 */
public class AppsDatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "apps.db";
	private static final int DATABASE_VERSION = 1;

	public AppsDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			// A table error is rethrown unchecked, so opening fails instead of going on without
			// the table.
			TableUtils.createTable(connectionSource, ShoppingCart.class);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * At version 1, an upgrade does nothing, so raising DATABASE_VERSION leaves the existing
	 * tables as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

	public Dao<ShoppingCart, Integer> getOrdersDao() throws SQLException {
		return getDao(ShoppingCart.class);
	}
}
