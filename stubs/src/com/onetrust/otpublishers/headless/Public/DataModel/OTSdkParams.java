// Stand-in for the OneTrust consent SDK (not served by Maven Central): the start parameters.
package com.onetrust.otpublishers.headless.Public.DataModel;

/**
 * The builder's values are copied into final fields that nothing here reads back, and the SDK's
 * initOTSDKData ignores the params.
 */
public class OTSdkParams {
    private final String countryCode;
    private final String regionCode;
    private final String apiVersion;

    private OTSdkParams(SdkParamsBuilder builder) {
        countryCode = builder.countryCode;
        regionCode = builder.regionCode;
        apiVersion = builder.apiVersion;
    }

    public static class SdkParamsBuilder {
        private String countryCode;
        private String regionCode;
        private String apiVersion;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOTRegionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
