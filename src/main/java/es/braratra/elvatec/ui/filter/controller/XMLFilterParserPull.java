/*
 * Reads filter definitions from a raw XML resource with a pull parser and returns them as a list
 * of AttributeBO. Events are walked in one pass: a filter start tag opens a new attribute, child
 * tags fill its fields or its range list, and the filter end tag appends it to the result. The
 * current attribute and range live in locals across events, so child tags only take effect once a
 * filter is open. Failures are rethrown unchecked, and an opened stream is closed whatever
 * happens.
 */
package es.braratra.elvatec.ui.filter.controller;

import android.content.Context;
import android.util.Xml;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.RangeBO;
import es.braratra.elvatec.util.ProductUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XMLFilterParserPull {

    /**
     * Each call opens and parses the resource again; nothing is cached between calls.
     */
    public static List<AttributeBO> parse(Context context) {

        XmlPullParser xppFilters = Xml.newPullParser();
        InputStream input = null;

        try {

            // Attribute and range being filled; they carry over between loop iterations until the
            // next filter or range tag replaces them.
            AttributeBO selectedFilterAttribute = null;
            RangeBO range = null;
            List<AttributeBO> filters = null;

            input = getInputStream(context);
            xppFilters.setInput(input, null);

            // The loop advances with next(). nextText() in the tag branches already moves the
            // parser onto that element's end tag, so the following next() skips past it and the
            // switch never sees those end tags.
            for (int eventType = xppFilters.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType =
                    xppFilters.next()) {

                switch (eventType) {

                    case XmlPullParser.START_DOCUMENT:
                        filters = new ArrayList<>();
                        break;

                    case XmlPullParser.START_TAG:

                        String tagName = xppFilters.getName();
                        if (tagName.equals("filter")) {
                            // Each filter tag starts a fresh AttributeBO built with the equals
                            // logic from ProductUtils. Child tags that appear before any filter
                            // tag are ignored because this is still null.
                            selectedFilterAttribute = new AttributeBO(ProductUtils.getAttributeEqualsLogic());

                        } else if (selectedFilterAttribute != null) {

                            if (tagName.equals("id")) {
                                selectedFilterAttribute.setId(xppFilters.nextText());
                            } else if (tagName.equals("name")) {
                                // Both name and value tags write the value field, so within one
                                // filter whichever comes later is kept.
                                selectedFilterAttribute.setValue(xppFilters.nextText());
                            } else if (tagName.equals("value")) {
                                selectedFilterAttribute.setValue(xppFilters.nextText());
                            } else if (tagName.equals("type")) {
                                selectedFilterAttribute.setType(xppFilters.nextText());
                            } else if (tagName.equals("path")) {
                                selectedFilterAttribute.setProperty(xppFilters.nextText());
                            } else if (tagName.equals("ranges")) {
                                selectedFilterAttribute.setRanges(new ArrayList<RangeBO>());
                            } else if (tagName.equals("range")) {
                                // The range joins the list as soon as its tag opens; the start and
                                // end tags that follow fill it in place.
                                range = new RangeBO();
                                selectedFilterAttribute.getRanges().add(range);
                            } else if (tagName.equals("start")) {
                                range.setStart(xppFilters.nextText());
                            } else if (tagName.equals("end")) {
                                range.setEnd(xppFilters.nextText());
                            }
                        }

                        break;

                    case XmlPullParser.END_TAG:

                        String name = xppFilters.getName();
                        // Only the filter end tag needs handling, because child values were
                        // already written into the shared attribute and range objects.
                        if (name.equals("filter")) {
                            if (selectedFilterAttribute != null) {
                                filters.add(selectedFilterAttribute);
                            }
                        }

                        break;
                }
            }

            return filters;

        } catch (Exception e) {
            // Parser and I/O errors, including a missing resource, surface as a RuntimeException
            // wrapping the cause.
            throw new RuntimeException(e);
        } finally {
            if (input != null) {
                // A failed close is swallowed so it cannot replace the returned list or the
                // original exception.
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static InputStream getInputStream(Context context) {
        return context.getResources().openRawResource(R.raw.quaravo_filters);
    }
}
