/*
 * Runs the three PhraseDao queries through Room's pooled statements. Each call acquires a
 * RoomSQLiteQuery, binds its argument, checks it is not inside a suspending transaction and reads
 * the cursor, then closes the cursor and releases the statement in a finally block. View names are
 * placed into the SQL text, so checkView first limits them to the four crossing views.
 */
package com.mc.cpyr.module_phrase.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mc.cpyr.module_phrase.db.entity.Phrase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * PhraseDao over the Room database, in the form Room generates.
 */
public final class PhraseDaoImpl implements PhraseDao {
    /** The crossing views, by the row of the vertical idiom the horizontal one starts at. */
    private static final List<String> VIEWS = Arrays.asList("AADetail", "ABDetail", "ACDetail", "ADDetail");

    private final RoomDatabase __db;

    public PhraseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Throws IllegalArgumentException for any other name, before a statement is acquired, so
     * nothing needs releasing on that path.
     */
    private static String checkView(String view) {
        if (!VIEWS.contains(view)) {
            throw new IllegalArgumentException("no crossing view " + view);
        }
        return view;
    }

    @Override
    public List<String> randomPhrases(int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT phrase FROM phrase ORDER BY RANDOM() LIMIT ?", 1);
        // A limit of 0 gives an empty list, and the list is sized from the cursor's row count.
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countCrossings(String view) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `" + checkView(view) + "`", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty result set reads as 0 rather than failing.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Phrase crossingAt(String view, int offset) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT _id, a, b, c, d, id, h_a, h_b, h_c, h_d FROM `" + checkView(view) + "` LIMIT 1 OFFSET ?", 1);
        // offset is zero-based: with 10 rows, offset 9 is the last row and offset 10 finds no row,
        // which returns null.
        _statement.bindLong(1, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final Phrase _item = new Phrase();
            // Column indexes follow the SELECT list: 0 to 4 are the vertical idiom's id and
            // characters, and 5 to 9 are the horizontal one's.
            _item.id = _cursor.getInt(0);
            _item.a = _cursor.getString(1);
            _item.b = _cursor.getString(2);
            _item.c = _cursor.getString(3);
            _item.d = _cursor.getString(4);
            _item.hId = _cursor.getInt(5);
            _item.hA = _cursor.getString(6);
            _item.hB = _cursor.getString(7);
            _item.hC = _cursor.getString(8);
            _item.hD = _cursor.getString(9);
            // crossRow comes from the view's place in VIEWS (AADetail 0, ABDetail 1, ACDetail 2,
            // ADDetail 3) and is the grid row where the view model draws the horizontal idiom.
            _item.crossRow = VIEWS.indexOf(view);
            return _item;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
