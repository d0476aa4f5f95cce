/*
 * Orders multi-select options by the number in their DISPLAY_ORDER section, as read through
 * dt_2.a.
 */
package com.freshchat.consumer.sdk.a;

import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.util.dt_2;

import java.util.Comparator;

class aj_2 implements
    Comparator<MultiSelectCheckedButtonFragment> {

  final ad_2 a;

  aj_2(
      final ad_2 adapter
  ) {
    this.a = adapter;
  }

  @Override
  public int compare(MultiSelectCheckedButtonFragment o1, MultiSelectCheckedButtonFragment o2) {
    String displayOrder1 = dt_2.a(o1, SectionKey.DISPLAY_ORDER);
    String displayOrder2 = dt_2.a(o2, SectionKey.DISPLAY_ORDER);
    if (null != displayOrder1 && null != displayOrder2) {
      // For example "3" against "1" gives 2, so the first sorts after; a non-numeric value makes
      // Integer.parseInt throw.
      return Integer.parseInt(displayOrder1) - Integer.parseInt(displayOrder2);
    } else {
      // A missing order on either side counts as equal, so the stable sort leaves that pair as it
      // was.
      return 0;
    }
  }
}
