/*
 * Binds each entry of the activity's fans list to a row with nickname, sign, a follow button in
 * one of three looks and an avatar. Rows reuse their child views through
 * PersonalAttentionsViewHolder in the view tag, and every click listener is built with this
 * adapter and the row's entry.
 */
package com.brarara.loverscamera.app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;
import com.brarara.loverscamera.entry.FansEntry;

/**
 * List adapter that reads the activity's fans list live. A null list shows as empty.
 */
class PersonalAttentionsAdapter extends BaseAdapter {
    /**
     * Source of fans and currentUser, read on every call.
     */
    final PersonalAttentionsActivity activity;
    /**
     * Holds the row bound most recently and is reassigned on every getView call.
     */
    private PersonalAttentionsViewHolder holder;
    /**
     * Must be a BaseActivity, since getView casts it to reach the image loader; it also inflates
     * rows and supplies resources.
     */
    private final Context context;

    public PersonalAttentionsAdapter(PersonalAttentionsActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return activity.fans == null ? 0 : activity.fans.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end, or a null list, give null instead of throwing.
        if (activity.fans != null && position < activity.fans.size()) {
            return activity.fans.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // New rows are inflated without a parent. The holder caches their child views as the
            // tag so recycled rows skip the lookups.
            view = LayoutInflater.from(context).inflate(R.layout.personal_attention_item, null);
            // A holder is created only for new rows; a recycled row gets its holder back from the
            // tag below.
            holder = new PersonalAttentionsViewHolder(this);
            holder.nickname = (TextView) view.findViewById(R.id.fan_nickname);
            holder.avatar = (ImageView) view.findViewById(R.id.fan_avatar);
            holder.sign = (TextView) view.findViewById(R.id.fan_sign);
            holder.concernButton = (TextView) view.findViewById(R.id.fan_concern_btn);
            view.setTag(holder);
        } else {
            holder = (PersonalAttentionsViewHolder) view.getTag();
        }

        // A row past the end of the list is returned without being rebound.
        if (activity.fans != null && position < activity.fans.size()) {

            // Read by position at bind time, so the row shows whatever entry sits there now.
            FansEntry fan = activity.fans.get(position);
            holder.nickname.setText(fan.nickname);
            // Concatenation forces a String, so a null sign shows as the text "null".
            holder.sign.setText(fan.sign + "");

            // concernedState picks the button. 2 gets the green add style and opens the action
            // dialog. 1 gets the gray style and also opens the dialog. Any other value gets the
            // gray style and cancels directly.
            if (fan.concernedState == 2) {
                holder.concernButton.setBackgroundResource(R.drawable.selector_bg_green_btn);
                // A single color here, while the gray branch sets a color state list; the left
                // compound drawable is set alongside.
                holder.concernButton.setTextColor(context.getResources().getColor(R.color.app_green_font));
                holder.concernButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.attention_add), null, null, null);
                holder.concernButton.setText(R.string.account_attention_string4);
                // Each bind makes a new listener holding this row's entry, so a recycled view acts
                // on the current entry.
                holder.concernButton.setOnClickListener(new FanFollowClickListener(this, fan));
            } else {
                holder.concernButton.setBackgroundResource(R.drawable.selector_bg_gray_btn);
                // A color state list, so the gray text can change with the button's state, unlike
                // the green branch.
                holder.concernButton.setTextColor(context.getResources().getColorStateList(R.color.font_white_gray));
                // The left drawable is set on each bind, so the branch taken replaces a recycled
                // row's previous icon.
                holder.concernButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.attention_triangle), null, null, null);

                if (fan.concernedState == 1) {
                    holder.concernButton.setText(R.string.account_attention_string2);
                    holder.concernButton.setOnClickListener(new FanConcernClickListener(this, fan));
                } else {
                    holder.concernButton.setText(R.string.account_attention_string3);
                    holder.concernButton.setOnClickListener(new FanRemoveClickListener(this, fan));
                }
            }
            // The user's own row keeps a disabled, invisible button. INVISIBLE still takes its
            // space in the layout.
            boolean enabled = fan.userkey.equals(activity.currentUser.userkey) ? false : true;
            // enabled came from an exact equals on fan.userkey, so userkey and
            // activity.currentUser must be non-null or binding throws.
            holder.concernButton.setEnabled(enabled);
            // Both states are set on every bind, so a recycled own-row button comes back for other
            // users.
            holder.concernButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);

            // The avatar is selected only when sex is 1.
            holder.avatar.setSelected(fan.sex == 1);
            ((BaseActivity) context).getImageLoader().displayWithPlaceholder(fan.headIcon, holder.avatar, R.drawable.default_user_avatar);
            // A new listener is set on every bind, so a recycled view never keeps the previous
            // row's entry.
            holder.avatar.setOnClickListener(new FanAvatarClickListener(this, fan));
        }

        return view;
    }
}
