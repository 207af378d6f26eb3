package app.binding;

import com.alrivia.lemon.wine.helper.SodaDatabase;

import model.TrafficRecord;
import persistence.StatementAdapter;
import sqlite.SqlStatement;

/**
 * Deletes a soda_room_cache row by primary key. A missing id changes nothing.
 */
public final class RoomCacheDeleteAdapter
extends StatementAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `soda_room_cache` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement statement, Object object) {
        // Only id is bound. Other fields of the record have no effect.
        statement.bindLong(1, ((TrafficRecord) object).id);
    }

    public RoomCacheDeleteAdapter(SodaDatabase database) {
        super(database, 0);
    }
}
