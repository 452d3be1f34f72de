/*
 * Binds the three view fields of an OriginActivity to the views found by resource id, and clears
 * them again in unbind. Call bind only after the layout is inflated. If a view is missing or has
 * the wrong type, the error names the field given in the description string.
 */
package com.evvatia.reader.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatia.reader.R;
import com.evvatia.reader.view.RVPIndicator;

public class OriginActivity$$ViewBinder<T extends OriginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    // The field rvpIndicator is bound to the id indicatorSubRank, so the field name and the id
    // name differ here.
    view = finder.findRequiredView(source, R.id.indicatorSubRank, "field 'rvpIndicator'");
    target.rvpIndicator = finder.castView(view, R.id.indicatorSubRank, "field 'rvpIndicator'");
    view = finder.findRequiredView(source, R.id.vp_origin, "field 'vp_origin'");
    target.vp_origin = finder.castView(view, R.id.vp_origin, "field 'vp_origin'");
  }

  /**
   * Setting each field to null drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.txt_title = null;
    target.rvpIndicator = null;
    target.vp_origin = null;
  }
}
