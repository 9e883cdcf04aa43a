package es.braratra.elvatec

class BrandApplication : QuaravoApplication() {

    /**
     *  Only fill the list with the client ids of the clients which are loaded at first launch
     *  time and not during an update.
     */
    override fun getDynamicClients(): MutableList<Int> {
        // Extends the parent's list rather than replacing it, so inherited client ids are kept.
        val list = super.getDynamicClients()
        list.add(1002)
        return list
    }

    /**
     * Only fill the list with client ids in case you want have a different analytics url for them.
     */
    public override fun getAnalyticsClientsIds(): IntArray {
        // Replaces the parent's ids instead of extending them.
        return intArrayOf(1007)
    }
}
