/*
 * Keeps the agenda offline in SQLite, together with its categories, group types and cached
 * advertisement JSON. replaceAgenda rewrites one event's agenda in a single transaction, and the
 * getters read it back. updateAgendaSaveData changes only the saved flag, which getAgendaList lays
 * over each stored JSON copy. Advertisement rows are kept per event and menu; callers delete and
 * insert them separately.
 */
package com.BrideTo.Util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.BrideTo.Bean.AgendaData.Agenda;
import com.BrideTo.Bean.AgendaData.AgendaCategory;
import com.BrideTo.Bean.AgendaData.SessionGroupType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's store: the agenda (each session with its saved state per event and user), its
 * categories and group types, and the cached advertisement JSON per event and menu.
 */
public class SQLiteDatabaseHandler extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "BrideTo.db";
    public static final String TABLE_AGENDA = "agenda_list", TABLE_CATEGORY = "agenda_category", TABLE_GROUP_TYPE = "agenda_group_type",
            TABLE_ADVERTISEMENT = "advertisement";

    public SQLiteDatabaseHandler(Context context) {
        // Schema version 1; the tables below are created only when the file does not exist yet.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All columns are TEXT with no keys, so nothing stops duplicate rows; each session is kept
        // whole as JSON in data.
        db.execSQL("CREATE TABLE " + TABLE_AGENDA + " (event_id TEXT, user_id TEXT, session_id TEXT, is_saved TEXT, data TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_CATEGORY + " (event_id TEXT, category_id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_GROUP_TYPE + " (event_id TEXT, group_type_id TEXT, group_title TEXT, type_name TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_ADVERTISEMENT + " (event_id TEXT, menu_id TEXT, adverties_Data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces the stored agenda of this event and user, with its categories and group types.
     */
    public void replaceAgenda(String eventId, String userId, List<Agenda> sessions, List<AgendaCategory> categories, List<SessionGroupType> groupTypes) {
        // One transaction makes the deletes and inserts land together or not at all.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Sessions are scoped to event and user, while categories and group types are scoped
            // to the event alone and shared by its users.
            db.delete(TABLE_AGENDA, "event_id=? AND user_id=?", new String[]{eventId, userId});
            db.delete(TABLE_CATEGORY, "event_id=?", new String[]{eventId});
            db.delete(TABLE_GROUP_TYPE, "event_id=?", new String[]{eventId});
            Gson gson = new Gson();
            for (Agenda agenda : sessions) {
                ContentValues values = new ContentValues();
                values.put("event_id", eventId);
                values.put("user_id", userId);
                values.put("session_id", agenda.getId());
                values.put("is_saved", agenda.getIsSaved());
                // The whole session is serialized, but is_saved also gets its own column so a save
                // toggle need not rewrite the JSON.
                values.put("data", gson.toJson(agenda));
                db.insert(TABLE_AGENDA, null, values);
            }
            for (AgendaCategory category : categories) {
                ContentValues values = new ContentValues();
                values.put("event_id", eventId);
                values.put("category_id", category.getId());
                values.put("name", category.name);
                db.insert(TABLE_CATEGORY, null, values);
            }
            for (SessionGroupType groupType : groupTypes) {
                ContentValues values = new ContentValues();
                values.put("event_id", eventId);
                values.put("group_type_id", groupType.getGroup_type_id());
                values.put("group_title", groupType.getGroup_title());
                values.put("type_name", groupType.getType_name());
                db.insert(TABLE_GROUP_TYPE, null, values);
            }
            // Without this mark, endTransaction rolls everything back, including when an insert
            // loop throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored sessions of this event and user, each with its saved state.
     */
    public ArrayList<Agenda> getAgendaList(String eventId, String userId) {
        ArrayList<Agenda> list = new ArrayList<>();
        Gson gson = new Gson();
        // try-with-resources closes the cursor even if parsing throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE_AGENDA, new String[]{"data", "is_saved"}, "event_id=? AND user_id=?",
                new String[]{eventId, userId}, null, null, null)) {
            while (cursor.moveToNext()) {
                Agenda agenda = gson.fromJson(cursor.getString(0), Agenda.class);
                // The is_saved column wins over the value inside the JSON, because
                // updateAgendaSaveData changes only the column.
                agenda.setIsSaved(cursor.getString(1));
                list.add(agenda);
            }
        }
        return list;
    }

    /**
     * No event filter: group types of every stored event are returned.
     */
    public ArrayList<SessionGroupType> getAgendaGrpTypeList() {
        ArrayList<SessionGroupType> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_GROUP_TYPE, new String[]{"group_type_id", "group_title", "type_name"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(new SessionGroupType(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }

    /**
     * The event's categories that the user may see: all of them for a guest or when the event
     * allows showing all ("1"), else only those in the attendee's comma-separated list.
     */
    public ArrayList<AgendaCategory> getAgendaCatList(String eventId, boolean isLogin, String allowShowAllAgenda, String attendeeAgendaList) {
        ArrayList<AgendaCategory> list = new ArrayList<>();
        // Splits on commas with any spaces around them, so "3, 7" gives ["3","7"]; null gives an
        // empty list and "" gives [""].
        List<String> own = Arrays.asList(attendeeAgendaList == null ? new String[0] : attendeeAgendaList.split("\\s*,\\s*"));
        try (Cursor cursor = getReadableDatabase().query(TABLE_CATEGORY, new String[]{"category_id", "name"}, "event_id=?",
                new String[]{eventId}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Example: signed in with allowShowAllAgenda "0" and list "3, 7", category "7" is
                // kept and "4" is dropped; a guest sees both.
                if (!isLogin || "1".equals(allowShowAllAgenda) || own.contains(cursor.getString(0))) {
                    list.add(new AgendaCategory(cursor.getString(0), cursor.getString(1)));
                }
            }
        }
        return list;
    }

    /**
     * Sets a stored session's saved state; true only when a stored session changed.
     */
    public boolean updateAgendaSaveData(String eventId, String userId, String status, String sessionId) {
        ContentValues values = new ContentValues();
        values.put("is_saved", status);
        // The is_saved<>? clause skips rows already in that state, so saving an already saved
        // session returns false. A row whose is_saved is NULL also doesn't match, since NULL<>? is
        // never true in SQL.
        return getWritableDatabase().update(TABLE_AGENDA, values, "event_id=? AND user_id=? AND session_id=? AND is_saved<>?",
                new String[]{eventId, userId, sessionId, status}) > 0;
    }

    public boolean isAdvertiesMentExist(String eventId, String menuId) {
        // Closes the cursor it opens, unlike getAdvertiesMentData, whose caller must close it.
        try (Cursor cursor = getAdvertiesMentData(eventId, menuId)) {
            return cursor.getCount() > 0;
        }
    }

    public Cursor getAdvertiesMentData(String eventId, String menuId) {
        return getReadableDatabase().query(TABLE_ADVERTISEMENT, new String[]{"adverties_Data"}, "event_id=? AND menu_id=?",
                new String[]{eventId, menuId}, null, null, null);
    }

    public void deleteAdvertiesMentData(String eventId, String menuId) {
        // Removes every row of the pair, including any duplicates left by earlier inserts.
        getWritableDatabase().delete(TABLE_ADVERTISEMENT, "event_id=? AND menu_id=?", new String[]{eventId, menuId});
    }

    /**
     * A plain insert that adds a row even when the pair already has one.
     */
    public void insertAdvertiesmentData(String eventId, String menuId, String data) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("menu_id", menuId);
        values.put("adverties_Data", data);
        getWritableDatabase().insert(TABLE_ADVERTISEMENT, null, values);
    }
}
