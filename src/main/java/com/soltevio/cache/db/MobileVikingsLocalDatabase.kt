package com.soltevio.cache.db

import androidx.room.RoomDatabase

/**
 * Abstract: Room supplies the concrete RoomDatabase implementation.
 */
abstract class MobileVikingsLocalDatabase : RoomDatabase()
