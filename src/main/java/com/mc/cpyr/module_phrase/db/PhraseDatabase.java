/*
 * Opens one shared Room database, phrase.db, and seeds its phrase table from the asset when the
 * file is first created. getInstance builds it lazily, and Room's onCreate callback hands the
 * fresh database to fill, which inserts the usable lines in a single transaction.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mc.cpyr.module_phrase.db.dao.PhraseDao;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The idiom database. It is filled from the data file that ships in the assets
 * (phrase/phrases.txt, one idiom a line) when it is first created.
 */
public abstract class PhraseDatabase extends RoomDatabase {
    static final String ASSET = "phrase/phrases.txt";
    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    private static volatile PhraseDatabase instance;

    public abstract PhraseDao getPhraseDao();

    public static PhraseDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PhraseDatabase.class) {
                if (instance == null) {
                    // The singleton keeps the application context rather than the caller's,
                    // because it lives longer than any one screen.
                    final Context app = context.getApplicationContext();
                    instance = Room.databaseBuilder(app, PhraseDatabase.class, "phrase.db")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    fill(app, db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    static void fill(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
            String line;
            int id = 0;
            db.beginTransaction();
            try {
                while ((line = reader.readLine()) != null) {
                    String phrase = line.trim();
                    // Only lines of exactly four chars after trimming are kept. For example, "
                    // ABCD " becomes row 1 with a..d = A, B, C, D, while a three-char line is
                    // skipped and takes no id, so ids count the kept lines from 1.
                    if (phrase.length() != 4) {
                        continue;
                    }
                    db.execSQL("INSERT INTO phrase (_id, phrase, a, b, c, d, level) VALUES (?, ?, ?, ?, ?, ?, ?)",
                            new Object[]{++id, phrase, phrase.substring(0, 1), phrase.substring(1, 2),
                                    phrase.substring(2, 3), phrase.substring(3, 4), null});
                }
                db.setTransactionSuccessful();
            } finally {
                // Runs whether or not the loop finished. Without setTransactionSuccessful, a
                // failure part way through leaves none of the inserted rows.
                db.endTransaction();
            }
        } catch (IOException e) {
            throw new IllegalStateException("phrase data file unreadable", e);
        }
    }
}
