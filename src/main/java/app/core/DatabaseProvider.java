/*
 * Factory with two modes chosen by the constructor. The one-argument form builds an
 * EmailHelpDeskWishMaker, and the form that takes a LocalStore builds the Room database in the
 * file mv.db. Both forms resolve a Context from contextProvider on each get.
 */
package app.core;

import android.content.Context;

import dagger.internal.Provider;
import app.local.DatabaseMigration;
import app.local.LocalStore;

import com.soltevio.cache.db.MobileVikingsLocalDatabase;

public final class DatabaseProvider implements dagger.internal.Factory {

    public final int kind;
    public final Provider<Context> contextProvider;

    public DatabaseProvider(LocalStore localStore, Provider<Context> contextProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
    }

    public DatabaseProvider(Provider<Context> contextProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        switch (this.kind) {
            case 0: {
                Context context = (Context) contextProvider.get();
                return new EmailHelpDeskWishMaker(context);
            }
            default: {
                Context context2 = (Context) contextProvider.get();
                androidx.room.RoomDatabase.Builder<MobileVikingsLocalDatabase> builder = androidx.room.Room.databaseBuilder(context2,
                        MobileVikingsLocalDatabase.class,
                        "mv.db");

                DatabaseMigration migration = new DatabaseMigration(4, 6);
                builder.addMigrations(migration);
                // Room tries the registered migrations first. When no migration path covers the
                // stored version, Room drops and recreates the tables instead of failing to open,
                // and the local data is lost.
                builder.fallbackToDestructiveMigration();
                return (MobileVikingsLocalDatabase) builder.build();
            }
        }
    }
}
