package com.tormerex.geografiaespana.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A topic of the test set-up (0 general, 1 regions and provinces, 2 towns, 3 islands, 4 mountains,
 * 5 rivers, 6 places of interest, 7 geographical places). Question.category holds this id; the
 * bundled schema keeps no table for it.
 */
@Entity(tableName = "category")
data class Category(
    @PrimaryKey val id: Int
)
