/*
 * Holds one matrix answer: the chosen column id, the row id, and the row's index within its page,
 * which MatrixFragment uses as the key when it replaces an earlier choice.
 */
package com.pelteza.survey;

class MatrixValue {
    String rowId = "";
    String colId = "";
    int positoin;

    /**
     * Argument order is column id, then row id, then position.
     */
    public MatrixValue(String colId, String rowId, int pos) {
        this.rowId = rowId;
        this.colId = colId;
        this.positoin = pos;
    }

    void setColId(String value) {
        this.colId = value;
    }

    String getColId() {
        return this.colId;
    }

    void setRowId(String rowId) {
        this.rowId = rowId;
    }

    String getRowId() {
        return this.rowId;
    }

    void setPosition(int pos) {
        this.positoin = pos;
    }

    int getPosition() {
        return this.positoin;
    }

}
