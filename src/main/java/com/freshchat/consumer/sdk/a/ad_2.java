/*
 * RecyclerView adapter for dropdown rows backed by quick-reply or multi-select fragments. Binding
 * fills each row's text and checkbox and attaches click and check listeners (ae_2, af_2, ag_2,
 * ah_2, ai_2) that call back into this adapter. Quick-reply selection is held here in jW and jR,
 * while multi-select choices live in the list from j_2.fA().fC(); an and dF toggle select-all, and
 * ag and dE sort the current choices and hand them to the callbacks with the group id. The flag d
 * records the last select-all outcome.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.b.j_2;
import com.freshchat.consumer.sdk.b.o_2;
import com.freshchat.consumer.sdk.beans.QuickReplyOptions;
import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.l.z_2;
import com.freshchat.consumer.sdk.util.ds_2;
import com.freshchat.consumer.sdk.util.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Adapter for List Dropdowns, Multi select dropdowns
 *
 */

public class ad_2 extends RecyclerView.Adapter {

  /**
   * Fragments the d_2 callback receives when an finds a partial selection; an refills or clears
   * it.
   */
  final List<MessageFragment> jR;
  /**
   * Selected quick-reply buttons, sorted and passed to the c_2 callback by ag.
   */
  final List<QuickReplyButtonFragment> jW;
  boolean d;
  private List<MessageFragment> dD;
  private final LayoutInflater hq;
  private final Context b;
  final a_2 jS;
  final d_2 jV;
  private final c_2 jX;
  private final b_2 jY;
  /**
   * Group id passed with every c_2 and b_2 callback.
   */
  final long a;
  public final QuickReplyOptions.DropdownType jT;
  public final QuickReplyOptions.QuickReplyMessageType c;
  /**
   * Text style attribute applied at the end of each bind; reset to the default style at its start
   * and changed by the private a helper.
   */
  int jZ = 0;

  public ad_2(Context context, List<MessageFragment> fragments,
      a_2 listener, long groupId, QuickReplyOptions.DropdownType dropdownType,
      d_2 callback, c_2 buttonCallback,
      b_2 multiSelectCallback, QuickReplyOptions.QuickReplyMessageType messageType) {
    this.jR = new ArrayList<>();
    this.jW = new ArrayList<>();
    this.dD = fragments;
    this.jS = listener;
    this.hq = LayoutInflater.from(context);
    this.a = groupId;
    this.b = context;
    this.jT = dropdownType;
    this.jV = callback;
    this.jX = buttonCallback;
    this.jY = multiSelectCallback;
    this.c = messageType;
  }

  private MessageFragment s(int position) {
    // Returns null when w_2.e(dD) holds, so the bind falls through both type checks and only
    // applies the style.
    return (w_2.e(dD)) ? null : dD.get(position);
  }


  public void ag() {
    Collections.sort(jW, new ak_2(this));
    // Sorts jW in place by display order before handing it over.
    jX.a(jW, a);
  }

  public void an() {
    // With nothing selected, every fragment becomes selected: dD must then hold only
    // QuickReplyButtonFragment, or the cast throws ClassCastException. The callback gets the whole
    // list with hideForm true.
    if (jW.size() == 0) {
      jR.clear();
      for (MessageFragment fragment : dD) {
        this.jW.add((QuickReplyButtonFragment) fragment);
      }
      jR.addAll(dD);
      d = true;
      jV.a(dD, null, true, false);
    } else {
      //Check if all selected
      if (jW.size() == dD.size()) {
        d = true;
        jV.a(dD, null, false, false);
      } else {
        d = false;
        jV.a(jR, null, false, false);
      }
      jW.clear();
      jR.clear();
    }
  }

  public void dE() {
    Collections.sort(j_2.fA().fC(),
        new aj_2(this));
    // The shared list is sorted in place with aj_2, so it must be mutable.
    jY.b(j_2.fA().fC(),
        a);
  }

  public void dF() {
    //Select every option when none is selected yet
    if (j_2.fA().fC().size() == 0) {
      for (MessageFragment fragment : dD) {
        if (fragment != null) {
          j_2.fA().b((MultiSelectCheckedButtonFragment) fragment);
        }
      }
      d = true;
      // Five arguments select the multi-select overload of d_2: here forceDismiss is true and
      // isAllSelected false, and the else branch passes the opposite pair. Neither branch commits
      // the selection.
      jV.a(j_2.fA().fC(), null, true,
          false, false);
    } else {
      d = false;
      jV.a(j_2.fA().fC(), null,
          false,
          true, false);
    }
  }

  @Override
  public e_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = hq.inflate(R.layout.freshchat_listitem_dropdown, parent, false);

