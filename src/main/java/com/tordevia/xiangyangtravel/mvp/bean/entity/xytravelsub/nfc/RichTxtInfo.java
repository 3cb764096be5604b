/*
 * Wraps a single rich-text String used as tip text, with one getter, one setter and no processing.
 */
package com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc;

/**
 * <p>Description:提示信息bean对象<p>
 */
public class RichTxtInfo {
    private String richText;

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }
}
