// Stand-in for the Oracle Responsys PushIO SDK (proprietary download, not served by Maven Central): the engagement extras' names.
package com.pushio.manager;

public final class PushIOEngagementService {
    public static final String PUSHIO_ENGAGEMENT_TYPE = "engagement_type";
    public static final String PUSHIO_ENGAGEMENT_ID = "engagement_id";

    private PushIOEngagementService() {
    }
}
