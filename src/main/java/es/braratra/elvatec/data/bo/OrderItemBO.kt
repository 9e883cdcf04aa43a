package es.braratra.elvatec.data.bo

class OrderItemBO(
    val amount: String? = null,
    val description: String? = null,
    val reference: String? = null,
    val color: String? = null,
    val imageUrl: String? = null
)
