/*
 * Html.fromHtml calls handleTag at each opening and closing of a tag it doesn't know. For the
 * configured name, the opening call records where the tag's text starts and reads color and size
 * by reflection; the closing call spans the text in between. Other tags get no span.
 */
package com.tordevia.xiangyangtravel.app.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;

/**
 * Renders one custom tag of Html.fromHtml, e.g. &lt;myfont color='#1D6CF7' size='60'&gt;, with
 * the given colour and text size (px). Html.TagHandler gets no attributes, so they are read from
 * the parser's current element.
 */
public class MyHtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    /**
     * One slot shared by opening and closing calls: a nested tag of the same name overwrites the
     * outer one's start and attributes.
     */
    private int startIndex;
    private String color;
    private String size;

    public MyHtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            // Output length here is the span start and at the closing tag the end, e.g.
            // "ab<myfont>cd</myfont>" spans 2 to 4.
            startIndex = output.length();
            color = getAttribute(xmlReader, "color");
            size = getAttribute(xmlReader, "size");
        } else {
            int end = output.length();
            if (!TextUtils.isEmpty(color)) {
                // parseColor throws IllegalArgumentException on colour text it can't read.
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(size)) {
                // AbsoluteSizeSpan(int) is in pixels, e.g. size='60' is 60 px; text such as "60px"
                // makes parseInt throw.
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size)), startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Reads an attribute of the element being opened from TagSoup's parser (theNewElement.theAtts).
     */
    private static String getAttribute(XMLReader xmlReader, String name) {
        try {
            // Relies on private fields of the TagSoup parser behind Html.fromHtml; if they are
            // missing the catch returns null and no span is set.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            org.xml.sax.Attributes atts = (org.xml.sax.Attributes) attsField.get(element);
            // Null when the tag lacks the attribute, so that span is skipped.
            return atts.getValue(name);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
