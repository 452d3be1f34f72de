package com.pribevan.hongbao.hongbao;

import com.evvatia.reader.App;

public class HongbaoPrefs {

    public static HongbaoPrefs getInstance() {
        return new HongbaoPrefs();
    }

    public void setDeskClosed(boolean closed) {
        App.instance.getSharedPreferences("hongbao", 0).edit().putBoolean("desk_closed", closed).apply();
    }
}
