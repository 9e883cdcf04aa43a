/*
 * One file extension constant, PNG, whose value includes the leading dot.
 */
package es.braratra.elvatec.constants;

public class FileExtension {

    /** File extensions */
    public static final String PNG = ".png";
}
