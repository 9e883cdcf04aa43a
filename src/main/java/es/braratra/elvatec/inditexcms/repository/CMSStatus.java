/*
 * Int status codes for CMSResource; the IntDef lets lint reject any other int, and the annotation
 * is kept in source only.
 */
package es.braratra.elvatec.inditexcms.repository;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Status of a CMSResource.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({CMSStatus.SUCCESS, CMSStatus.ERROR, CMSStatus.LOADING})
public @interface CMSStatus {
    int SUCCESS = 1;
    int ERROR = -1;
    int LOADING = 0;
}
