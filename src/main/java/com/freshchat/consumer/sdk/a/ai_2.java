/*
 * Click listener for a multi-select dropdown row; it forwards to the adapter's toggle so checkbox
 * and row selection change together.
 */
package com.freshchat.consumer.sdk.a;

import android.view.View;
import android.widget.CheckBox;

class ai_2 implements View.OnClickListener {

  final ad_2.e_2 kc;
  final CheckBox kd;
  final ad_2 kb;

  ai_2(
      final ad_2 adapter,
      final ad_2.e_2 holder,
      final CheckBox checkBox
  ) {
    this.kb = adapter;
    this.kc = holder;
    this.kd = checkBox;
  }

  @Override
  public void onClick(View v) {
    kb.a(kc, kd);
  }
}
