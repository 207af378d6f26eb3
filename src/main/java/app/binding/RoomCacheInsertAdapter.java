/*
 * Builds the insert statement for soda_room_cache and binds a record's four fields to it in column
 * order.
 */
package app.binding;

import com.alrivia.lemon.wine.helper.SodaDatabase;

import app.traffic.TrafficRecord;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomCacheInsertAdapter
extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL before it is stored. OR ABORT makes a constraint
        // conflict fail the statement, which then fails the enclosing transaction.
        return "INSERT OR ABORT INTO `soda_room_cache` (`id`,`createTime`,`content`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        TrafficRecord record = (TrafficRecord) object;
        statement.bindLong(1, record.id);
        statement.bindLong(2, record.createTime);
        String content = record.content;
        // A null content or updateTime is bound as SQL NULL, since bindString cannot take null.
        if (content == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, content);
        }
        String updateTime = record.updateTime;
        if (updateTime == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, updateTime);
        }
    }

    public RoomCacheInsertAdapter(SodaDatabase database) {
        super(database);
    }
}
