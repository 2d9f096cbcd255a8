/*
 * Maps Device and Channel objects to and from the Devices and Channels SQLite tables through Room,
 * with reads exposed as RxJava Single and Flowable values or blocking lists, and writes as
 * Completables or blocking calls. The constructor builds insertion and update adapters once. Each
 * adapter pairs a fixed SQL string with a bind method that fills the ? slots by position, and the
 * write methods reuse these adapters. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, copies cursor columns into entity constructors, and releases the query when it is no
 * longer needed. Flowable reads run again whenever Room reports a write to the table they watch,
 * while Single reads run once per subscription. Every write runs inside
 * beginTransaction/endTransaction, so a throw before setTransactionSuccessful rolls the work back.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.util.ResultUtils;
import app.data.entity.Channel;
import app.data.entity.Device;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceChannelDaoImpl implements DeviceChannelDao {
    /**
     * The Room database that every query, compiled statement and transaction in this class runs
     * against; each adapter is bound to it in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Writes Channels rows with INSERT OR REPLACE and is used by insertChannels; its bind fills
     * five slots in the column order of its query.
     */
    public final EntityInsertionAdapter<Channel> channelInsertAdapter;

    /**
     * Rewrites one Devices row matched by cloudId and is used by updateDevice; it binds fourteen
     * slots, with cloudId appearing twice.
     */
    public final EntityDeletionOrUpdateAdapter<Device> deviceUpdateAdapter;

    /**
     * Rewrites one Channels row matched by both cloudId and chnId and is shared by updateChannel
     * and updateChannelSync.
     */
    public final EntityDeletionOrUpdateAdapter<Channel> channelUpdateAdapter;

    /**
     * Writes Devices rows with INSERT OR REPLACE and is used by insertDevices; it binds thirteen
     * slots in the column order of its query.
     */
    public final EntityInsertionAdapter<Device> deviceInsertAdapter;
    /**
     * Builds each adapter once for this DAO. The SQL text an adapter returns from createQuery and
     * the positions its bind method fills must stay in step, because a column added to one and not
     * the other shifts every later slot.
     */
    public DeviceChannelDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.deviceInsertAdapter = new EntityInsertionAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides on a key or unique constraint
                // replace the stored row instead of failing. The thirteen column names listed here
                // pair, in order, with bind positions 1 to 13 below.
                return "INSERT OR REPLACE INTO `Devices` (`cloudId`,`devId`,`devName`,`alias`,`devType`,`role`,`pushId`,`sortIndex`,`KI`,`shared`,`right`,`from_uid`,`support_wifi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Device entity) {
                if (entity.cloudId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.cloudId);
                }
                if (entity.devId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.devId);
                }
                if (entity.devName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.devName);
                }
                if (entity.alias == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.alias);
                }
                if (entity.devType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.devType);
                }
                if (entity.role == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.role);
                }
                if (entity.pushId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.pushId);
                }
                // sortIndex is a primitive int, so it is bound directly and this column never
                // receives NULL from this adapter.
                stmt.bindLong(8, entity.sortIndex);
                if (entity.ki == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.ki);
                }
                // shared is a nullable Boolean stored as an integer with three states: null
                // becomes NULL, true becomes 1 and false becomes 0. The read paths reverse this
                // mapping.
                final Integer _tmp;
                if (entity.shared == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.shared ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                // right is a nullable Integer. bindLong widens it, so a value of 5 is stored as
                // the integer 5, and null is stored as NULL.
                if (entity.right == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, entity.right);
                }
                if (entity.fromUid == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.fromUid);
                }
                // supportWifi is a primitive boolean, so the column always gets 1 or 0 here and
                // never NULL.
                final int _tmp_1;
                _tmp_1 = entity.supportWifi ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
            }
        };
        this.channelInsertAdapter = new EntityInsertionAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // Channels has five columns. As with Devices, a row that conflicts on a key or
                // unique constraint replaces the stored row.
                return "INSERT OR REPLACE INTO `Channels` (`cloudId`,`chnId`,`chnName`,`sortIndex`,`streamType`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Channel entity) {
                if (entity.cloudId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.cloudId);
                }
                if (entity.chnId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.chnId);
                }
                if (entity.chnName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.chnName);
                }
                // sortIndex is primitive and is always bound as an integer, so it is never NULL
                // from this path.
                stmt.bindLong(4, entity.sortIndex);
                if (entity.streamType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.streamType);
                }
            }
        };
        // Delete adapters and shared statements below are created but never kept
        new EntityDeletionOrUpdateAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Devices` WHERE `cloudId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Device entity) {
                if (entity.cloudId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.cloudId);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Channels` WHERE `cloudId` = ? AND `chnId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Channel entity) {
                if (entity.cloudId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.cloudId);
                }
                if (entity.chnId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.chnId);
                }
            }
        };
        this.deviceUpdateAdapter = new EntityDeletionOrUpdateAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint failure throw and undo this statement. The
                // WHERE cloudId = ? slot is position 14, after the thirteen SET values.
                return "UPDATE OR ABORT `Devices` SET `cloudId` = ?,`devId` = ?,`devName` = ?,`alias` = ?,`devType` = ?,`role` = ?,`pushId` = ?,`sortIndex` = ?,`KI` = ?,`shared` = ?,`right` = ?,`from_uid` = ?,`support_wifi` = ? WHERE `cloudId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Device entity) {
                if (entity.cloudId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.cloudId);
                }
                if (entity.devId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.devId);
                }
                if (entity.devName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.devName);
                }
                if (entity.alias == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.alias);
                }
                if (entity.devType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.devType);
                }
                if (entity.role == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.role);
                }
                if (entity.pushId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.pushId);
                }
                stmt.bindLong(8, entity.sortIndex);
                if (entity.ki == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.ki);
                }
                final Integer _tmp;
                if (entity.shared == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.shared ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                if (entity.right == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, entity.right);
                }
                if (entity.fromUid == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.fromUid);
                }
                final int _tmp_1;
                _tmp_1 = entity.supportWifi ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                // The WHERE value comes from the same cloudId field as the SET value at position
                // 1, so this update cannot move a row to a new cloudId; it only rewrites the other
                // columns of the matching row. A null cloudId binds NULL, and because cloudId =
                // NULL is never true in SQL, no row is updated.
                if (entity.cloudId == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.cloudId);
                }
            }
        };
        this.channelUpdateAdapter = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // A Channels row is matched on the pair cloudId and chnId. These are bound at
                // positions 6 and 7, after the five SET values.
                return "UPDATE OR ABORT `Channels` SET `cloudId` = ?,`chnId` = ?,`chnName` = ?,`sortIndex` = ?,`streamType` = ? WHERE `cloudId` = ? AND `chnId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Channel entity) {
                if (entity.cloudId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.cloudId);
                }
                if (entity.chnId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.chnId);
                }
                if (entity.chnName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.chnName);
                }
                stmt.bindLong(4, entity.sortIndex);
                if (entity.streamType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.streamType);
                }
                // The key fields are bound again for the WHERE clause, so this update can't change
                // a channel's cloudId or chnId. For example, a channel with cloudId "a" and chnId
                // "2" only ever rewrites the row ("a", "2").
                if (entity.cloudId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.cloudId);
                }
                if (entity.chnId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.chnId);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Devices WHERE cloudId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Channels WHERE cloudId = ? AND chnId = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Devices";
                return _query;
            }
        };
    }

    @Override
    public Single<String> getDevNameById(final String devId) {
        final String _sql = "SELECT devName FROM Devices WHERE devId = ?";
        // acquire takes a query object sized for one argument from Room's pool. The query is kept
        // for the life of the callable because every subscription runs it again with the same
        // bound devId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, devId);
        final Callable<String> _callable = new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Opens a cursor over the bound query on the subscribing thread. The finally block
                // closes the cursor whether reading succeeds or throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    // Only the first row is read. If several devices share this devId, whichever
                    // row SQLite returns first wins, because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    // A null here covers both "no row" and "NULL devName". A Single cannot emit
                    // null, so either case becomes an error that carries the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return RxRoom.createSingle(_callable);
    }

    @Override
    public Flowable<List<Device>> getAllDevices() {
        final String _sql = "SELECT * FROM Devices ORDER BY sortIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array controls invalidation: only writes to Devices trigger a new query.
        // The false argument runs the read outside a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"Devices"}, new Callable<List<Device>>() {
            @Override
            public List<Device> call() throws Exception {
                // Each run opens a new cursor over the same pooled query; the finally block closes
                // it before the list is emitted.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once per run, not once per row.
                    // getColumnIndexOrThrow throws if SELECT * does not return a column, for
                    // example if the table on disk lacks support_wifi.
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
                    final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfKi = CursorUtil.getColumnIndexOrThrow(_cursor, "KI");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
                    final int _cursorIndexOfSupportWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "support_wifi");
                    // getCount presizes the list. An empty table gives an empty list, which is
                    // emitted normally rather than treated as an error.
                    final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Device _item;
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpDevId;
                        if (_cursor.isNull(_cursorIndexOfDevId)) {
                            _tmpDevId = null;
                        } else {
                            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                        }
                        final String _tmpDevName;
                        if (_cursor.isNull(_cursorIndexOfDevName)) {
                            _tmpDevName = null;
                        } else {
                            _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
                        }
                        final String _tmpAlias;
                        if (_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = null;
                        } else {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        final String _tmpDevType;
                        if (_cursor.isNull(_cursorIndexOfDevType)) {
                            _tmpDevType = null;
                        } else {
                            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final String _tmpPushId;
                        if (_cursor.isNull(_cursorIndexOfPushId)) {
                            _tmpPushId = null;
                        } else {
                            _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                        }
                        // sortIndex maps to a primitive int, so it is read with getInt and no null
                        // check.
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpKi;
                        if (_cursor.isNull(_cursorIndexOfKi)) {
                            _tmpKi = null;
                        } else {
                            _tmpKi = _cursor.getString(_cursorIndexOfKi);
                        }
                        // shared reverses the write mapping: NULL becomes null, 0 becomes false
                        // and any other integer becomes true, so a stored 2 also reads as true.
                        final Boolean _tmpShared;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShared);
                        }
                        if (_tmp == null) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _tmp != 0;
                        }
                        final Integer _tmpRight;
                        if (_cursor.isNull(_cursorIndexOfRight)) {
                            _tmpRight = null;
                        } else {
                            _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        }
                        final String _tmpFromUid;
                        if (_cursor.isNull(_cursorIndexOfFromUid)) {
                            _tmpFromUid = null;
                        } else {
                            _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
                        }
                        // support_wifi maps to a primitive boolean: 0 is false and any other value
                        // is true.
                        final boolean _tmpSupportWifi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportWifi);
                        _tmpSupportWifi = _tmp_1 != 0;
                        // The constructor arguments follow the column order of the Devices insert
                        // query. Several adjacent arguments are Strings, so swapping two of them
                        // would compile and silently mix up fields.
                        _item = new Device(_tmpCloudId,_tmpDevId,_tmpDevName,_tmpAlias,_tmpDevType,_tmpRole,_tmpPushId,_tmpSortIndex,_tmpKi,_tmpShared,_tmpRight,_tmpFromUid,_tmpSupportWifi);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable updateChannel(final Channel channel) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, and that number is dropped here.
                    // Updating a channel that has no stored row therefore completes normally
                    // without changing anything.
                    channelUpdateAdapter.handle(channel);
                    // Marking success before endTransaction commits the change. If handle throws,
                    // the finally block ends the transaction without the mark, the change is
                    // rolled back, and the Completable signals the error.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable<String> observeDevNameByCloudId(final String cloudId) {
        final String _sql = "SELECT devName FROM Devices WHERE cloudId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The cloudId is bound once here. Every later run of the Flowable queries the same value,
        // so a different id needs a new call.
        _statement.bindString(_argIndex, cloudId);
        return RxRoom.createFlowable(database, false, new String[]{"Devices"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    // Unlike getDevNameByCloudId, an empty result raises no exception here; a null
                    // is simply returned.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void replaceChannels(final List<Channel> insert, final List<Channel> update,
            final List<String> delete) {
        database.beginTransaction();
        try {
            // Inserts, updates and deletes are applied within this one transaction
            ResultUtils.replaceChannels(this, insert, update, delete);
            // Reached only if the helper returns normally. A throw skips this line, and
            // endTransaction then rolls back every change made since beginTransaction.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replaceDevices(final List<Device> insert, final List<Device> update,
            final List<String> delete) {
        database.beginTransaction();
        try {
            // Inserts, updates and deletes are applied within this one transaction
            ResultUtils.replaceDevices(this, insert, update, delete);
            // Skipped if the helper throws. In that case endTransaction discards all device
            // inserts, updates and deletes made during this call.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<Channel> getChannel(final String cloudId, final String chnId) {
        final String _sql = "SELECT * FROM Channels WHERE cloudId = ? AND chnId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cloudId);
        _argIndex = 2;
        _statement.bindString(_argIndex, chnId);
        final Callable<Channel> _callable = new Callable<Channel>() {
            @Override
            public Channel call() throws Exception {
                // Opens a cursor for this subscription; it is closed in the finally block even
                // when the empty-result exception is thrown.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // SELECT * returns all five Channels columns. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfChnId = CursorUtil.getColumnIndexOrThrow(_cursor, "chnId");
                    final int _cursorIndexOfChnName = CursorUtil.getColumnIndexOrThrow(_cursor, "chnName");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final Channel _result;
                    // Only the first matching row becomes a Channel. With no match, _result stays
                    // null and turns into EmptyResultSetException below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpChnId;
                        if (_cursor.isNull(_cursorIndexOfChnId)) {
                            _tmpChnId = null;
                        } else {
                            _tmpChnId = _cursor.getString(_cursorIndexOfChnId);
                        }
                        final String _tmpChnName;
                        if (_cursor.isNull(_cursorIndexOfChnName)) {
                            _tmpChnName = null;
                        } else {
                            _tmpChnName = _cursor.getString(_cursorIndexOfChnName);
                        }
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        // The argument order follows the column order of the Channels insert
                        // query: cloudId, chnId, chnName, sortIndex, streamType.
                        _result = new Channel(_tmpCloudId,_tmpChnId,_tmpChnName,_tmpSortIndex,_tmpStreamType);
                    } else {
                        _result = null;
                    }
                    // A Channel built from a row is never null, so this throw fires only when the
                    // cursor had no rows.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return RxRoom.createSingle(_callable);
    }

    @Override
    public Flowable<String> observeDevNameById(final String devId) {
        final String _sql = "SELECT devName FROM Devices WHERE devId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, devId);
        // Watches the Devices table, so a write to any device, not only the one with this devId,
        // makes the query run again.
        return RxRoom.createFlowable(database, false, new String[]{"Devices"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    // Returns the first row's name, or null when there is no row or the name is
                    // NULL.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<Device> observeDeviceById(final String devId) {
        final String _sql = "SELECT * FROM Devices WHERE devId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, devId);
        return RxRoom.createFlowable(database, false, new String[]{"Devices"}, new Callable<Device>() {
            @Override
            public Device call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes for all thirteen Device columns are looked up before reading; this
                    // fails fast if the table on disk is missing any of them.
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
                    final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfKi = CursorUtil.getColumnIndexOrThrow(_cursor, "KI");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
                    final int _cursorIndexOfSupportWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "support_wifi");
                    final Device _result;
                    // If moveToFirst returns false there is no match. Otherwise the Device is
                    // built from the first row only.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpDevId;
                        if (_cursor.isNull(_cursorIndexOfDevId)) {
                            _tmpDevId = null;
                        } else {
                            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                        }
                        final String _tmpDevName;
                        if (_cursor.isNull(_cursorIndexOfDevName)) {
                            _tmpDevName = null;
                        } else {
                            _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
                        }
                        final String _tmpAlias;
                        if (_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = null;
                        } else {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        final String _tmpDevType;
                        if (_cursor.isNull(_cursorIndexOfDevType)) {
                            _tmpDevType = null;
                        } else {
                            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final String _tmpPushId;
                        if (_cursor.isNull(_cursorIndexOfPushId)) {
                            _tmpPushId = null;
                        } else {
                            _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                        }
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpKi;
                        if (_cursor.isNull(_cursorIndexOfKi)) {
                            _tmpKi = null;
                        } else {
                            _tmpKi = _cursor.getString(_cursorIndexOfKi);
                        }
                        final Boolean _tmpShared;
                        final Integer _tmp;
                        // shared keeps three states when read: NULL gives null, 0 gives false and
                        // any other value gives true.
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShared);
                        }
                        if (_tmp == null) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _tmp != 0;
                        }
                        final Integer _tmpRight;
                        if (_cursor.isNull(_cursorIndexOfRight)) {
                            _tmpRight = null;
                        } else {
                            _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        }
                        final String _tmpFromUid;
                        if (_cursor.isNull(_cursorIndexOfFromUid)) {
                            _tmpFromUid = null;
                        } else {
                            _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
                        }
                        final boolean _tmpSupportWifi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportWifi);
                        _tmpSupportWifi = _tmp_1 != 0;
                        // Argument order must match the Device constructor and the Devices column
                        // list. The same field mapping is repeated in every Device read in this
                        // class.
                        _result = new Device(_tmpCloudId,_tmpDevId,_tmpDevName,_tmpAlias,_tmpDevType,_tmpRole,_tmpPushId,_tmpSortIndex,_tmpKi,_tmpShared,_tmpRight,_tmpFromUid,_tmpSupportWifi);
                    } else {
                        _result = null;
                    }
                    // A null result here is not an error; for a Flowable it just means no
                    // emission.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Device> getDeviceByCloudId(final String cloudId) {
        final String _sql = "SELECT * FROM Devices WHERE cloudId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cloudId);
        final Callable<Device> _callable = new Callable<Device>() {
            @Override
            public Device call() throws Exception {
                // The cursor is opened anew on each subscription and closed in the finally block.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
                    final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfKi = CursorUtil.getColumnIndexOrThrow(_cursor, "KI");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
                    final int _cursorIndexOfSupportWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "support_wifi");
                    final Device _result;
                    // Reads only the first matching row. Any further rows with the same cloudId
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpDevId;
                        if (_cursor.isNull(_cursorIndexOfDevId)) {
                            _tmpDevId = null;
                        } else {
                            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                        }
                        final String _tmpDevName;
                        if (_cursor.isNull(_cursorIndexOfDevName)) {
                            _tmpDevName = null;
                        } else {
                            _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
                        }
                        final String _tmpAlias;
                        if (_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = null;
                        } else {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        final String _tmpDevType;
                        if (_cursor.isNull(_cursorIndexOfDevType)) {
                            _tmpDevType = null;
                        } else {
                            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final String _tmpPushId;
                        if (_cursor.isNull(_cursorIndexOfPushId)) {
                            _tmpPushId = null;
                        } else {
                            _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                        }
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpKi;
                        if (_cursor.isNull(_cursorIndexOfKi)) {
                            _tmpKi = null;
                        } else {
                            _tmpKi = _cursor.getString(_cursorIndexOfKi);
                        }
                        final Boolean _tmpShared;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShared);
                        }
                        if (_tmp == null) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _tmp != 0;
                        }
                        final Integer _tmpRight;
                        if (_cursor.isNull(_cursorIndexOfRight)) {
                            _tmpRight = null;
                        } else {
                            _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        }
                        final String _tmpFromUid;
                        if (_cursor.isNull(_cursorIndexOfFromUid)) {
                            _tmpFromUid = null;
                        } else {
                            _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
                        }
                        final boolean _tmpSupportWifi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportWifi);
                        _tmpSupportWifi = _tmp_1 != 0;
                        _result = new Device(_tmpCloudId,_tmpDevId,_tmpDevName,_tmpAlias,_tmpDevType,_tmpRole,_tmpPushId,_tmpSortIndex,_tmpKi,_tmpShared,_tmpRight,_tmpFromUid,_tmpSupportWifi);
                    } else {
                        _result = null;
                    }
                    // A Device built from a row is never null, so this throw happens only when the
                    // cursor was empty.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return RxRoom.createSingle(_callable);
    }

    @Override
    public Flowable<List<Channel>> observeAllChannels() {
        final String _sql = "SELECT * FROM Channels ORDER BY sortIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the Channels table is watched; writes to Devices do not make this query run again.
        return RxRoom.createFlowable(database, false, new String[]{"Channels"}, new Callable<List<Channel>>() {
            @Override
            public List<Channel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfChnId = CursorUtil.getColumnIndexOrThrow(_cursor, "chnId");
                    final int _cursorIndexOfChnName = CursorUtil.getColumnIndexOrThrow(_cursor, "chnName");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    // Presized from the cursor's row count. The loop then adds one Channel per row
                    // in sortIndex order.
                    final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Channel _item;
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpChnId;
                        if (_cursor.isNull(_cursorIndexOfChnId)) {
                            _tmpChnId = null;
                        } else {
                            _tmpChnId = _cursor.getString(_cursorIndexOfChnId);
                        }
                        final String _tmpChnName;
                        if (_cursor.isNull(_cursorIndexOfChnName)) {
                            _tmpChnName = null;
                        } else {
                            _tmpChnName = _cursor.getString(_cursorIndexOfChnName);
                        }
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        // Builds each Channel with the same argument order as the Channels insert
                        // query.
                        _item = new Channel(_tmpCloudId,_tmpChnId,_tmpChnName,_tmpSortIndex,_tmpStreamType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Device> getAllDevicesSync() {
        final String _sql = "SELECT * FROM Devices ORDER BY sortIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running this blocking call while a suspending transaction is in
        // progress; it throws in that case.
        database.assertNotSuspendingTransaction();
        // The query is run directly on the calling thread. Calling this on a thread Room forbids
        // for queries is rejected by Room, not by this method.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
            final int _cursorIndexOfKi = CursorUtil.getColumnIndexOrThrow(_cursor, "KI");
            final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
            final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
            final int _cursorIndexOfSupportWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "support_wifi");
            // An empty Devices table returns an empty list, not null and not an error.
            final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Device _item;
                final String _tmpCloudId;
                if (_cursor.isNull(_cursorIndexOfCloudId)) {
                    _tmpCloudId = null;
                } else {
                    _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                }
                final String _tmpDevId;
                if (_cursor.isNull(_cursorIndexOfDevId)) {
                    _tmpDevId = null;
                } else {
                    _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                }
                final String _tmpDevName;
                if (_cursor.isNull(_cursorIndexOfDevName)) {
                    _tmpDevName = null;
                } else {
                    _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
                }
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpDevType;
                if (_cursor.isNull(_cursorIndexOfDevType)) {
                    _tmpDevType = null;
                } else {
                    _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                }
                final String _tmpRole;
                if (_cursor.isNull(_cursorIndexOfRole)) {
                    _tmpRole = null;
                } else {
                    _tmpRole = _cursor.getString(_cursorIndexOfRole);
                }
                final String _tmpPushId;
                if (_cursor.isNull(_cursorIndexOfPushId)) {
                    _tmpPushId = null;
                } else {
                    _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                }
                final int _tmpSortIndex;
                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                final String _tmpKi;
                if (_cursor.isNull(_cursorIndexOfKi)) {
                    _tmpKi = null;
                } else {
                    _tmpKi = _cursor.getString(_cursorIndexOfKi);
                }
                final Boolean _tmpShared;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfShared)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfShared);
                }
                if (_tmp == null) {
                    _tmpShared = null;
                } else {
                    _tmpShared = _tmp != 0;
                }
                final Integer _tmpRight;
                if (_cursor.isNull(_cursorIndexOfRight)) {
                    _tmpRight = null;
                } else {
                    _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                }
                final String _tmpFromUid;
                if (_cursor.isNull(_cursorIndexOfFromUid)) {
                    _tmpFromUid = null;
                } else {
                    _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
                }
                final boolean _tmpSupportWifi;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSupportWifi);
                _tmpSupportWifi = _tmp_1 != 0;
                // Same field mapping as the Flowable and Single reads. The list keeps the
                // sortIndex order from the query.
                _item = new Device(_tmpCloudId,_tmpDevId,_tmpDevName,_tmpAlias,_tmpDevType,_tmpRole,_tmpPushId,_tmpSortIndex,_tmpKi,_tmpShared,_tmpRight,_tmpFromUid,_tmpSupportWifi);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released in the finally block, right after the cursor closes, because
            // this call runs it exactly once.
            _statement.release();
        }
    }

    @Override
    public List<Channel> getAllChannelsSync() {
        final String _sql = "SELECT * FROM Channels ORDER BY sortIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if this blocking read is made while a suspending transaction is active.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
            final int _cursorIndexOfChnId = CursorUtil.getColumnIndexOrThrow(_cursor, "chnId");
            final int _cursorIndexOfChnName = CursorUtil.getColumnIndexOrThrow(_cursor, "chnName");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
            // Each row becomes one Channel. Nullable text columns become null, and sortIndex is
            // read as a plain int.
            while (_cursor.moveToNext()) {
                final Channel _item;
                final String _tmpCloudId;
                if (_cursor.isNull(_cursorIndexOfCloudId)) {
                    _tmpCloudId = null;
                } else {
                    _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                }
                final String _tmpChnId;
                if (_cursor.isNull(_cursorIndexOfChnId)) {
                    _tmpChnId = null;
                } else {
                    _tmpChnId = _cursor.getString(_cursorIndexOfChnId);
                }
                final String _tmpChnName;
                if (_cursor.isNull(_cursorIndexOfChnName)) {
                    _tmpChnName = null;
                } else {
                    _tmpChnName = _cursor.getString(_cursorIndexOfChnName);
                }
                final int _tmpSortIndex;
                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _item = new Channel(_tmpCloudId,_tmpChnId,_tmpChnName,_tmpSortIndex,_tmpStreamType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is released right after use, since no subscriber can run it again.
            _statement.release();
        }
    }

    @Override
    public Flowable<Device> observeDeviceByCloudId(final String cloudId) {
        final String _sql = "SELECT * FROM Devices WHERE cloudId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The cloudId is fixed at call time; every run of the Flowable queries with this same
        // bound value.
        _statement.bindString(_argIndex, cloudId);
        return RxRoom.createFlowable(database, false, new String[]{"Devices"}, new Callable<Device>() {
            @Override
            public Device call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
                    final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfKi = CursorUtil.getColumnIndexOrThrow(_cursor, "KI");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
                    final int _cursorIndexOfSupportWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "support_wifi");
                    final Device _result;
                    // Builds a Device only from the first row; later rows with the same cloudId
                    // are not read.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpDevId;
                        if (_cursor.isNull(_cursorIndexOfDevId)) {
                            _tmpDevId = null;
                        } else {
                            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                        }
                        final String _tmpDevName;
                        if (_cursor.isNull(_cursorIndexOfDevName)) {
                            _tmpDevName = null;
                        } else {
                            _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
                        }
                        final String _tmpAlias;
                        if (_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = null;
                        } else {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        final String _tmpDevType;
                        if (_cursor.isNull(_cursorIndexOfDevType)) {
                            _tmpDevType = null;
                        } else {
                            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final String _tmpPushId;
                        if (_cursor.isNull(_cursorIndexOfPushId)) {
                            _tmpPushId = null;
                        } else {
                            _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                        }
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpKi;
                        if (_cursor.isNull(_cursorIndexOfKi)) {
                            _tmpKi = null;
                        } else {
                            _tmpKi = _cursor.getString(_cursorIndexOfKi);
                        }
                        final Boolean _tmpShared;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShared);
                        }
                        if (_tmp == null) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _tmp != 0;
                        }
                        final Integer _tmpRight;
                        if (_cursor.isNull(_cursorIndexOfRight)) {
                            _tmpRight = null;
                        } else {
                            _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        }
                        final String _tmpFromUid;
                        if (_cursor.isNull(_cursorIndexOfFromUid)) {
                            _tmpFromUid = null;
                        } else {
                            _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
                        }
                        final boolean _tmpSupportWifi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportWifi);
                        _tmpSupportWifi = _tmp_1 != 0;
                        _result = new Device(_tmpCloudId,_tmpDevId,_tmpDevName,_tmpAlias,_tmpDevType,_tmpRole,_tmpPushId,_tmpSortIndex,_tmpKi,_tmpShared,_tmpRight,_tmpFromUid,_tmpSupportWifi);
                    } else {
                        _result = null;
                    }
                    // Returning null is allowed here, unlike in the Single lookups, because the
                    // Flowable just skips that emission.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Device> getDeviceById(final String devId) {
        final String _sql = "SELECT * FROM Devices WHERE devId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, devId);
        final Callable<Device> _callable = new Callable<Device>() {
            @Override
            public Device call() throws Exception {
                // Opened per subscription and closed in the finally block whether or not the
                // result is empty.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
                    final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
                    final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                    final int _cursorIndexOfKi = CursorUtil.getColumnIndexOrThrow(_cursor, "KI");
                    final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uid");
                    final int _cursorIndexOfSupportWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "support_wifi");
                    final Device _result;
                    // moveToFirst decides between building a Device and leaving _result null for
                    // the error below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpCloudId;
                        if (_cursor.isNull(_cursorIndexOfCloudId)) {
                            _tmpCloudId = null;
                        } else {
                            _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
                        }
                        final String _tmpDevId;
                        if (_cursor.isNull(_cursorIndexOfDevId)) {
                            _tmpDevId = null;
                        } else {
                            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                        }
                        final String _tmpDevName;
                        if (_cursor.isNull(_cursorIndexOfDevName)) {
                            _tmpDevName = null;
                        } else {
                            _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
                        }
                        final String _tmpAlias;
                        if (_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = null;
                        } else {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        final String _tmpDevType;
                        if (_cursor.isNull(_cursorIndexOfDevType)) {
                            _tmpDevType = null;
                        } else {
                            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
                        }
                        final String _tmpRole;
                        if (_cursor.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        }
                        final String _tmpPushId;
                        if (_cursor.isNull(_cursorIndexOfPushId)) {
                            _tmpPushId = null;
                        } else {
                            _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
                        }
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        final String _tmpKi;
                        if (_cursor.isNull(_cursorIndexOfKi)) {
                            _tmpKi = null;
                        } else {
                            _tmpKi = _cursor.getString(_cursorIndexOfKi);
                        }
                        final Boolean _tmpShared;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShared)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShared);
                        }
                        if (_tmp == null) {
                            _tmpShared = null;
                        } else {
                            _tmpShared = _tmp != 0;
                        }
                        final Integer _tmpRight;
                        if (_cursor.isNull(_cursorIndexOfRight)) {
                            _tmpRight = null;
                        } else {
                            _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        }
                        final String _tmpFromUid;
                        if (_cursor.isNull(_cursorIndexOfFromUid)) {
                            _tmpFromUid = null;
                        } else {
                            _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
                        }
                        final boolean _tmpSupportWifi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportWifi);
                        _tmpSupportWifi = _tmp_1 != 0;
                        _result = new Device(_tmpCloudId,_tmpDevId,_tmpDevName,_tmpAlias,_tmpDevType,_tmpRole,_tmpPushId,_tmpSortIndex,_tmpKi,_tmpShared,_tmpRight,_tmpFromUid,_tmpSupportWifi);
                    } else {
                        _result = null;
                    }
                    // Only an empty cursor reaches this throw, since a Device built from a row is
                    // always non-null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return RxRoom.createSingle(_callable);
    }

    @Override
    public Single<Boolean> existsByCloudId(final String cloudId) {
        final String _sql = "SELECT EXISTS (SELECT * FROM Devices WHERE cloudId = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cloudId);
        final Callable<Boolean> _callable = new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // The single EXISTS row is read from column 0.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Any nonzero value maps to true, so the result is true as soon as one
                            // matching device exists.
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return RxRoom.createSingle(_callable);
    }

    @Override
    public Completable deleteDevicesByCloudIds(final String... cloudIds) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM Devices WHERE cloudId IN(");
                final int _inputSize = cloudIds.length;
                // appendPlaceholders writes one ? per element, separated by commas. For example,
                // three ids give DELETE FROM Devices WHERE cloudId IN(?,?,?). The number of
                // placeholders is bounded by SQLite's limit on bound parameters.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                // Binding starts at 1 and advances once per element, so slot n always holds array
                // element n-1.
                for (String _item : cloudIds) {
                    // A null id binds NULL. Because NULL never equals a stored cloudId in SQL,
                    // that entry deletes nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The statement is compiled before the transaction opens, and only its execution
                // runs inside it. A failed delete rolls back and makes the Completable signal the
                // error.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<String> getDevNameByCloudId(final String cloudId) {
        final String _sql = "SELECT devName FROM Devices WHERE cloudId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cloudId);
        final Callable<String> _callable = new Callable<String>() {
            @Override
            public String call() throws Exception {
                // The cursor is opened per subscription and closed in the finally block, even when
                // the exception below is thrown.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    // Null stands for both an empty result and a NULL devName, and both become
                    // EmptyResultSetException.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        return RxRoom.createSingle(_callable);
    }

    /**
     * Blocking insert of every given channel in one transaction, so on a failure none of them stay
     * written. An empty array commits an empty transaction.
     */
    public void insertChannels(final Channel... channels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each element is a separate INSERT OR REPLACE, so a later element that conflicts with
            // an earlier one in the same array replaces it.
            channelInsertAdapter.insert(channels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking insert of every given device in one transaction; a row that conflicts on a key or
     * unique constraint replaces the stored one.
     */
    public void insertDevices(final Device... devices) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Elements are inserted in array order, so when two conflict the last one is what
            // remains stored.
            deviceInsertAdapter.insert(devices);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking delete of all Channels rows for the given cloudIds, whatever their chnId. For the
     * ids "a" and "b" the SQL is DELETE FROM Channels WHERE cloudId IN(?,?).
     */
    public void deleteChannels(final String... cloudIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Channels WHERE cloudId IN(");
        final int _inputSize = cloudIds.length;
        // The number of placeholders always equals the array length, which keeps the bind loop
        // below in step with the SQL.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled outside the transaction; the transaction only covers its
        // execution.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : cloudIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The delete runs in its own transaction here, and a throw from executeUpdateDelete rolls
        // it back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking twin of deleteDevicesByCloudIds: same SQL and binding, but run at once on the
     * caller's thread instead of on subscription.
     */
    public void deleteDevicesByCloudId(final String... cloudIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Devices WHERE cloudId IN(");
        final int _inputSize = cloudIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Slot n holds array element n-1, and null elements bind NULL, which matches no row.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : cloudIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The number of deleted rows returned by executeUpdateDelete is ignored, so ids that match
        // nothing still succeed.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking update of the Channels row matched by the channel's cloudId and chnId. If no row
     * matches, nothing changes and no error is raised.
     */
    public void updateChannelSync(final Channel channel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds all seven slots through channelUpdateAdapter; its returned count of
            // rows changed is dropped.
            channelUpdateAdapter.handle(channel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Blocking update of the Devices row whose cloudId equals the device's. Every other column,
     * including sortIndex and support_wifi, is overwritten from the object.
     */
    public void updateDevice(final Device device) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // UPDATE OR ABORT makes a constraint failure throw, and the finally block then ends
            // the transaction without committing.
            deviceUpdateAdapter.handle(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
