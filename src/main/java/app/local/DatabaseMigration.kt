package app.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The migration that DatabaseProvider hands to the database builder: it keeps the stored rows and
 * adds the review and widget tables where the older file does not hold them yet.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        CREATE_TABLES.forEach { db.execSQL(it) }
    }

    private companion object {
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `app_review_info` (`id` TEXT NOT NULL, `last_trigger_date` INTEGER NOT NULL, `trigger_count` INTEGER NOT NULL, `never_show_again` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `widget_info` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `widget_settings` (`widget_id` INTEGER NOT NULL, `subscription_id` TEXT, `theme_color_id` INTEGER NOT NULL, `widget_size_id` INTEGER NOT NULL, PRIMARY KEY(`widget_id`))",
        )
    }
}
