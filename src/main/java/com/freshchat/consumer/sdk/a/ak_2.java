/*
 * Orders quick-reply buttons by their display order string parsed as an integer.
 */
package com.freshchat.consumer.sdk.a;

import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.util.ds_2;

import java.util.Comparator;

class ak_2 implements
    Comparator<QuickReplyButtonFragment> {

  final ad_2 a;

  ak_2(
      final ad_2 adapter
  ) {
    this.a = adapter;
  }

  @Override
  public int compare(QuickReplyButtonFragment o1, QuickReplyButtonFragment o2) {
    String displayOrder1 = o1.getDisplayOrder();
    String displayOrder2 = o2.getDisplayOrder();

    // Compared numerically only when ds_2.a holds for both strings, otherwise treated as equal;
    // "10" against "2" gives 8, putting "10" after.
    if (ds_2.a((CharSequence) displayOrder1) && ds_2.a((CharSequence) displayOrder2)) {
      return Integer.parseInt(displayOrder1) - Integer.parseInt(displayOrder2);
    } else {
      return 0;
    }
  }
}
