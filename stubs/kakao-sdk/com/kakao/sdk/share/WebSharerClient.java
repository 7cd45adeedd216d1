// Stand-in for the Kakao SDK's com.kakao.sdk.share.WebSharerClient (the Kakao SDK is not served on Maven
// Central). makeDefaultUrl builds the web address that shares a text template: the template's link
// (web URL) with the message text and the link's parameters as query parameters.
package com.kakao.sdk.share;

import android.net.Uri;

import com.kakao.sdk.template.model.DefaultTemplate;
import com.kakao.sdk.template.model.Link;
import com.kakao.sdk.template.model.TextTemplate;

import java.util.Map;

public class WebSharerClient {
    private static final WebSharerClient INSTANCE = new WebSharerClient();

    public static WebSharerClient getInstance() {
        return INSTANCE;
    }

    public Uri makeDefaultUrl(DefaultTemplate template) {
        Uri.Builder builder;
        if (template instanceof TextTemplate && ((TextTemplate) template).getLink() != null
                && ((TextTemplate) template).getLink().getWebUrl() != null) {
            Link link = ((TextTemplate) template).getLink();
            builder = Uri.parse(link.getWebUrl()).buildUpon();
            if (link.getAndroidExecutionParams() != null) {
                for (Map.Entry<String, String> e : link.getAndroidExecutionParams().entrySet()) {
                    builder.appendQueryParameter(e.getKey(), e.getValue());
                }
            }
        } else {
            builder = new Uri.Builder().scheme("about").opaquePart("blank");
        }
        if (template instanceof TextTemplate && ((TextTemplate) template).getText() != null) {
            builder.appendQueryParameter("text", ((TextTemplate) template).getText());
        }
        return builder.build();
    }
}
