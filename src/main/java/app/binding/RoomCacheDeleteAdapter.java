/*
 * Deletes one soda_room_cache row per record, matching only on the record's id and ignoring its
 * other fields.
 */
package app.binding;

import com.alrivia.lemon.wine.helper.SodaDatabase;

import app.traffic.TrafficRecord;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomCacheDeleteAdapter
extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `soda_room_cache` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // The id is the single placeholder, so records with the same id delete the same row.
        statement.bindLong(1, ((TrafficRecord) object).id);
    }

    public RoomCacheDeleteAdapter(SodaDatabase database) {
        super(database);
    }
}