    return new e_2(view);
  }

  @Override
  public int getItemCount() {
    return w_2.b(dD);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    a((e_2) holder, position);
  }

  void a(e_2 viewHolder, CheckBox checkBox) {
    // Toggles row and checkbox together: only when both are off are both switched on; any other
    // state, including one on and one off, clears both.
    if (!viewHolder.dI().isSelected() && !checkBox.isChecked()) {
      checkBox.setChecked(true);
      viewHolder.dI().setSelected(true);
    } else {
      checkBox.setChecked(false);
      viewHolder.dI().setSelected(false);
    }
  }

  public class e_2 extends RecyclerView.ViewHolder {

    private final TextView kf;
    private final CheckBox kj;
    final LinearLayoutCompat kk;

    public e_2(View itemView) {
      super(itemView);
      kf = itemView.findViewById(R.id_2.drop_down_list_item_text);
      kj = itemView.findViewById(R.id_2.freshchat_selection_checkbox);
      kk = itemView.findViewById(R.id_2.item_layout);
    }

    private TextView dG() {
      return kf;
    }

    private CheckBox dH() {
      return kj;
    }

    private LinearLayoutCompat dI() {
      return kk;
    }
  }


  public void a(e_2 viewHolder, int position) {
    TextView textView = viewHolder.dG();
    // Reset on every bind so a recycled row does not keep the selected style.
    jZ = R.attr.freshchatDropDownItemTextStyle;
    CheckBox checkBox = viewHolder.dH();
    MessageFragment messageFragment = s(position);
    // Detached before the checked state is restored, so setChecked below does not fire the
    // listener left from the row's previous binding.
    checkBox.setOnCheckedChangeListener(null);

    if (messageFragment instanceof QuickReplyButtonFragment) {
      QuickReplyButtonFragment quickReplyFragment = (QuickReplyButtonFragment) messageFragment;

      z_2 builder = new z_2(b);
      builder.b(quickReplyFragment);

      String text = ds_2.a((builder.mr())).toString();
      // Line breaks become spaces and the ends are trimmed, so "Yes\nplease " shows as "Yes
      // please".
      textView.setText(text.replace("\n", " ").trim());

      if (jT == QuickReplyOptions.DropdownType.SINGLE_SELECT) {
        o_2.d(checkBox);
        viewHolder.dI().setOnClickListener(new ae_2(this, messageFragment));

      } else {
        // The fragment's own flag restores the state; a recycled row still checked for an
        // unselected fragment is unchecked.
        if (quickReplyFragment.isSelected()) {
          a(checkBox, viewHolder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
        } else if (checkBox.isChecked()) {
          a(checkBox, viewHolder, R.attr.freshchatDropDownItemTextStyle, false);
        }

        checkBox.setOnCheckedChangeListener(new af_2(this, messageFragment, viewHolder));
        viewHolder.dI().setOnClickListener(new ag_2(this, viewHolder, checkBox));
      }
    } else if (messageFragment instanceof MultiSelectCheckedButtonFragment) {
      MultiSelectCheckedButtonFragment multiSelectCheckedButtonFragment
          = (MultiSelectCheckedButtonFragment) messageFragment;
      // Among the BUTTON_CALLBACK fragments, labels for which ds_2.c holds are skipped; each
      // remaining label overwrites the text, so the last one wins.
      List<MessageFragment> fragments = multiSelectCheckedButtonFragment.getFragmentsForSection(
          SectionKey.BUTTON_CALLBACK);
      if (w_2.a(fragments)) {
        for (MessageFragment fragment : fragments) {
          if (fragment instanceof CallbackButtonFragment) {
            CallbackButtonFragment callbackButtonFragment = (CallbackButtonFragment) fragment;
            String label = callbackButtonFragment.getLabel();
            if (ds_2.c(label)) {
              continue;
            }

            String text = ds_2.a(label).toString();
            textView.setText(text.replace("\n", " ").trim());
          }
        }
      }
      if (multiSelectCheckedButtonFragment.isSelected()) {
        a(checkBox, viewHolder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
      } else if (checkBox.isChecked()) {
        a(checkBox, viewHolder, R.attr.freshchatDropDownItemTextStyle, false);
      }

      checkBox.setOnCheckedChangeListener(new ah_2(this, messageFragment, viewHolder));
      viewHolder.dI().setOnClickListener(new ai_2(this, viewHolder, checkBox));
    }

    if (textView != null) {
      o_2.a(b, textView, jZ);
    }
  }

  public void f(List<MessageFragment> fragments) {
    // Keeps the given list reference rather than a copy and redraws every row.
    this.dD = fragments;
    notifyDataSetChanged();
  }

  /**
   * Sets checkbox and row selection to the same value and records the style the end of the bind
   * will apply.
   */
  private void a(CheckBox checkBox, e_2 viewHolder, int style,
      boolean checked) {
    checkBox.setChecked(checked);
    viewHolder.kk.setSelected(checked);
    jZ = style;
  }

  /**
   * Selection callback; the multi-select overload takes five arguments and the quick-reply one
   * four, so each call site picks by argument count.
   */
  public interface d_2 {
    void a(List<MultiSelectCheckedButtonFragment> multiSelect,
        MessageFragment fragment, boolean forceDismiss, boolean isAllSelected,
        boolean commitSelected);

    void a(List<MessageFragment> selectedButtons, MessageFragment button,
        boolean hideForm,
        boolean committedSelection);
  }

  public interface a_2 {
    void a(QuickReplyButtonFragment button, long groupId);
  }

  public interface b_2 {
    void b(List<MultiSelectCheckedButtonFragment> options, long groupId);
  }

  public interface c_2 {
    void a(List<QuickReplyButtonFragment> options, long groupId);
  }

}
