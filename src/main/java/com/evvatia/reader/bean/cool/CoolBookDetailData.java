/*
 * One book entry from a list response; toString returns just its name.
 */
package com.evvatia.reader.bean.cool;

public class CoolBookDetailData {
    public int bookid;
    public int type;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
