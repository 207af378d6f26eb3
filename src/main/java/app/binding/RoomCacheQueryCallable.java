/*
 * Runs a prepared select on the DAO's database and maps every row of the cursor to a new
 * TrafficRecord.
 */
package app.binding;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.traffic.TrafficRecord;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RoomCacheQueryCallable
implements Callable {
    public final RoomSQLiteQuery statement;
    public final RoomCacheDao dao;

    public RoomCacheQueryCallable(RoomCacheDao roomCacheDao, RoomSQLiteQuery query) {
        this.dao = roomCacheDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        // getColumnIndexOrThrow fails fast if a column is missing from the result. Each column is
        // looked up by name once, before the loop, and the same indexes are reused for every row.
        Cursor cursor = DBUtil.query(database, statement, false);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            // The list is sized to the row count, and an empty result yields an empty list rather
            // than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TrafficRecord record = new TrafficRecord();
                record.id = cursor.getInt(idIndex);
                record.createTime = cursor.getLong(createTimeIndex);
                // NULL columns stay null on the record, matching how the insert adapter binds null
                // strings.
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                record.content = content;
                String updateTime = cursor.isNull(updateTimeIndex) ? null : cursor.getString(updateTimeIndex);
                record.updateTime = updateTime;
                list.add(record);
            }
        }
        finally {
            // The cursor is closed and the query released even if mapping throws; after release
            // the query cannot be bound or run again, so call works only once per query.
            cursor.close();
            statement.release();
        }
        return list;
    }

}
