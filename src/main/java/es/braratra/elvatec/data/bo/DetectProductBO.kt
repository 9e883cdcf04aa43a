/*
 * Describes one detected product with its distance, category, images and link. Every field is
 * non-null, and toString lists all nine in declaration order.
 */
package es.braratra.elvatec.data.bo

data class DetectProductBO(
    val id: Long,
    val uid: String,
    val distance: Float,
    val customData: String,
    val category: DetectProductCategoryBO,
    val gender: String,
    val images: List<DetectProductImageBO>,
    val productUrl: String,
    val name: String
){
    override fun toString(): String {
        return "DetectProductBO(id=$id, uid=$uid, distance=$distance, customData=$customData, category=$category, " +
                "gender=$gender, images=$images, productUrl=$productUrl, name=$name)"
    }
}
