// Stand-in for the Kakao SDK's com.kakao.sdk.template.model.TextTemplate (the Kakao SDK is not served on
// Maven Central): a text message with a link, built by the app as TextTemplate(text, link).
package com.kakao.sdk.template.model;

public class TextTemplate implements DefaultTemplate {
    private final String text;
    private final Link link;

    public TextTemplate(String text, Link link) {
        this.text = text;
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public Link getLink() {
        return link;
    }

    @Override
    public String getObjectType() {
        return "text";
    }
}
