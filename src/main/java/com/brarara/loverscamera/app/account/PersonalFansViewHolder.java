/*
 * Bundles one fan row's avatar, follow button, nickname and signature views with the adapter that
 * created the holder; the view fields are filled in after construction.
 */
package com.brarara.loverscamera.app.account;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one fan row's child views; stored as that row's view tag.
 */
class PersonalFansViewHolder
{
  ImageView avatar;
  final PersonalFansAdapter adapter;
  TextView followButton;
  TextView nicknameView;
  TextView signView;
  
  PersonalFansViewHolder(PersonalFansAdapter adapter)
  {
    this.adapter = adapter;
  }
}
