/*
 * Pairs display text with an id for one row or column of a matrix question. MatrixFragment copies
 * these from the survey question options.
 */
package com.pelteza.survey;

class Option {
    String content = "";
    String Id = "";

    public Option(String content, String id) {
        this.content = content;
        this.Id = id;
    }

    void setContent(String value) {
        this.content = value;
    }

    String getContent() {
        return this.content;
    }

    void setId(String Id) {
        this.Id = Id;
    }

    String getId() {
        return this.Id;
    }

}
