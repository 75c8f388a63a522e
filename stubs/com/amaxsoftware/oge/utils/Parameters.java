// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.oge.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The attributes of one element of a configuration file, by name. */
public class Parameters extends HashMap<String, String> {
    public final String tag;

    private Parameters(String tag) {
        this.tag = tag;
    }

    /** Every element of an XML asset, in document order. */
    public static List<Parameters> readAll(Context context, String asset) throws IOException {
        List<Parameters> elements = new ArrayList<>();
        try (InputStream in = context.getAssets().open(asset)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Parameters p = new Parameters(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        p.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    elements.add(p);
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        return elements;
    }
}
