package es.braratra.elvatec.data.vo

import es.braratra.elvatec.data.dto.response.SizeGuideBlockDTO

/**
 * What the size guide screen shows: the guide image, the title and the size tables.
 */
class SizeGuideVO {
    var image: String? = null
    var title: String? = null
    var sizeGuideBlocks: List<SizeGuideBlockDTO>? = null
}
