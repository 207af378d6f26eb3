package app.binding;

import android.os.CancellationSignal;

import app.net.SelectRoomMapContinuation;
import collections.IdList;
import com.alrivia.lemon.wine.helper.SodaDatabase;
import core.UnitValue;
import coroutines.ContextUtils;
import coroutines.Dispatcher;
import coroutines.DispatcherRegistry;
import coroutines.LaunchedJob;
import coroutines.LazyJob;
import coroutines.SuspendedCall;
import dbtasks.SuspendRunner;
import dispatchers.DefaultDispatcher;
import execution.Continuation;
import execution.EmptyContext;
import execution.ExecutionContext;
import execution.Interceptor;
import executors.ExecutorDispatchers;
import model.TrafficRecord;
import persistence.BoundQuery;
import persistence.CancelSignalHandler;
import persistence.LocalDatabase;
import persistence.QueryTask;
import persistence.TransactionContext;
import sqlite.SqlStatement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * DAO for soda_room_cache. Writes run inside one transaction and return through the given
 * continuation.
 */
public final class RoomCacheDao implements TrafficDao {
    public final LocalDatabase database;
    public final RoomCacheInsertAdapter insertAdapter;
    public final RoomCacheDeleteAdapter deleteAdapter;

    public RoomCacheDao(SodaDatabase sodaDatabase) {
        this.database = sodaDatabase;
        this.insertAdapter = new RoomCacheInsertAdapter(sodaDatabase);
        this.deleteAdapter = new RoomCacheDeleteAdapter(sodaDatabase);
    }

    @Override
    public final Object insertTraffic(TrafficRecord[] list, Continuation<? super UnitValue> continuation) {
        // The body runs through SuspendRunner with this database, not on the caller's frame.
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomCacheDao dao = RoomCacheDao.this;
                LocalDatabase db = dao.database;
                // Every record is handled in one transaction, so a failure part way through leaves
                // none of them applied.
                db.beginTransaction();
                try {
                    RoomCacheDeleteAdapter adapter = dao.deleteAdapter;
                    TrafficRecord[] records = list;
                    // One compiled statement is reused for every record and is always handed back
                    // in the finally block, even when binding throws.
                    SqlStatement statement = adapter.acquireStatement();
                    try {
                        for (TrafficRecord record : records) {
                            adapter.bind(statement, record);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        adapter.releaseStatement(statement);
                    }
                    // Without this flag, endTransaction rolls back all work done since
                    // beginTransaction.
                    db.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return SuspendRunner.execute(this.database, callable, continuation);
    }

    @Override
    public final Object insertAndGetIds(TrafficRecord[] list, Continuation<? super List<Long>> continuation) {
        // The returned list holds ids in the same order as the input records.
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomCacheDao dao = RoomCacheDao.this;
                LocalDatabase db = dao.database;
                db.beginTransaction();
                IdList ids;
                try {
                    ids = dao.insertAdapter.insertReturningIds(list);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return ids;
            }
        };
        return SuspendRunner.execute(this.database, callable, continuation);
    }

    @Override
    public final Object deleteOlderThan(long createTime, SelectRoomMapContinuation continuation) {
        // One bind argument; createTime is bound as a long at position 1.
        BoundQuery query = BoundQuery.acquire("select * from soda_room_cache where createTime>=?", 1);
        query.bindLong(1, createTime);
        CancellationSignal signal = new CancellationSignal();
        RoomCacheQueryCallable queryCallable = new RoomCacheQueryCallable(this, query);
        LocalDatabase db = this.database;
        Object result;
        // Inside an open transaction, the query runs on the calling thread, which already holds
        // that transaction.
        if (db.isOpen() && db.inTransaction()) {
            // already inside an open transaction: run on the calling thread
            result = queryCallable.call();
        } else {
            ExecutionContext context = continuation.context;
            TransactionContext transaction = (TransactionContext) context.get(TransactionContext.KEY);
            Map<String, Object> backingFields = db.backingFields;
            // The query dispatcher is built from the database's query executor once and cached in
            // backingFields for later calls.
            Object dispatcher = backingFields.get("QueryDispatcher");
            if (dispatcher == null) {
                Executor executor = db.queryExecutor;
                dispatcher = ExecutorDispatchers.fromExecutor(executor);
                backingFields.put("QueryDispatcher", dispatcher);
            }
            ExecutionContext dispatcherContext = (Dispatcher) dispatcher;
            SuspendedCall<Object> suspendedCall = new SuspendedCall<>(1,
                    com.google.android.gms.internal.ads.u11au18_2.j0j801(continuation));
            suspendedCall.setupCancellation();
            QueryTask task = new QueryTask((Callable) queryCallable, suspendedCall, null);
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            // 2 & 1 is 0, so dispatcherContext keeps the query dispatcher.
            if ((2 & 1) != 0) {
                dispatcherContext = emptyContext;
            }
            int fallback = 0;
            int startMode;
            // 2 & 2 is nonzero, so startMode is always 1 and the LazyJob branch below is never
            // taken.
            if ((2 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }
            ExecutionContext jobContext = ContextUtils.combine(emptyContext, dispatcherContext, true);
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // The default dispatcher is added only when the combined context has no interceptor of
            // its own.
            if (jobContext != defaultDispatcher && jobContext.get(Interceptor.Key.INSTANCE) == null) {
                jobContext = jobContext.plus(defaultDispatcher);
            }
            LaunchedJob job;
            if ((startMode == 2 ? 1 : fallback) != 0) {
                job = new LazyJob(jobContext, task);
            } else {
                job = new LaunchedJob(jobContext, true);
            }
            job.begin(startMode, job, task);
            // Cancelling the suspended call fires the CancellationSignal and stops the job.
            suspendedCall.onCancel(new CancelSignalHandler(signal, job));
            result = suspendedCall.awaitResult();
        }
        return result;
    }

}
