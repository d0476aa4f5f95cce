/*
 * RecyclerView adapter that turns a list of message fragments into quick-reply buttons. Each row
 * inflates the quick-action layout; binding writes a shortened label on the button and attaches an
 * ac_2 click listener, built from this adapter and the full label, to the row's parent frame.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.util.w_2;

import java.util.List;

/*
 * Adapter for Quick replies
 *
 */

public class ab_2 extends RecyclerView.Adapter {

  private final List<MessageFragment> jL;
  private final Context a;
  final a_2 jM;

  public interface a_2 {
    void h(String tag);
  }

  public ab_2(Context context, List<MessageFragment> fragments,
      a_2 listener) {
    this.jL = fragments;
    this.jM = listener;
    this.a = context;
  }

  @Override
  public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(a).inflate(R.layout.freshchat_quick_actions_button, parent, false);
    return new b_2(v);
  }

  @Override
  public int getItemCount() {
    // Reports the list size only when w_2.a(jL) holds, otherwise zero rows.
    return (w_2.a(jL)) ? jL.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    a((b_2) holder, position);
  }

  public void a(b_2 viewHolder, int position) {
    Button actionButton = viewHolder.dC();

    if (w_2.a(jL)) {
      MessageFragment fragment = jL.get(position);

      // Fragments of other types are passed over, so a reused holder keeps the text and listener
      // from its previous binding.
      if (fragment instanceof QuickReplyButtonFragment) {
        QuickReplyButtonFragment quickReplyButtonFragment = (QuickReplyButtonFragment) fragment;
        String buttonLabel = quickReplyButtonFragment.getLabel();

        // Labels over 30 characters are cut: a 42-character label shows its first 30 characters
        // plus "...", 33 in all, while one of exactly 30 stays whole.
        if (buttonLabel.length() > 30) {
          actionButton.setText(buttonLabel.substring(0, 30) + "...");
        } else {
          actionButton.setText(buttonLabel);
        }

        // The listener sits on the parent frame and receives the untruncated label, not the
        // displayed text.
        viewHolder.dD().setOnClickListener(new ac_2(this, buttonLabel));
      }
    }
  }

  public class b_2 extends RecyclerView.ViewHolder {
    private final FrameLayout jQ;
    private final Button jP;

    public b_2(View itemView) {
      super(itemView);
      jQ = itemView.findViewById(R.id_2.freshchat_quick_action_button_parent_view);
      jP = itemView.findViewById(R.id_2.freshchat_quick_action_button);
    }

    private Button dC() {
      return jP;
    }

    private FrameLayout dD() {
      return jQ;
    }

  }

}
