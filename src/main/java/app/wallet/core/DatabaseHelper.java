package app.wallet.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local SQLite store named "dcwallet" at schema version 1. Each table is used as a single-row
 * record: getters read only the first row and UPDATEs carry no WHERE clause.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opened lazily by openDatabase(), which opens it again once the helper has been closed.
     */
    public SQLiteDatabase db;
    /**
     * The same open database as db, under the name the screens use.
     */
    public SQLiteDatabase database;
    /**
     * Scratch fields the screens fill from their own queries.
     */
    public String value, installedPackage;
    /**
     * Shared scratch field for the String getters, so concurrent callers can overwrite each
     * other's result.
     */
    public String string;
    /**
     * Shared scratch field for the int getters, with the same sharing caveat as string.
     */
    public int integer;

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS user");
        database.execSQL("DROP TABLE IF EXISTS userdata");
        database.execSQL("DROP TABLE IF EXISTS ads");
        database.execSQL("DROP TABLE IF EXISTS notify");
        database.execSQL("DROP TABLE IF EXISTS download");
        database.execSQL("DROP TABLE IF EXISTS message");
        database.execSQL("DROP TABLE IF EXISTS userapps");
        database.execSQL("DROP TABLE IF EXISTS apps");
        database.execSQL("CREATE TABLE IF NOT EXISTS user(userid INTEGER,gooleuserid TEXT,username TEXT,emailid TEXT,mobilenumber TEXT,imei TEXT,imei2 TEXT,refalcode TEXT,refrralcode TEXT,finalbalace INTEGER,url TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS userdata(rspin INTEGER,task INTEGER,checkin INTEGER,tcheck INTEGER,reward INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS notify(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,data TEXT,ntime long,status INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS message(todayTaskMsgClick TEXT,todayTaskMsgDownload TEXT,todayTaskButtonMsgClick TEXT,todayTaskButtonMsgDownload TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS ads(addid INTEGER,bannerid TEXT,interstilid TEXT,videoid TEXT,nativeid TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS download(pack TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS userapps(aid INTEGER,packagee TEXT,aname TEXT,url TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS apps(aid INTEGER,packagee TEXT,aname TEXT,url TEXT,coin INTEGER)");
    }

    public DatabaseHelper(Context context) {
        // Passing version 1 means onUpgrade runs only once this number is raised.
        super(context, "dcwallet", null, 1);
    }

    /**
     * Every public method calls this first, so callers never need to open the database themselves.
     */
    public void openDatabase() {
        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
            database = db;
        }
    }

    public void open() {
        openDatabase();
    }

    /**
     * Writes to every row of user; this relies on the table holding a single user.
     */
    public void updateBalance(int finalbalance) {
        openDatabase();
        // The column name finalbalace is spelled as it is in the schema; renaming it here alone
        // would break the statement.
        db.execSQL("UPDATE user SET finalbalace=" + finalbalance);
    }

    /**
     * Appends a row without clearing the table first; the getters only ever see the first row, so
     * repeated inserts leave later rows unread.
     */
    public void insertUserData(int rspin, int task, int checkin, int tcheck, int rewards) {
        openDatabase();
        db.execSQL("INSERT INTO userdata VALUES(" +
                rspin + "," +
                task + "," +
                checkin + "," +
                tcheck + "," +
                rewards + ")");
    }

    public void insertUserApp(int id, String pack, String name, String url) {
        openDatabase();
        db.execSQL("insert into userapps VALUES(?,?,?,?)",
                new Object[]{id, pack, name, url});
    }

    public void insertApp(int id, String pack, String name, String url, int coin) {
        openDatabase();
        db.execSQL("insert into apps VALUES(?,?,?,?,?)",
                new Object[]{id, pack, name, url, coin});
    }

    public void insertAd(int adid, String bannerid, String interstilid, String videoid, String nativeid) {
        openDatabase();
        db.execSQL("INSERT INTO ads VALUES(?,?,?,?,?)",
                new Object[]{adid, bannerid, interstilid, videoid, nativeid});
    }

    public void insertUser(int userid, String gid, String name, String email, String phone, String imei, String imei2, String refral, String refaf, int balance, String deepUrl) {
        openDatabase();
        db.execSQL("INSERT INTO user VALUES(?,?,?,?,?,?,?,?,?,?,?)", new Object[]{userid, gid, name, email, phone, imei, imei2, refral, refaf, balance, deepUrl});
    }


    /**
     * status always starts at 0, and id is assigned by AUTOINCREMENT.
     */
    public void insertNotify(String title, String data, long ntime) {
        openDatabase();
        db.execSQL("INSERT INTO notify(title,data,ntime,status) VALUES(?,?,?,0)", new Object[]{title, data, ntime});
    }

    /**
     * The delete comes before the insert so the table keeps exactly one row of messages.
     */
    public void replaceMessage(String msg1, String msg2, String msg3, String msg4) {
        openDatabase();
        db.execSQL("delete from message");
        db.execSQL("INSERT INTO message VALUES(?,?,?,?)", new Object[]{msg1, msg2, msg3, msg4});
    }

    public void clearAds() {
        openDatabase();
        db.execSQL("delete from ads");
    }

    /**
     * Updates rspin in every row of userdata.
     */
    public void updateRspin(int spin) {
        openDatabase();
        db.execSQL("UPDATE userdata SET rspin=" + spin);
    }

    public void clearApps() {
        openDatabase();
        db.execSQL("delete from apps");
    }

    public void clearDownloads() {
        openDatabase();
        db.execSQL("DELETE FROM download");
    }

    public void clearUserApps() {
        openDatabase();
        db.execSQL("delete from userapps");
    }


    /**
     * Returns 0 when userdata is empty. Each int getter below follows the same pattern.
     */
    public int getCheckin() {
        openDatabase();
        Cursor cursor = db.rawQuery("select checkin from userdata", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }

    /**
     * Returns a boxed Integer and falls back to 0 when there is no user row.
     */
    public Integer getFinalBalance() {
        openDatabase();
        Cursor cursor = db.rawQuery("select finalbalace from user", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }

    /**
     * Returns "" when there is no user row; a stored NULL may still come back as null.
     */
    public String getEmailId() {
        openDatabase();
        Cursor cursor = db.rawQuery("select emailid from user", null);
        if (cursor.moveToFirst()) {
            string = cursor.getString(0);
        } else {
            string = "";
        }
        cursor.close();
        return string;
    }

    public String getGoogleUserId() {
        openDatabase();
        Cursor cursor = db.rawQuery("select gooleuserid from user", null);
        if (cursor.moveToFirst()) {
            string = cursor.getString(0);
        } else string = "";
        cursor.close();
        return string;
    }

    public String getInterstitialId() {
        openDatabase();
        Cursor cursor = db.rawQuery("select interstilid from ads", null);
        if (cursor.moveToFirst()) {
            string = cursor.getString(0);
        } else string = "";
        cursor.close();
        return string;
    }

    /**
     * The caller owns the returned cursor and must close it. Rows come newest first by id.
     */
    public Cursor getNotifyCursor() {
        openDatabase();
        return db.rawQuery("select * from notify order by id desc", null);
    }

    public String getRefalCode() {
        openDatabase();
        Cursor cursor = db.rawQuery("select refalcode from user", null);
        if (cursor.moveToFirst()) {
            string = cursor.getString(0);
        } else string = "";
        cursor.close();
        return string;
    }

    public int getReward() {
        openDatabase();
        Cursor cursor = db.rawQuery("select reward from userdata", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }

    public int getRspin() {
        openDatabase();
        Cursor cursor = db.rawQuery("select rspin from userdata", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }

    public int getTask() {
        openDatabase();
        Cursor cursor = db.rawQuery("select task from userdata", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Must match the CREATE statements in onUpgrade, which rebuilds the tables from its own
        // copy.
        database.execSQL("CREATE TABLE IF NOT EXISTS user(userid INTEGER," +
                "gooleuserid TEXT," +
                "username TEXT," +
                "emailid TEXT," +
                "mobilenumber TEXT," +
                "imei TEXT," +
                "imei2 TEXT," +
                "refalcode TEXT," +
                "refrralcode TEXT," +
                "finalbalace INTEGER," +
                "url TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS userdata(rspin INTEGER,task INTEGER,checkin INTEGER,tcheck INTEGER,reward INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS notify(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,data TEXT,ntime long,status INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS message(todayTaskMsgClick TEXT,todayTaskMsgDownload TEXT,todayTaskButtonMsgClick TEXT,todayTaskButtonMsgDownload TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS ads(addid INTEGER,bannerid TEXT,interstilid TEXT,videoid TEXT,nativeid TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS download(pack TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS userapps(aid INTEGER,packagee TEXT,aname TEXT,url TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS apps(aid INTEGER,packagee TEXT,aname TEXT,url TEXT,coin INTEGER)");
    }

    public int getTcheck() {
        openDatabase();
        Cursor cursor = db.rawQuery("select tcheck from userdata", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }

    public Integer getUserId() {
        openDatabase();
        Cursor cursor = db.rawQuery("select userid from user", null);
        if (cursor.moveToFirst()) {
            integer = cursor.getInt(0);
        } else integer = 0;
        cursor.close();
        return integer;
    }


}
