package com.brarara.loverscamera.app.account;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one fan row's child views; stored as that row's view tag.
 */
class FansViewHolder2
{
  ImageView avatar;
  final FansAdapter2 adapter;
  TextView followButton;
  TextView nicknameView;
  TextView signView;
  
  FansViewHolder2(FansAdapter2 adapter)
  {
    this.adapter = adapter;
  }
}
