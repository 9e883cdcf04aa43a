// Stand-in for the Google Places SDK (not served by Maven Central): the kinds of result a query may ask for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
