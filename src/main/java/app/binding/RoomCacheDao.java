/*
 * Stores, deletes and reads cache records in the soda_room_cache table through Room, and each
 * public method hands back its result through a suspending Continuation. The two writes wrap their
 * adapter calls in one transaction inside a Callable and pass it to CoroutinesRoom.execute. The
 * read runs its query callable directly when a transaction is already open; otherwise it schedules
 * the callable on the database's query executor and suspends the caller. The insert and delete
 * adapters are created once per DAO and share its database.
 */
package app.binding;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.alrivia.lemon.wine.helper.SodaDatabase;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import coroutines.LaunchedJob;
import coroutines.LazyJob;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.room.TransactionElement;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.traffic.TrafficRecord;
import persistence.CancelSignalHandler;
import persistence.QueryTask;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RoomCacheDao implements TrafficDao {
    /**
     * Shared by both adapters, and read back through the DAO by RoomCacheQueryCallable when it
     * runs the select.
     */
    public final RoomDatabase database;
    public final RoomCacheInsertAdapter insertAdapter;
    public final RoomCacheDeleteAdapter deleteAdapter;

    public RoomCacheDao(SodaDatabase sodaDatabase) {
        this.database = sodaDatabase;
        this.insertAdapter = new RoomCacheInsertAdapter(sodaDatabase);
        this.deleteAdapter = new RoomCacheDeleteAdapter(sodaDatabase);
    }

    @Override
    public final Object deleteRecords(TrafficRecord[] list, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomCacheDao dao = RoomCacheDao.this;
                RoomDatabase db = dao.database;
                // setTransactionSuccessful is reached only after the whole loop finishes, so a
                // failure on any record rolls back the deletes already run in this call.
                db.beginTransaction();
                try {
                    RoomCacheDeleteAdapter adapter = dao.deleteAdapter;
                    TrafficRecord[] records = list;
                    // One compiled statement is reused for every record and rebound with each id,
                    // and the finally block returns it to the adapter even if a delete throws. An
                    // empty array runs no delete but still commits an empty transaction.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        for (TrafficRecord record : records) {
                            adapter.bind(statement, record);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        adapter.release(statement);
                    }
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        // The true argument tells CoroutinesRoom that the callable is transactional, so it runs on
        // the database's transaction executor.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insertAndGetIds(TrafficRecord[] list, Continuation<? super List<Long>> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomCacheDao dao = RoomCacheDao.this;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                List<Long> ids;
                try {
                    // The returned ids follow the order of the input records. If an insert aborts,
                    // the exception propagates and endTransaction rolls back every row from this
                    // call.
                    ids = dao.insertAdapter.insertAndReturnIdsList(list);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return ids;
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getRecordsSince(long createTime, Continuation<? super List<TrafficRecord>> continuation) {
        // Matches rows whose createTime is at or after the argument: with 1000, rows stamped 1000
        // and 1500 are returned and a row stamped 999 is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from soda_room_cache where createTime>=?", 1);
        query.bindLong(1, createTime);
        CancellationSignal signal = new CancellationSignal();
        RoomCacheQueryCallable queryCallable = new RoomCacheQueryCallable(this, query);
        RoomDatabase db = this.database;
        Object result;
        if (db.isOpen() && db.inTransaction()) {
            // already inside an open transaction: run on the calling thread
            result = queryCallable.call();
        } else {
            CoroutineContext context = continuation.getContext();
            TransactionElement transaction = (TransactionElement) context.get(TransactionElement.Key);
            // The dispatcher that wraps the query executor is built on first use and cached in the
            // backing field map under QueryDispatcher, so later calls reuse the same one.
            Map<String, Object> backingFields = db.getBackingFieldMap();
            Object dispatcher = backingFields.get("QueryDispatcher");
            if (dispatcher == null) {
                Executor executor = db.getQueryExecutor();
                dispatcher = ExecutorsKt.from(executor);
                backingFields.put("QueryDispatcher", dispatcher);
            }
            CoroutineContext dispatcherContext = (CoroutineDispatcher) dispatcher;
            // Wraps the intercepted caller continuation so the task can resume it with the query
            // result; mode 1 makes it cancellable.
            CancellableContinuationImpl<Object> suspendedCall = new CancellableContinuationImpl(
                    IntrinsicsKt.intercepted(continuation), 1);
            suspendedCall.initCancellability();
            QueryTask task = new QueryTask((Callable) queryCallable, suspendedCall, null);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // (2 & 1) is 0, so the query dispatcher is kept and not replaced by the empty context.
            if ((2 & 1) != 0) {
                dispatcherContext = emptyContext;
            }
            int fallback = 0;
            int startMode;
            // (2 & 2) is 2, so startMode becomes 1 and later selects CoroutineStart.values()[0],
            // the DEFAULT start. The LazyJob branch below would be taken only for startMode 2.
            if ((2 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }
            CoroutineContext jobContext = emptyContext.plus(dispatcherContext);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Dispatchers.Default is added only when the context has no interceptor; with the
            // query dispatcher already present, nothing is added.
            if (jobContext != defaultDispatcher && jobContext.get(ContinuationInterceptor.Key) == null) {
                jobContext = jobContext.plus(defaultDispatcher);
            }
            LaunchedJob job;
            if ((startMode == 2 ? 1 : fallback) != 0) {
                job = new LazyJob(jobContext, task);
            } else {
                job = new LaunchedJob(jobContext, true);
            }
            job.start(CoroutineStart.values()[startMode - 1], job, task);
            // If the caller's coroutine is cancelled, CancelSignalHandler receives the signal and
            // the launched job.
            suspendedCall.invokeOnCancellation(new CancelSignalHandler(signal, job));
            // Yields the suspension marker while the task is still pending, or the list itself if
            // the continuation was already resumed.
            result = suspendedCall.getResult();
        }
        return result;
    }

}
