/*
 * Stores poster templates and their placed pieces in a local SQLite database. There is one
 * TEMPLATES row per template, plus COMPONENT_INFO and TEXT_INFO rows tied to it through a shared
 * TEMPLATE_ID text value, and a separate STICKER_INFO table. Each public method opens the database
 * through SQLiteOpenHelper and maps a model object to ContentValues, or maps cursor columns back
 * by position, then closes the database before returning. Most columns are declared TEXT, so
 * numbers go in as given and come back through getInt or getFloat. Deleting one template also
 * removes its components and text rows, which is the only link the code keeps between the tables.
 */
package com.brinelin.poster.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.stickers.models.StickerInfo;

import java.util.ArrayList;

/**
 * CLASS For Database Handling
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables

    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME =  "BANNERMAKER_DB";

    /**
     * TEMPLATES column names. The read methods fetch cursor values by index, so they depend on the
     * order these columns take in CREATE_TABLE_TEMPLATES, not on these names.
     */
    private static final String TEMPLATES = "TEMPLATES";
    /**
     * TEMPLATE_ID is the text value that links TEMPLATES, COMPONENT_INFO and TEXT_INFO rows; it is
     * separate from each table's own autoincrement key (T_ID, C_ID, TX_ID).
     */
    private static final String TEMPLATE_ID = "TEMPLATE_ID";
    private static final String THUMB_URI = "THUMB_URI";
    private static final String FRAME_NAME = "FRAME_NAME";
    private static final String RATIO = "RATIO";
    private static final String PROFILE_TYPE = "PROFILE_TYPE";
    private static final String SEEK_VALUE = "SEEK_VALUE";
    /**
     * TYPE is a column in all three template tables; in TEMPLATES it is the filter used by
     * getTemplateList(String) and getTemplateListDes.
     */
    private static final String TYPE = "TYPE";
    private static final String TEMP_PATH = "TEMP_PATH";
    private static final String TEMP_COLOR = "TEMP_COLOR";
    private static final String OVERLAY_NAME = "OVERLAY_NAME";
    private static final String OVERLAY_OPACITY = "OVERLAY_OPACITY";
    private static final String OVERLAY_BLUR = "OVERLAY_BLUR";

    // All STATIC variables for Component info
    private static final String COMPONENT_INFO = "COMPONENT_INFO";
    /**
     * COMPONENT_INFO columns. WIDHT is the literal column name in both COMPONENT_INFO and
     * TEXT_INFO, so changing its string changes the stored schema of both tables.
     */
    private static final String COMP_ID = "COMP_ID";
    private static final String POS_X = "POS_X";
    private static final String POS_Y = "POS_Y";
    private static final String WIDHT = "WIDHT";
    private static final String HEIGHT = "HEIGHT";
    private static final String ROTATION = "ROTATION";
    private static final String Y_ROTATION = "Y_ROTATION";
    /**
     * The column is named ORDER_ because ORDER is a reserved SQL word and would need quoting in
     * the CREATE statements and the inserts and updates.
     */
    private static final String ORDER = "ORDER_";
    private static final String RES_ID = "RES_ID";
    private static final String STC_COLOR = "STC_COLOR";
    private static final String STC_HUE = "STC_HUE";
    private static final String STC_OPACITY = "STC_OPACITY";
    private static final String XROTATEPROG = "XROTATEPROG";
    private static final String YROTATEPROG = "YROTATEPROG";
    private static final String ZROTATEPROG = "ZROTATEPROG";
    private static final String STC_SCALE = "STC_SCALE";
    private static final String STKR_PATH = "STKR_PATH";
    private static final String COLORTYPE = "COLORTYPE";
    private static final String FIELD_ONE = "FIELD_ONE";
    private static final String FIELD_TWO = "FIELD_TWO";
    private static final String FIELD_THREE = "FIELD_THREE";
    private static final String FIELD_FOUR = "FIELD_FOUR";

    // All STATIC variables for TEXT info
    private static final String TEXT_INFO = "TEXT_INFO";
    /**
     * TEXT_INFO columns. This table also reuses TEMPLATE_ID, the POS_X, POS_Y, WIDHT, HEIGHT,
     * ROTATION, TYPE and ORDER names, the three rotation-progress names and the four FIELD names
     * declared above.
     */
    private static final String TEXT_ID = "TEXT_ID";
    private static final String TEXT = "TEXT";
    private static final String FONT_NAME = "FONT_NAME";
    private static final String TEXT_COLOR = "TEXT_COLOR";
    private static final String TEXT_ALPHA = "TEXT_ALPHA";
    private static final String SHADOW_COLOR = "SHADOW_COLOR";
    private static final String SHADOW_PROG = "SHADOW_PROG";
    private static final String BG_DRAWABLE = "BG_DRAWABLE";
    private static final String BG_COLOR = "BG_COLOR";
    private static final String BG_ALPHA = "BG_ALPHA";
    private static final String CURVEPROG = "CURVEPROG";
    private static final String INPUT_TYPE = "INPUT_TYPE";
    private static final String IS_UNDERLINE = "IS_UNDERLINE";
    private static final String LINE_SPACING = "LINE_SPACING";
    private static final String LETTER_SPACING = "LETTER_SPACING";

    //CREATE TEMPLATES table
    private static final String CREATE_TABLE_TEMPLATES = "CREATE TABLE " + TEMPLATES + "("
            + "T_ID INTEGER PRIMARY KEY AUTOINCREMENT," + TEMPLATE_ID + " TEXT,"
            + THUMB_URI + " TEXT," + FRAME_NAME + " TEXT,"
            + RATIO + " TEXT," + PROFILE_TYPE + " TEXT,"
            + SEEK_VALUE + " TEXT," + TYPE + " TEXT,"
            + TEMP_PATH + " TEXT," + TEMP_COLOR + " TEXT,"
            + OVERLAY_NAME + " TEXT," + OVERLAY_OPACITY + " TEXT,"
            + OVERLAY_BLUR + " TEXT)";

    //CREATE COMPONENT_INFO table
    private static final String CREATE_TABLE_COMPONENT_INFO = "CREATE TABLE " + COMPONENT_INFO + "("
            + "C_ID INTEGER PRIMARY KEY AUTOINCREMENT," + COMP_ID + " TEXT,"
            + TEMPLATE_ID + " TEXT," + POS_X + " TEXT,"
            + POS_Y + " TEXT," + WIDHT + " TEXT,"
            + HEIGHT + " TEXT," + ROTATION + " TEXT,"
            + Y_ROTATION + " TEXT," + RES_ID + " TEXT,"
            + TYPE + " TEXT," + ORDER + " TEXT,"

            + STC_COLOR + " TEXT," + STC_OPACITY + " TEXT,"
            + XROTATEPROG + " TEXT," + YROTATEPROG + " TEXT,"
            + ZROTATEPROG + " TEXT," + STC_SCALE + " TEXT,"
            + STKR_PATH + " TEXT," + COLORTYPE + " TEXT,"

            + STC_HUE + " TEXT,"
            + FIELD_ONE + " TEXT," + FIELD_TWO + " TEXT,"
            + FIELD_THREE + " TEXT," + FIELD_FOUR + " TEXT)";

    //CREATE TABLE TEXT_INFO TABLE
    private static final String CREATE_TABLE_TEXT_INFO = "CREATE TABLE " + TEXT_INFO + "("
            + "TX_ID INTEGER PRIMARY KEY AUTOINCREMENT," + TEXT_ID + " TEXT ,"
            + TEMPLATE_ID + " TEXT," + TEXT + " TEXT,"
            + FONT_NAME + " TEXT," + TEXT_COLOR + " TEXT,"
            + TEXT_ALPHA + " TEXT," + SHADOW_COLOR + " TEXT,"
            + SHADOW_PROG + " TEXT," + BG_DRAWABLE + " TEXT,"
            + BG_COLOR + " TEXT," + BG_ALPHA + " TEXT,"
            + POS_X + " TEXT," + POS_Y + " TEXT,"
            + WIDHT + " TEXT," + HEIGHT + " TEXT,"
            + ROTATION + " TEXT," + TYPE + " TEXT,"
            + ORDER + " TEXT,"+ XROTATEPROG + " TEXT,"
            + YROTATEPROG + " TEXT," + ZROTATEPROG + " TEXT,"
            + CURVEPROG + " TEXT,"
            + FIELD_ONE + " TEXT," + FIELD_TWO + " TEXT,"
            + FIELD_THREE + " TEXT,"+ FIELD_FOUR + " TEXT,"
            + INPUT_TYPE +","+ IS_UNDERLINE +","+ LINE_SPACING +","+ LETTER_SPACING+")";

    /**
     * STICKER_INFO columns. In this class only insertStickerRow and deleteAllTemplateInfo touch
     * this table, and STICKER_CATEGORY_DISPLAY_ORDER is its one non-key column declared INTEGER.
     */
    private static final String STICKER_INFO = "STICKER_INFO";
    private static final String STICKER_ID = "STICKER_ID";
    private static final String STICKER_CATEGORY_ID = "STICKER_CATEGORY_ID";
    private static final String STICKER_CATEGORY_IMAGE = "STICKER_CATEGORY_IMAGE";
    private static final String STICKER_CATEGORY_NAME = "STICKER_CATEGORY_NAME";
    private static final String STICKER_CREATE_DATE = "STICKER_CREATE_DATE";
    private static final String STICKER_CATEGORY_DISPLAY_ORDER = "STICKER_CATEGORY_DISPLAY_ORDER";
    private static final String STICKER_IMAGE = "STICKER_IMAGE";
    private static final String STICKER_NAME = "STICKER_NAME";
    private static final String STICKER_CATEGORY_PARENT_ID = "STICKER_CATEGORY_PARENT_ID";

    //CREATE STICKER table
    private static final String CREATE_TABLE_STICKER_INFO = "CREATE TABLE " + STICKER_INFO + "("
            + "S_ID INTEGER PRIMARY KEY AUTOINCREMENT, " + STICKER_ID + " TEXT, "
            + STICKER_CATEGORY_ID + " TEXT, " + STICKER_CATEGORY_IMAGE + " TEXT, "
            + STICKER_CATEGORY_NAME + " TEXT, " + STICKER_CREATE_DATE + " TEXT, "
            + STICKER_CATEGORY_DISPLAY_ORDER + " INTEGER, " + STICKER_IMAGE + " TEXT, "
            + STICKER_NAME + " TEXT, " + STICKER_CATEGORY_PARENT_ID + " TEXT)";

    /**
     * This field holds the object built by the last getTemplateInfoData call on this handler
     * instance, or null when that call found no row.
     */
    TemplateInfo templateInfo;

    /*
     * create database.
     * @param context Context
     */
    public DatabaseHandler(Context context) {
        // The version passed here is 3. SQLiteOpenHelper compares it with the version stored in
        // the database file and calls onCreate for a new file, or onUpgrade when the stored
        // version is lower.
        super(context, DATABASE_NAME, null, 3);
    }

    /**
     * Get instance of DBhelper
     * @param context applications context
     * @return db instance
     */
    public static DatabaseHandler getDbHandler(Context context){
        // Returns a fresh handler on each call, so the templateInfo field is never shared between
        // handlers obtained this way, though all of them open the same database file.
        return new DatabaseHandler(context);
    }

    /**
     * Runs only when the database file does not exist yet, and again from onUpgrade after the
     * tables are dropped.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // TEXT_INFO and COMPONENT_INFO declare no foreign key to TEMPLATES, so the order of these
        // four CREATE statements has no effect on the resulting schema.
        db.execSQL(CREATE_TABLE_TEMPLATES);
        db.execSQL(CREATE_TABLE_TEXT_INFO);
        db.execSQL(CREATE_TABLE_COMPONENT_INFO);
        db.execSQL(CREATE_TABLE_STICKER_INFO);

        Log.i("testing","Database Created");
    }


    
    /**
     * Any upgrade from a lower stored version discards every saved template, component, text and
     * sticker row: the four tables are dropped and rebuilt empty rather than migrated. For
     * example, a file at version 2 opened with version 3 comes back with no rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TEMPLATES);
        db.execSQL("DROP TABLE IF EXISTS " + TEXT_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + COMPONENT_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + STICKER_INFO);

        // Create tables again
        onCreate(db);
    }

    /**
     * Insert TemplateInfo in DB
     * @param templateInfo TemplateInfo obj
     * @return row ID
     */
    public long insertTemplateRow(TemplateInfo templateInfo){
        // getWritableDatabase opens the file, creating or upgrading it first if needed; the
        // connection is closed again before returning, so each call on this helper reopens it.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // TEMPLATE_ID is stored exactly as supplied and the table does not make it unique, so
        // inserting the same id twice gives two rows, and the id-based reads, updates and deletes
        // all match both.
        values.put(TEMPLATE_ID, templateInfo.getTEMPLATE_ID()); // TEMPLATE_ID
        values.put(THUMB_URI, templateInfo.getTHUMB_URI()); // THUMB_URI
        values.put(FRAME_NAME, templateInfo.getFRAME_NAME()); // FRAME_NAME
        values.put(RATIO, templateInfo.getRATIO()); // RATIO
        values.put(PROFILE_TYPE, templateInfo.getPROFILE_TYPE()); // PROFILE_TYPE
        values.put(SEEK_VALUE, templateInfo.getSEEK_VALUE()); // SEEK_VALUE
        values.put(TYPE, templateInfo.getTYPE()); // TYPE
        values.put(TEMP_PATH, templateInfo.getTEMP_PATH()); // TEMP_PATH
        values.put(TEMP_COLOR, templateInfo.getTEMPCOLOR()); // TEMP_COLOR
        values.put(OVERLAY_NAME, templateInfo.getOVERLAY_NAME()); // OVERLAY_NAME
        values.put(OVERLAY_OPACITY, templateInfo.getOVERLAY_OPACITY()); // OVERLAY_OPACITY
        values.put(OVERLAY_BLUR, templateInfo.getOVERLAY_BLUR()); // OVERLAY_BLUR


        Log.i("testing","Before insertion ");
        // Inserting Row
        long id = db.insert(TEMPLATES, null, values);

        // insert reports -1 when the row could not be written, otherwise the new T_ID key.
        Log.i("testing","ID "+id);

        Log.i("testing","Framepath "+templateInfo.getFRAME_NAME());
        Log.i("testing","Thumb Path "+templateInfo.getTHUMB_URI());
        db.close(); // Closing database connection

        // The value returned is the autoincrement T_ID, not the TEMPLATE_ID that every other
        // method in this class uses to find the template.
        return id;
    }

    /**
     * Writes one STICKER_INFO row from the sticker's fields and returns its S_ID, or -1 if the
     * insert failed; nothing checks for a row with the same STICKER_ID already present.
     */
    public long insertStickerRow(StickerInfo stickerInfo){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(STICKER_ID, stickerInfo.getId()); // STICKER_ID
        values.put(STICKER_CATEGORY_ID, stickerInfo.getCategoryid()); // STICKER_CATEGORY_ID
        values.put(STICKER_CATEGORY_IMAGE, stickerInfo.getCategoryimage()); // STICKER_CATEGORY_IMAGE
        values.put(STICKER_CATEGORY_NAME, stickerInfo.getCategoryname()); // STICKER_CATEGORY_NAME
        values.put(STICKER_CREATE_DATE, stickerInfo.getCreateddate()); // STICKER_CREATE_DATE
        // The display order goes into the one INTEGER column, whose affinity keeps numeric-looking
        // values as numbers rather than text.
        values.put(STICKER_CATEGORY_DISPLAY_ORDER, stickerInfo.getDisplayorder()); // STICKER_CATEGORY_DISPLAY_ORDER
        values.put(STICKER_IMAGE, stickerInfo.getImage()); // STICKER_IMAGE
        values.put(STICKER_NAME, stickerInfo.getName()); // STICKER_NAME
        values.put(STICKER_CATEGORY_PARENT_ID, stickerInfo.getParentid()); // STICKER_CATEGORY_PARENT_ID

        Log.i("testing","Before insertion ");
        // Inserting Row
        long id = db.insert(STICKER_INFO, null, values);
        db.close(); // Closing database connection

        return id;
    }


    /**
     * update TemplateInfo in DB
     * @param templateInfo TemplateInfo obj
     * @return number of rows updated
     */
    public long updateTemplateRow(TemplateInfo templateInfo){
        // TEMPLATE_ID is left out of the values because it is the match key below. Every row whose
        // TEMPLATE_ID equals the object's id gets the other eleven columns overwritten with
        // whatever the getters return.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(THUMB_URI, templateInfo.getTHUMB_URI()); // THUMB_URI
        values.put(FRAME_NAME, templateInfo.getFRAME_NAME()); // FRAME_NAME
        values.put(RATIO, templateInfo.getRATIO()); // RATIO
        values.put(PROFILE_TYPE, templateInfo.getPROFILE_TYPE()); // PROFILE_TYPE
        values.put(SEEK_VALUE, templateInfo.getSEEK_VALUE()); // SEEK_VALUE
        values.put(TYPE, templateInfo.getTYPE()); // TYPE
        values.put(TEMP_PATH, templateInfo.getTEMP_PATH()); // TEMP_PATH
        values.put(TEMP_COLOR, templateInfo.getTEMPCOLOR()); // TEMP_COLOR
        values.put(OVERLAY_NAME, templateInfo.getOVERLAY_NAME()); // OVERLAY_NAME
        values.put(OVERLAY_OPACITY, templateInfo.getOVERLAY_OPACITY()); // OVERLAY_OPACITY
        values.put(OVERLAY_BLUR, templateInfo.getOVERLAY_BLUR()); // OVERLAY_BLUR



        Log.i("testing","Before insertion ");
        // Updating Row
        long id = db.update(TEMPLATES, values, TEMPLATE_ID + "=?",new String[]{String.valueOf(templateInfo.getTEMPLATE_ID())});

        // Despite the variable name, id here is the number of rows changed: 0 when no template has
        // this TEMPLATE_ID, in which case nothing is inserted.
        Log.i("testing","ID "+id);

        Log.i("testing","Framepath "+templateInfo.getFRAME_NAME());
        Log.i("testing","Thumb Path "+templateInfo.getTHUMB_URI());
        db.close(); // Closing database connection

        return id;
    }

    /**
     * update componentInfo in DB
     * @param componentInfo ComponentInfo obj
     * @return number of rows updated
     */
    public String updateComponentInfoRow(ComponentInfo componentInfo){
        // All 24 non-key component columns, including COMP_ID and TEMPLATE_ID, are rewritten from
        // the object. The row is found by both COMP_ID and TEMPLATE_ID, so the same COMP_ID under
        // another template is left alone.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COMP_ID, componentInfo.getCOMP_ID()); // COMPONENT_ID
        values.put(TEMPLATE_ID, componentInfo.getTEMPLATE_ID()); // TEMPLATE_ID
        values.put(POS_X, componentInfo.getPOS_X()); // POS_X
        values.put(POS_Y, componentInfo.getPOS_Y()); // POS_Y
        values.put(WIDHT, componentInfo.getWIDTH()); // WIDHT
        values.put(HEIGHT, componentInfo.getHEIGHT()); // HEIGHT
        values.put(ROTATION, componentInfo.getROTATION()); // ROTATION
        values.put(Y_ROTATION, componentInfo.getY_ROTATION()); // Y_ROTATION
        values.put(RES_ID, componentInfo.getRES_ID()); // RES_ID
        values.put(TYPE, componentInfo.getTYPE()); // TYPE
        values.put(ORDER, componentInfo.getORDER()); // ORDER
        values.put(STC_COLOR, componentInfo.getSTC_COLOR()); // STC_COLOR
        values.put(STC_OPACITY, componentInfo.getSTC_OPACITY()); // STC_OPACITY
        values.put(XROTATEPROG, componentInfo.getXRotateProg()); // XROTATEPROG
        values.put(YROTATEPROG, componentInfo.getYRotateProg()); // YROTATEPROG
        values.put(ZROTATEPROG, componentInfo.getZRotateProg()); // ZROTATEPROG
        values.put(STC_SCALE, componentInfo.getScaleProg()); // STC_SCALE
        values.put(STKR_PATH, componentInfo.getSTKR_PATH()); // STKR_PATH
        values.put(COLORTYPE, componentInfo.getCOLORTYPE()); // COLORTYPE
        values.put(STC_HUE, componentInfo.getSTC_HUE()); // STC_HUE
        values.put(FIELD_ONE, componentInfo.getFIELD_ONE()); // FIELD_ONE
        values.put(FIELD_TWO, componentInfo.getFIELD_TWO()); // FIELD_TWO
        values.put(FIELD_THREE, componentInfo.getFIELD_THREE()); // FIELD_THREE
        values.put(FIELD_FOUR, componentInfo.getFIELD_FOUR()); // FIELD_FOUR

        Log.e("UPDATE sticker",componentInfo.getPOS_X() + " ," + componentInfo.getPOS_Y() + " ," +
                componentInfo.getWIDTH() + " ," + componentInfo.getHEIGHT() + " ,"
                + componentInfo.getROTATION() + " ," + componentInfo.getY_ROTATION() + " ,"
                + componentInfo.getRES_ID());

        // The update count is turned into a String by appending it to an empty string, so one
        // matched row returns "1" and no match returns "0"; no row is inserted when nothing
        // matches.
        String id = "";
        id=id+
        db.update(COMPONENT_INFO, values, COMP_ID + " = ? AND " + TEMPLATE_ID + " = ?", new String[]{String.valueOf(componentInfo.getCOMP_ID()),String.valueOf(componentInfo.getTEMPLATE_ID())});
        Log.e("UPDATE id",id);
        db.close(); // Closing database connection

        return id;
    }

    /**
     * update componentInfo in DB
     * @param componentInfo ComponentInfo obj
     * @return number of rows updated
     */
    public String updateComponentInfoRowByCompId(ComponentInfo componentInfo){
        // Writes the same values as updateComponentInfoRow, but matches on COMP_ID alone. Every
        // row with that COMP_ID, under any template, is overwritten, TEMPLATE_ID included. For
        // example, two templates each holding COMP_ID "5" would both take the object's
        // TEMPLATE_ID, and the method would return "2".
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COMP_ID, componentInfo.getCOMP_ID()); // COMPONENT_ID
        values.put(TEMPLATE_ID, componentInfo.getTEMPLATE_ID()); // TEMPLATE_ID
        values.put(POS_X, componentInfo.getPOS_X()); // POS_X
        values.put(POS_Y, componentInfo.getPOS_Y()); // POS_Y
        values.put(WIDHT, componentInfo.getWIDTH()); // WIDHT
        values.put(HEIGHT, componentInfo.getHEIGHT()); // HEIGHT
        values.put(ROTATION, componentInfo.getROTATION()); // ROTATION
        values.put(Y_ROTATION, componentInfo.getY_ROTATION()); // Y_ROTATION
        values.put(RES_ID, componentInfo.getRES_ID()); // RES_ID
        values.put(TYPE, componentInfo.getTYPE()); // TYPE
        values.put(ORDER, componentInfo.getORDER()); // ORDER
        values.put(STC_COLOR, componentInfo.getSTC_COLOR()); // STC_COLOR
        values.put(STC_OPACITY, componentInfo.getSTC_OPACITY()); // STC_OPACITY
        values.put(XROTATEPROG, componentInfo.getXRotateProg()); // XROTATEPROG
        values.put(YROTATEPROG, componentInfo.getYRotateProg()); // YROTATEPROG
        values.put(ZROTATEPROG, componentInfo.getZRotateProg()); // ZROTATEPROG
        values.put(STC_SCALE, componentInfo.getScaleProg()); // STC_SCALE
        values.put(STKR_PATH, componentInfo.getSTKR_PATH()); // STKR_PATH
        values.put(COLORTYPE, componentInfo.getCOLORTYPE()); // COLORTYPE
        values.put(STC_HUE, componentInfo.getSTC_HUE()); // STC_HUE
        values.put(FIELD_ONE, componentInfo.getFIELD_ONE()); // FIELD_ONE
        values.put(FIELD_TWO, componentInfo.getFIELD_TWO()); // FIELD_TWO
        values.put(FIELD_THREE, componentInfo.getFIELD_THREE()); // FIELD_THREE
        values.put(FIELD_FOUR, componentInfo.getFIELD_FOUR()); // FIELD_FOUR

        Log.e("UPDATE sticker",componentInfo.getPOS_X() + " ," + componentInfo.getPOS_Y() + " ," +
                componentInfo.getWIDTH() + " ," + componentInfo.getHEIGHT() + " ,"
                + componentInfo.getROTATION() + " ," + componentInfo.getY_ROTATION() + " ,"
                + componentInfo.getRES_ID());

        // Same string conversion as the two-key update: three matched rows give "3".
        String id = "";
        id=id+
                db.update(COMPONENT_INFO, values, COMP_ID + " = ? ", new String[]{String.valueOf(componentInfo.getCOMP_ID())});
        Log.e("UPDATE id",id);
        db.close(); // Closing database connection

        return id;
    }

    /**
     * Insert componentInfo in DB
     * @param componentInfo ComponentInfo obj
     * @return row ID
     */
    public String insertComponentInfoRow( ComponentInfo componentInfo){
        // Unlike the update methods, this always adds a row. Calling it twice for one component
        // leaves two rows, which getComponentInfoList then returns together and the update methods
        // change together.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COMP_ID, componentInfo.getCOMP_ID()); // COMPONENT_ID
        values.put(TEMPLATE_ID, componentInfo.getTEMPLATE_ID()); // TEMPLATE_ID
        values.put(POS_X, componentInfo.getPOS_X()); // POS_X
        values.put(POS_Y, componentInfo.getPOS_Y()); // POS_Y
        values.put(WIDHT, componentInfo.getWIDTH()); // WIDHT
        values.put(HEIGHT, componentInfo.getHEIGHT()); // HEIGHT
        values.put(ROTATION, componentInfo.getROTATION()); // ROTATION
        values.put(Y_ROTATION, componentInfo.getY_ROTATION()); // Y_ROTATION
        values.put(RES_ID, componentInfo.getRES_ID()); // RES_ID
        values.put(TYPE, componentInfo.getTYPE()); // TYPE
        values.put(ORDER, componentInfo.getORDER()); // ORDER
        values.put(STC_COLOR, componentInfo.getSTC_COLOR()); // STC_COLOR
        values.put(STC_OPACITY, componentInfo.getSTC_OPACITY()); // STC_OPACITY
        values.put(XROTATEPROG, componentInfo.getXRotateProg()); // XROTATEPROG
        values.put(YROTATEPROG, componentInfo.getYRotateProg()); // YROTATEPROG
        values.put(ZROTATEPROG, componentInfo.getZRotateProg()); // ZROTATEPROG
        values.put(STC_SCALE, componentInfo.getScaleProg()); // STC_SCALE
        values.put(STKR_PATH, componentInfo.getSTKR_PATH()); // STKR_PATH
        values.put(COLORTYPE, componentInfo.getCOLORTYPE()); // COLORTYPE
        values.put(STC_HUE, componentInfo.getSTC_HUE()); // STC_HUE
        values.put(FIELD_ONE, componentInfo.getFIELD_ONE()); // FIELD_ONE
        values.put(FIELD_TWO, componentInfo.getFIELD_TWO()); // FIELD_TWO
        values.put(FIELD_THREE, componentInfo.getFIELD_THREE()); // FIELD_THREE
        values.put(FIELD_FOUR, componentInfo.getFIELD_FOUR()); // FIELD_FOUR

        Log.e("insert sticker",componentInfo.getPOS_X() + " ," + componentInfo.getPOS_Y() + " ," +
                componentInfo.getWIDTH() + " ," + componentInfo.getHEIGHT() + " ,"
                + componentInfo.getROTATION() + " ," + componentInfo.getY_ROTATION() + " ,"
                + componentInfo.getRES_ID());

        long id = db.insert(COMPONENT_INFO, null, values);

        db.close(); // Closing database connection

        // The new C_ID, or -1 on failure, is returned as text, for example "-1".
        return String.valueOf(id);
    }

    /**
     * Insert TEXT_INFO in DB
     * @param textInfo TextInfo obj
     */
    public void insertTextRow(TextInfo textInfo){
        // Returns nothing, so a failed insert (id -1) shows only in the log line below.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TEXT_ID, textInfo.getTEXT_ID()); // TEXT_ID
        values.put(TEMPLATE_ID, textInfo.getTEMPLATE_ID()); // TEMPLATE_ID
        values.put(TEXT, textInfo.getTEXT()); // TEXT
        values.put(FONT_NAME, textInfo.getFONT_NAME()); // FONT_NAME
        values.put(TEXT_COLOR, textInfo.getTEXT_COLOR()); // TEXT_COLOR
        values.put(TEXT_ALPHA, textInfo.getTEXT_ALPHA()); // TEXT_ALPHA
        values.put(SHADOW_COLOR, textInfo.getSHADOW_COLOR()); // SHADOW_COLOR
        values.put(SHADOW_PROG, textInfo.getSHADOW_PROG()); // SHADOW_PROG
        values.put(BG_DRAWABLE, textInfo.getBG_DRAWABLE()); // BG_DRAWABLE
        values.put(BG_COLOR, textInfo.getBG_COLOR()); // BG_COLOR
        values.put(BG_ALPHA, textInfo.getBG_ALPHA()); // BG_ALPHA
        values.put(POS_X, textInfo.getPOS_X()); // POS_X
        values.put(POS_Y, textInfo.getPOS_Y()); // POS_Y
        values.put(WIDHT, textInfo.getWIDTH()); // WIDTH
        values.put(HEIGHT, textInfo.getHEIGHT()); // HEIGHT
        values.put(ROTATION, textInfo.getROTATION()); // ROTATION
        values.put(TYPE, textInfo.getTYPE()); // TYPE
        values.put(ORDER, textInfo.getORDER()); // ORDER
        values.put(XROTATEPROG, textInfo.getXRotateProg()); // XROTATEPROG
        values.put(YROTATEPROG, textInfo.getYRotateProg()); // YROTATEPROG
        values.put(ZROTATEPROG, textInfo.getZRotateProg()); // ZROTATEPROG
        values.put(CURVEPROG, textInfo.getCurveRotateProg()); // CURVEPROG
        values.put(FIELD_ONE, textInfo.getFIELD_ONE()); // FIELD_ONE
        values.put(FIELD_TWO, textInfo.getFIELD_TWO()); // FIELD_TWO
        values.put(FIELD_THREE, textInfo.getFIELD_THREE()); // FIELD_THREE
        values.put(FIELD_FOUR, textInfo.getFIELD_FOUR()); // FIELD_FOUR
        values.put(INPUT_TYPE, textInfo.getInputType());
        // The boolean is bound as 1 or 0, and getTextInfoList turns it back into true only when
        // the stored value is 1.
        values.put(IS_UNDERLINE, textInfo.isUnderLine());
        // These last four columns have no declared type in CREATE_TABLE_TEXT_INFO, so SQLite keeps
        // each value in the type it arrives in instead of converting it to text.
        values.put(LINE_SPACING, textInfo.getLineSpacing());
        values.put(LETTER_SPACING, textInfo.getLetterSpacing());

        Log.i("testing","Before TEXT insertion ");
        // Inserting Row
        long id = db.insert(TEXT_INFO, null, values);

        Log.i("testing","TEXT ID "+id);

        // The row id is only logged, and the database is closed before returning.
        db.close(); // Closing database connection

    }

    /**
     * Get list of templateInfo from DB
     * @param temp_id TEMP ID as String
     * @return Template info list
     */
    public ArrayList<TemplateInfo> getTemplateById(String temp_id){
        // Returns every TEMPLATES row whose TEMPLATE_ID equals temp_id, as an empty list rather
        // than null when none match. String.valueOf turns a null temp_id into the text "null",
        // which is then searched for.
        ArrayList<TemplateInfo> templateList = new ArrayList<TemplateInfo>();
        // Select All Query

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TEMPLATES + " WHERE TEMPLATE_ID=? ORDER BY TEMPLATE_ID ASC;";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(temp_id)});
        // An empty result skips the loop and the returned list is empty; in each of the three
        // branches the database is closed before the cursor.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TemplateInfo templateInfo = new TemplateInfo();
                    // Index 0 is the T_ID key, so the fields start at index 1 and follow the
                    // column order of CREATE_TABLE_TEMPLATES; adding a column earlier in that
                    // statement would shift every index after it.
                    templateInfo.setTEMPLATE_ID(cursor.getString(1));
                    templateInfo.setTHUMB_URI(cursor.getString(2));
                    templateInfo.setFRAME_NAME(cursor.getString(3));
                    templateInfo.setRATIO(cursor.getString(4));
                    templateInfo.setPROFILE_TYPE(cursor.getString(5));
                    templateInfo.setSEEK_VALUE(cursor.getString(6));
                    templateInfo.setTYPE(cursor.getString(7));
                    templateInfo.setTEMP_PATH(cursor.getString(8));
                    templateInfo.setTEMPCOLOR(cursor.getString(9));
                    templateInfo.setOVERLAY_NAME(cursor.getString(10));
                    // OVERLAY_OPACITY and OVERLAY_BLUR are read with getInt from TEXT columns, so
                    // stored text such as "40" comes back as 40, and text that is not a number
                    // comes back as 0.
                    templateInfo.setOVERLAY_OPACITY(cursor.getInt(11));
                    templateInfo.setOVERLAY_BLUR(cursor.getInt(12));

                    // Adding data to list
                    templateList.add(templateInfo);
                } while (cursor.moveToNext());
                db.close();
                Log.e("templateList size is", templateList.size() + "");
            } else {
                db.close();
                Log.e("templateList size is", templateList.size() + "");
            }
        } else {
            db.close();
            Log.e("templateList size is", templateList.size() + "");
        }

        // The list holds values copied out of the cursor, so it stays usable after the cursor is
        // closed.
        if (cursor != null) cursor.close();
        // return templateList
        return templateList;
    }

    /**
     * Get list of templateInfo from DB
     * @param type Type as String
     * @return Template info list
     */
    public ArrayList<TemplateInfo> getTemplateList(String type){
        // Filters on the TYPE column and sorts ascending by TEMPLATE_ID. Because that column is
        // TEXT the comparison is textual, so ids "2", "10" and "9" come out as "10", "2", "9".
        ArrayList<TemplateInfo> templateList = new ArrayList<>();
        // Select All Query

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TEMPLATES + " WHERE TYPE=? ORDER BY TEMPLATE_ID ASC;";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TemplateInfo templateInfo = new TemplateInfo();
                    templateInfo.setTEMPLATE_ID(cursor.getString(1));
                    templateInfo.setTHUMB_URI(cursor.getString(2));
                    templateInfo.setFRAME_NAME(cursor.getString(3));
                    templateInfo.setRATIO(cursor.getString(4));
                    templateInfo.setPROFILE_TYPE(cursor.getString(5));
                    templateInfo.setSEEK_VALUE(cursor.getString(6));
                    templateInfo.setTYPE(cursor.getString(7));
                    templateInfo.setTEMP_PATH(cursor.getString(8));
                    templateInfo.setTEMPCOLOR(cursor.getString(9));
                    templateInfo.setOVERLAY_NAME(cursor.getString(10));
                    templateInfo.setOVERLAY_OPACITY(cursor.getInt(11));
                    templateInfo.setOVERLAY_BLUR(cursor.getInt(12));

                    // Adding data to list
                    templateList.add(templateInfo);
                } while (cursor.moveToNext());
                db.close();
                Log.e("templateList size is", templateList.size() + "");
            } else {
                db.close();
                Log.e("templateList size is", templateList.size() + "");
            }
        } else {
            db.close();
            Log.e("templateList size is", templateList.size() + "");
        }

        if (cursor != null) cursor.close();
        // return templateList
        return templateList;
    }
    /**
     * Get list of templateInfo from DB
     * @param type Type as String
     * @return Template info list
     */
    public ArrayList<TemplateInfo> getTemplateListDes(String type){
        // Same filtering and mapping as getTemplateList(String), but in descending text order of
        // TEMPLATE_ID, so the same ids come out as "9", "2", "10".
        ArrayList<TemplateInfo> templateList = new ArrayList<>();
        // Select All Query

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TEMPLATES + " WHERE TYPE=? ORDER BY TEMPLATE_ID DESC;";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(type)});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TemplateInfo templateInfo = new TemplateInfo();
                    templateInfo.setTEMPLATE_ID(cursor.getString(1));
                    templateInfo.setTHUMB_URI(cursor.getString(2));
                    templateInfo.setFRAME_NAME(cursor.getString(3));
                    templateInfo.setRATIO(cursor.getString(4));
                    templateInfo.setPROFILE_TYPE(cursor.getString(5));
                    templateInfo.setSEEK_VALUE(cursor.getString(6));
                    templateInfo.setTYPE(cursor.getString(7));
                    templateInfo.setTEMP_PATH(cursor.getString(8));
                    templateInfo.setTEMPCOLOR(cursor.getString(9));
                    templateInfo.setOVERLAY_NAME(cursor.getString(10));
                    templateInfo.setOVERLAY_OPACITY(cursor.getInt(11));
                    templateInfo.setOVERLAY_BLUR(cursor.getInt(12));

                    // Adding data to list
                    templateList.add(templateInfo);
                } while (cursor.moveToNext());
                db.close();
                Log.e("templateList size is", templateList.size() + "");
            } else {
                db.close();
                Log.e("templateList size is", templateList.size() + "");
            }
        } else {
            db.close();
            Log.e("templateList size is", templateList.size() + "");
        }

        if (cursor != null) cursor.close();
        // return templateList
        return templateList;
    }

    /**
     * Get list of templateInfo from DB
     * @return Template info list
     */
    public  ArrayList<TemplateInfo> getTemplateList(){
        // Returns every template regardless of TYPE, in descending text order of TEMPLATE_ID;
        // unlike the filtered versions, it logs nothing.
        ArrayList<TemplateInfo> templateList = new ArrayList<>();
        // Select All Query

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TEMPLATES + " ORDER BY TEMPLATE_ID DESC;";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TemplateInfo templateInfo = new TemplateInfo();
                    templateInfo.setTEMPLATE_ID(cursor.getString(1));
                    templateInfo.setTHUMB_URI(cursor.getString(2));
                    templateInfo.setFRAME_NAME(cursor.getString(3));
                    templateInfo.setRATIO(cursor.getString(4));
                    templateInfo.setPROFILE_TYPE(cursor.getString(5));
                    templateInfo.setSEEK_VALUE(cursor.getString(6));
                    templateInfo.setTYPE(cursor.getString(7));
                    templateInfo.setTEMP_PATH(cursor.getString(8));
                    templateInfo.setTEMPCOLOR(cursor.getString(9));
                    templateInfo.setOVERLAY_NAME(cursor.getString(10));
                    templateInfo.setOVERLAY_OPACITY(cursor.getInt(11));
                    templateInfo.setOVERLAY_BLUR(cursor.getInt(12));

                    // Adding data to list
                    templateList.add(templateInfo);
                } while (cursor.moveToNext());
                db.close();
            } else {
                db.close();
            }
        } else {
            db.close();
        }

        if (cursor != null) cursor.close();
        // return templateList
        return templateList;
    }

    /**
     * Reads one template by TEMPLATE_ID and also keeps it in the templateInfo field. The field is
     * reset to null first, so a miss returns null and never an object left from an earlier call.
     */
    public TemplateInfo getTemplateInfoData(String id){
        templateInfo = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM "+TEMPLATES+" WHERE TEMPLATE_ID=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            // The query has no ORDER BY, so when several rows share this TEMPLATE_ID, which one
            // comes first is up to SQLite.
            if (cursor.moveToFirst()) {
                // Only the first matching row is read
                templateInfo = new TemplateInfo();
                templateInfo.setTEMPLATE_ID(cursor.getString(1));
                templateInfo.setTHUMB_URI(cursor.getString(2));
                templateInfo.setFRAME_NAME(cursor.getString(3));
                templateInfo.setRATIO(cursor.getString(4));
                templateInfo.setPROFILE_TYPE(cursor.getString(5));
                templateInfo.setSEEK_VALUE(cursor.getString(6));
                templateInfo.setTYPE(cursor.getString(7));
                templateInfo.setTEMP_PATH(cursor.getString(8));
                templateInfo.setTEMPCOLOR(cursor.getString(9));
                templateInfo.setOVERLAY_NAME(cursor.getString(10));
                templateInfo.setOVERLAY_OPACITY(cursor.getInt(11));
                templateInfo.setOVERLAY_BLUR(cursor.getInt(12));

                db.close();
            } else {
                db.close();
            }
        } else {
            db.close();
        }
        if (cursor != null) cursor.close();
        return templateInfo;
    }

    /**
     * Get list of componentInfo from DB
     * @param templateId temp id
     * @return ComponentInfo List
     */
    public ArrayList<ComponentInfo> getComponentInfoList(String templateId, String type){

        // Collects every COMPONENT_INFO row whose TEMPLATE_ID text equals templateId, in whatever
        // order SQLite returns them. The ORDER_ value is loaded into each object but not used for
        // sorting here.
        ArrayList<ComponentInfo> compinfoList = new ArrayList<>();
        // Select All Query

        String selectQuery = "SELECT * FROM " + COMPONENT_INFO+" WHERE TEMPLATE_ID=?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(templateId)});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    ComponentInfo componentInfo = new ComponentInfo();
                    // Index 0 is C_ID, so the fields begin at 1 and track the column order of
                    // CREATE_TABLE_COMPONENT_INFO, not the order of the put calls in the insert
                    // and update methods.
                    componentInfo.setCOMP_ID(cursor.getString(1));
                    componentInfo.setTEMPLATE_ID(cursor.getString(2));
                    // Positions and rotations are parsed as floats, and width and height as ints,
                    // from their TEXT columns.
                    componentInfo.setPOS_X(cursor.getFloat(3));
                    componentInfo.setPOS_Y(cursor.getFloat(4));
                    componentInfo.setWIDTH(cursor.getInt(5));
                    componentInfo.setHEIGHT(cursor.getInt(6));
                    componentInfo.setROTATION(cursor.getFloat(7));
                    componentInfo.setY_ROTATION(cursor.getFloat(8));
                    componentInfo.setRES_ID(cursor.getString(9));
                    componentInfo.setTYPE(cursor.getString(10));
                    componentInfo.setORDER(cursor.getInt(11));

                    componentInfo.setSTC_COLOR(cursor.getInt(12));
                    componentInfo.setSTC_OPACITY(cursor.getInt(13));
                    componentInfo.setXRotateProg(cursor.getInt(14));
                    componentInfo.setYRotateProg(cursor.getInt(15));
                    componentInfo.setZRotateProg(cursor.getInt(16));
                    componentInfo.setScaleProg(cursor.getInt(17));
                    componentInfo.setSTKR_PATH(cursor.getString(18));
                    componentInfo.setCOLORTYPE(cursor.getString(19));

                    componentInfo.setSTC_HUE(cursor.getInt(20));
                    // FIELD_ONE is read as an int, while the other three spare fields are read as
                    // strings.
                    componentInfo.setFIELD_ONE(cursor.getInt(21));
                    componentInfo.setFIELD_TWO(cursor.getString(22));
                    componentInfo.setFIELD_THREE(cursor.getString(23));
                    componentInfo.setFIELD_FOUR(cursor.getString(24));

                    // Adding data to list
                    compinfoList.add(componentInfo);
                } while (cursor.moveToNext());
                db.close();
            } else {
                db.close();
            }
        } else {
            db.close();
        }

        if (cursor != null) cursor.close();
        // return component list
        return compinfoList;
    }

    /**
     * Get list of componentInfo from DB
     * @return ComponentInfo List
     */
    public ArrayList<ComponentInfo> getComponentInfoList(){

        // Same mapping as the filtered version, applied to every component of every template.
        ArrayList<ComponentInfo> compinfoList = new ArrayList<>();
        // Select All Query

        String selectQuery = "SELECT * FROM " + COMPONENT_INFO;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    ComponentInfo componentInfo = new ComponentInfo();
                    componentInfo.setCOMP_ID(cursor.getString(1));
                    componentInfo.setTEMPLATE_ID(cursor.getString(2));
                    componentInfo.setPOS_X(cursor.getFloat(3));
                    componentInfo.setPOS_Y(cursor.getFloat(4));
                    componentInfo.setWIDTH(cursor.getInt(5));
                    componentInfo.setHEIGHT(cursor.getInt(6));
                    componentInfo.setROTATION(cursor.getFloat(7));
                    componentInfo.setY_ROTATION(cursor.getFloat(8));
                    componentInfo.setRES_ID(cursor.getString(9));
                    componentInfo.setTYPE(cursor.getString(10));
                    componentInfo.setORDER(cursor.getInt(11));

                    componentInfo.setSTC_COLOR(cursor.getInt(12));
                    componentInfo.setSTC_OPACITY(cursor.getInt(13));
                    componentInfo.setXRotateProg(cursor.getInt(14));
                    componentInfo.setYRotateProg(cursor.getInt(15));
                    componentInfo.setZRotateProg(cursor.getInt(16));
                    componentInfo.setScaleProg(cursor.getInt(17));
                    componentInfo.setSTKR_PATH(cursor.getString(18));
                    componentInfo.setCOLORTYPE(cursor.getString(19));

                    componentInfo.setSTC_HUE(cursor.getInt(20));
                    componentInfo.setFIELD_ONE(cursor.getInt(21));
                    componentInfo.setFIELD_TWO(cursor.getString(22));
                    componentInfo.setFIELD_THREE(cursor.getString(23));
                    componentInfo.setFIELD_FOUR(cursor.getString(24));

                    // Adding data to list
                    compinfoList.add(componentInfo);
                } while (cursor.moveToNext());
                db.close();
            } else {
                db.close();
            }
        } else {
            db.close();
        }

        if (cursor != null) cursor.close();
        // return component list
        return compinfoList;
    }

    /**
     * Get list of textInfo from DB
     * @param tempId temp id
     * @return      TextInfo List
     */
    public ArrayList<TextInfo> getTextInfoList(String tempId){

        // Unlike the other list readers, this closes the database once after the if blocks rather
        // than in each branch; the result is an empty list when no text row belongs to tempId.
        ArrayList<TextInfo> textinfoList = new ArrayList<>();
        // Select All Query

        String selectQuery = "SELECT * FROM " + TEXT_INFO+" WHERE TEMPLATE_ID=?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tempId)});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TextInfo textInfo = new TextInfo();
                    // Index 0 is TX_ID, and the indices follow CREATE_TABLE_TEXT_INFO. There the
                    // text-specific columns come before POS_X, so POS_X sits at index 12 here
                    // instead of 3 as in COMPONENT_INFO.
                    textInfo.setTEXT_ID(cursor.getString(1));
                    textInfo.setTEMPLATE_ID(cursor.getString(2));
                    textInfo.setTEXT(cursor.getString(3));
                    textInfo.setFONT_NAME(cursor.getString(4));
                    textInfo.setTEXT_COLOR(cursor.getInt(5));
                    textInfo.setTEXT_ALPHA(cursor.getInt(6));
                    textInfo.setSHADOW_COLOR(cursor.getInt(7));
                    textInfo.setSHADOW_PROG(cursor.getInt(8));
                    textInfo.setBG_DRAWABLE(cursor.getString(9));
                    textInfo.setBG_COLOR(cursor.getInt(10));
                    textInfo.setBG_ALPHA(cursor.getInt(11));
                    textInfo.setPOS_X(cursor.getFloat(12));
                    textInfo.setPOS_Y(cursor.getFloat(13));
                    textInfo.setWIDTH(cursor.getInt(14));
                    textInfo.setHEIGHT(cursor.getInt(15));
                    textInfo.setROTATION(cursor.getFloat(16));
                    textInfo.setTYPE(cursor.getString(17));
                    textInfo.setORDER(cursor.getInt(18));
                    textInfo.setXRotateProg(cursor.getInt(19));
                    textInfo.setYRotateProg(cursor.getInt(20));
                    textInfo.setZRotateProg(cursor.getInt(21));
                    textInfo.setCurveRotateProg(cursor.getInt(22));
                    textInfo.setFIELD_ONE(cursor.getInt(23));
                    textInfo.setFIELD_TWO(cursor.getString(24));
                    textInfo.setFIELD_THREE(cursor.getString(25));
                    textInfo.setFIELD_FOUR(cursor.getString(26));
                    textInfo.setInputType(cursor.getString(27));
                    // Any stored value other than 1, such as 0 or 2, gives false.
                    textInfo.setUnderLine(cursor.getInt(28) == 1);
                    textInfo.setLineSpacing(cursor.getFloat(29));
                    textInfo.setLetterSpacing(cursor.getFloat(30));

                    // Adding data to list
                    textinfoList.add(textInfo);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        if (cursor != null) cursor.close();
        // return text list
        return textinfoList;
    }

    /**
     * Delete templateinfo from DB
     * @param Temp_id templete id
     * @return true or false
     */
    public boolean deleteTemplateInfo(String Temp_id){
        // Removes the template row and then its components and texts with the same bound id. Each
        // DELETE runs as its own statement, so if a later one throws, the earlier deletions stay
        // and the method returns false. Sticker rows are not touched.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The id is bound as a parameter rather than concatenated into the SQL, and
            // String.valueOf turns a null id into the text "null".
            Object[] args = new Object[]{String.valueOf(Temp_id)};
            db.execSQL("DELETE FROM "+TEMPLATES+" WHERE "+ TEMPLATE_ID+"=?", args);
            db.execSQL("DELETE FROM "+COMPONENT_INFO+" WHERE "+ TEMPLATE_ID+"=?", args);
            db.execSQL("DELETE FROM "+TEXT_INFO+" WHERE "+ TEMPLATE_ID+"=?", args);
            db.close();
            // true means only that no exception was thrown; it is returned even when no row
            // matched.
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Delete All Templateinfo from DB
     * @return true or false
     */
    public boolean deleteAllTemplateInfo(){
        // Empties all four tables, stickers included, but keeps the tables themselves; deleting
        // rows does not reset the AUTOINCREMENT counters, so later keys keep rising.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int templateRows = db.delete(TEMPLATES, null, null);

            int componentRows = db.delete(COMPONENT_INFO, null, null);

            int textRows = db.delete(TEXT_INFO, null, null);

            int stickerRows = db.delete(STICKER_INFO, null, null);

            // Each count comes from delete with a null where clause, which returns the number of
            // rows removed; the counts are only logged, not returned.
            Log.e("TEMPLATE", "DELETE: TEMP: "+templateRows+" COMPO: " +
                    ""+componentRows+" Text: "+textRows+" sticker_del: "+stickerRows);
            db.close();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

    }
}
