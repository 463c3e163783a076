package com.mc.cpyr.module_phrase.db.entity;

/**
 * A row of one of the crossing views (ADDetail, AADetail, ACDetail, ABDetail): a vertical idiom
 * (a..d) and a horizontal one (h_a..h_d) whose first character is the vertical one's character at
 * crossRow (AA 0, AB 1, AC 2, AD 3).
 */
public class Phrase {
    public int id;
    public String a;
    public String b;
    public String c;
    public String d;
    public int hId;
    public String hA;
    public String hB;
    public String hC;
    public String hD;
    public int crossRow;

    public String getVertical() {
        return a + b + c + d;
    }

    public String getHorizontal() {
        return hA + hB + hC + hD;
    }
}
