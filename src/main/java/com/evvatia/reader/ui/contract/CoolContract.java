/*
 * Declares the callbacks a presenter uses to give loaded category or book data back to the screen,
 * or to end a refresh.
 */
package com.evvatia.reader.ui.contract;

import com.evvatia.reader.bean.cool.CoolBookListData;
import com.evvatia.reader.bean.cool.CoolCateListData;

public interface CoolContract {

    interface CoolView {
        void onCateListLoaded(CoolCateListData data);

        void onBookListLoaded(CoolBookListData data);

        void stopRefreshing();
    }
}
