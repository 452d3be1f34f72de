/*
 * Builder-style holder for the app component; inject gives a CoolFragment_hot a new CoolPresenter
 * made from the base URL, with the fragment as its view.
 */
package com.evvatia.reader.component;

import com.evvatia.reader.ui.fragment.CoolFragment_hot;
import com.evvatia.reader.ui.presenter.CoolPresenter;

public class FragmentComponent {

    private AppComponent appComponent;

    public static FragmentComponent builder() {
        return new FragmentComponent();
    }

    public FragmentComponent appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public FragmentComponent build() {
        return this;
    }

    public void inject(CoolFragment_hot fragment) {
        // appComponent must have been set first, otherwise reading baseUrl throws a
        // NullPointerException.
        fragment.mPresenter = new CoolPresenter(appComponent.baseUrl, fragment);
    }
}
