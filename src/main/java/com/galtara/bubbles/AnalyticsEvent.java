/*
 * Builds analytics parameters as a flat list where each name is followed by its value, then posts
 * them as a form to Settings.analyticsUrl through NetUtils.postForm. The constructor adds event,
 * version, label and value first, and addMetric appends more pairs after them. send turns the list
 * into an array and logs the parameters when the post reports failure.
 */
package com.galtara.bubbles;

import com.galtara.bubbles.services.Log;
import com.galtara.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A structured analytics event: name, version, label and value, with named metrics, posted
 * form-encoded to the analytics server.
 */
public final class AnalyticsEvent {
    public static final class Builder {
        public enum Kind { DISCRETE, CONTINUOUS }

        final List<String> params = new ArrayList<String>();

        public Builder(String name, String version, String label, int value) {
            add("event", name);
            add("version", version);
            add("label", label);
            add("value", Integer.toString(value));
        }

        public Builder addMetric(String name, Kind kind, double value) {
            // A DISCRETE metric is cast to long, which drops the fraction, so 2.9 is sent as "2"
            // and -2.9 as "-2"; CONTINUOUS keeps Double.toString, so 2.9 stays "2.9".
            add(name, kind == Kind.DISCRETE ? Long.toString((long) value) : Double.toString(value));
            return this;
        }

        private void add(String name, String value) {
            params.add(name);
            params.add(value);
        }
    }

    public static void send(final Builder builder) {
        NetUtils.postForm(new ResultCallback<String>() {
            @Override
            public void onResult(String result, boolean success) {
                if (!success) {
                    Log.log("Analytics event not sent: " + builder.params);
                }
            }
        }, Settings.analyticsUrl, builder.params.toArray(new String[0]));
    }
}
