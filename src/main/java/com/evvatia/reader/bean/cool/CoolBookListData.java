/*
 * A page of the book list: next flag, version and books, the list starting empty.
 */
package com.evvatia.reader.bean.cool;

import java.util.ArrayList;
import java.util.List;

public class CoolBookListData {
    public int next;
    public String version;
    public List<CoolBookDetailData> list = new ArrayList<>();
}
