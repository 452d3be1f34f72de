package com.pribevan.hongbao.hongbao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.hongbao.R;

/**
 * Fragment that only inflates the hongbao_info layout, not attached to its container, as its view.
 */
public class HongbaoInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hongbao_info, container, false);
    }
}
