/*
 * Binds each entry of the activity's fans list to a row with nickname, sign, a follow button in
 * one of three looks and an avatar, using numeric resource ids. Child views are cached in
 * PersonalFansViewHolder through the view tag, and each click listener is built with this adapter
 * and its row's entry. Whether the button shows depends on comparing the entry's userkey with
 * activity.currentUser.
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
import com.brarara.loverscamera.entry.FansEntry;

/**
 * List adapter over activity.fans. It reads the list on every call, so a null list shows as empty
 * and changes show on the next refresh.
 */
class PersonalFansAdapter
  extends BaseAdapter
{
  /**
   * Owner of fans and currentUser; the adapter only reads them.
   */
  final PersonalFansActivity activity;
  private final Context context;
  /**
   * Shared holder, reassigned on each getView call; it is only meaningful inside that call.
   */
  private PersonalFansViewHolder holder;
  
  /**
   * context must be a BaseActivity, because getView casts it to reach the image loader.
   */
  public PersonalFansAdapter(PersonalFansActivity activityArg, Context context)
  {
    activity = activityArg;
    this.context = context;
  }
  
  @Override
  public int getCount()
  {
    if (activity.fans == null) {
      return 0;
    }
    return activity.fans.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    // Positions past the end give null instead of throwing.
    if ((activity.fans != null) && (position < activity.fans.size())) {
      return activity.fans.get(position);
    }
    return null;
  }
  
  @Override
  public long getItemId(int position)
  {
    return 0L;
  }
  
  @Override
  public boolean hasStableIds()
  {
    return true;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
    {
      convertView = LayoutInflater.from(context).inflate(2130968656, null);
      // New rows only; a recycled row reuses the holder saved in its tag.
      holder = new PersonalFansViewHolder(this);
      holder.nicknameView = ((TextView)convertView.findViewById(R.id.friend_fans_item_name));
      holder.avatar = ((ImageView)convertView.findViewById(R.id.friend_fans_item_photo));
      holder.signView = ((TextView)convertView.findViewById(R.id.friend_fans_item_personal_note));
      holder.followButton = ((TextView)convertView.findViewById(R.id.friend_fans_item_condition));
      // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
      convertView.setTag(holder);
    }
    else
    {
      // The cast assumes every view handed back was made here, with a PersonalFansViewHolder tag.
      holder = (PersonalFansViewHolder)convertView.getTag();
    }
    // Checked again because fans may have changed since getCount. If the check fails, a recycled
    // row keeps its previous content.
    if ((activity.fans != null) && (position < activity.fans.size()))
    {
      // Looked up by position now, so the row reflects the list as it stands at bind time.
      FansEntry fansEntry = activity.fans.get(position);
      holder.nicknameView.setText(fansEntry.nickname);
      // Concatenation turns the value into a String; a null sign shows as "null".
      holder.signView.setText(fansEntry.sign + "");
      // concernedState 2, 1 and any other value each get their own look and click action. 2 and 1
      // open the action dialog, and any other value removes the fan directly.
      if (fansEntry.concernedState == 2)
      {
        // Background, text color, left drawable and text are all reset in each branch, so a
        // recycled row keeps none of its old look.
        holder.followButton.setBackgroundResource(2130838072);
        holder.followButton.setTextColor(context.getResources().getColor(2131558444));
        holder.followButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(2130838073), null, null, null);
        holder.followButton.setText(2131165740);
        // A new listener on every bind makes the click act on this row's entry, not on the entry
        // the recycled view showed before.
        holder.followButton.setOnClickListener(new FollowClickListener(this, fansEntry));
      }
      else
      {
        holder.followButton.setBackgroundResource(2130838071);
        // A color state list here, while the first branch sets a single color.
        holder.followButton.setTextColor(context.getResources().getColorStateList(2131558488));
        holder.followButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(2130838076), null, null, null);
        // Any value other than 2 and 1 falls to the last branch, including 0 and negatives.
        if (fansEntry.concernedState == 1)
        {
          holder.followButton.setText(2131165738);
          // As in the first branch, each bind creates the listener with this row's entry.
          holder.followButton.setOnClickListener(new FollowBackClickListener(this, fansEntry));
        }
        else
        {
          holder.followButton.setText(2131165739);
          holder.followButton.setOnClickListener(new UnfollowClickListener(this, fansEntry));
        }
      }
      // The follow button is hidden on the current user's own entry
      boolean isOtherUser;
      // userkey must be non-null here, or equals throws.
      if (!fansEntry.userkey.equals(activity.currentUser.userkey)) {
        // Exact equals on the two userkeys; activity.currentUser must also be non-null.
        isOtherUser = true;
      } else {
        isOtherUser = false;
      }
      // Disabled as well as hidden, so the own row's button cannot be clicked.
      holder.followButton.setEnabled(isOtherUser);
      // INVISIBLE (4) instead of GONE keeps the space the button takes in the row.
      holder.followButton.setVisibility(isOtherUser ? 0 : 4);
      boolean isSelected = false;
      // Only sex 1 selects the avatar. Every other value clears the state, so a recycled row does
      // not keep it.
      if (fansEntry.sex == 1) {
        isSelected = true;
      }
      holder.avatar.setSelected(isSelected);
      ((BaseActivity)context).getImageLoader().displayWithPlaceholder(fansEntry.headIcon, holder.avatar, 2130837966);
      // New listener per bind, so the avatar click acts on the entry now shown, not the recycled
      // row's old one.
      holder.avatar.setOnClickListener(new HomePageClickListener(this, fansEntry));
    }
    // Returned even when the position check failed and nothing was bound.
    return convertView;
  }
}
