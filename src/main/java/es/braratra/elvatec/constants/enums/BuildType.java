/*
 * Names build types and checks a build-type string against them, ignoring case; notIn repeats is
 * over each given type.
 */
package es.braratra.elvatec.constants.enums;

public enum BuildType {
    RELEASE,
    PREPRODUCTION,
    DEBUG,
    QA;

    /**
     * A null string or null array gives false, and an empty array gives true; "qa" checked against
     * RELEASE, QA gives false.
     */
    public static boolean notIn(final String buildType, final BuildType... buildTypes) {
        boolean result = true;
        if (buildType != null && buildTypes != null) {
            for (BuildType type : buildTypes) {
                result = result && !is(buildType, type);
            }
        } else result = false;
        return result;
    }

    public static boolean is(final String buildType, final BuildType buildTypeEnum) {
        boolean isBuildType = false;
        if (buildType != null && buildTypeEnum != null) {
            isBuildType = buildType.equalsIgnoreCase(buildTypeEnum.toString());
        }
        return isBuildType;
    }
}
