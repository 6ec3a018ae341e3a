/*
 * Gson TypeToken that captures UserVo as a type for deserialization; it also keeps the
 * FansDataLoader that created it as owner.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class UserVoTypeToken extends TypeToken<UserVo>
{
  final FansDataLoader owner;
  
  UserVoTypeToken(FansDataLoader loader)
  {
    owner = loader;
  }
}
