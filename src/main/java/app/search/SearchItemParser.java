/*
 * Walks an XML resource, chosen by a fixed numeric id, with a pull parser and returns the first
 * item element whose collected content matches the query, or null if none does. Each item tag
 * starts a fresh SearchItem. Search terms come from any tag's search attribute and from the
 * element attribute of search tags, and paragraphs come from the text that follows p tags. A match
 * is tested only when an item closes, and the parser is closed on both return paths.
 */
package app.search;

import android.content.Context;
import android.content.res.XmlResourceParser;

import app.model.SearchItem;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SearchItemParser {
    public static SearchItem findSearchItem(Context context, String query) {
        XmlResourceParser xml = context.getResources().getXml(2132017155);
        // Starting at -1 skips the switch on the first pass, so the first event handled is the one
        // returned by the first next() call.
        int eventType = -1;
        SearchItem searchItem = new SearchItem();

        //loop through xml file
        while (eventType != XmlPullParser.END_DOCUMENT) {
            //get data along the way
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String startTag = xml.getName();

                    //if an item starts, make a new section to fill
                    if (startTag.equals("item")) {
                        // Terms or paragraphs seen before the first item tag go into the initial
                        // SearchItem, which is replaced here and never returned.
                        searchItem = new SearchItem();
                    }

                    if (xml.getAttributeValue(null, "search") != null) {
                        searchItem.addSearchTerm(xml.getAttributeValue(null, "search"));
                    }

                    if (startTag.equals("search")) {
                        searchItem.addSearchTerm(xml.getAttributeValue(null, "element"));
                    }

                    //add text of the paragraph
                    if (startTag.equals("p")) {
                        String strS;
                        String par;
                        strS = "";
                        try {
                            // This call consumes the text event, so the loop's own next() moves on
                            // past it.
                            xml.next();
                            strS = xml.getText();
                            strS = strS.replace("{line}", "\\");
                        } catch (XmlPullParserException | IOException e) {
                        }
                        par = strS;
                        searchItem.addParagraph(par);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    String endTag = xml.getName();
                    if (endTag.equals("item")) {
                        if (searchItem.matches(query)) {
                            xml.close();
                            return searchItem;
                        }
                    }

                    break;
            }

            //get next event starting from current eventType
            try {
                eventType = xml.next();
            } catch (XmlPullParserException | IOException e) {
                e.printStackTrace();
            }


        }
        xml.close();
        return null;
    }
}
