package com.cyvitec.sm.model;

import app.config.UtilityMethods;

public class Step extends SMBaseClass{

    String tag;
    CharSequence text;

    public String getTag() {
        return tag;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * txt must not be null, because replace is called on it.
     */
    public Step(String t, String txt){
        tag = t;
        // Line breaks become <br> before the text is parsed as HTML.
        text = UtilityMethods.instance.parseHtml(txt.replace("\n", "<br>"));
    }

}
