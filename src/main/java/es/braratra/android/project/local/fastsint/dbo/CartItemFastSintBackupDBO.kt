package es.braratra.android.project.local.fastsint.dbo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Backed-up cart item for fast sint.
 */
@Entity(tableName = "cart_item_fastsint_backup")
data class CartItemFastSintBackupDBO(
    var sku: Long,
    var quantity: Long,
    @PrimaryKey var id: Long,
    var parentId: Long,
    var style: String
)
