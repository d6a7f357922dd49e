package com.soltevio.api.rest.response;

import java.io.Serializable;

/**
 * One frequently asked question: its text and its answer (HTML).
 */
public class FaqResults implements Serializable {

    private String text;
    private String answer;

    public String getText() {
        return text;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        return text;
    }
}
