/*
 * Gson TypeToken subclass that captures UploadConfigVo as a Type, so BaseResult.getData in
 * ConfigResponseListener decodes the data field into that class.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.UploadConfigVo;
import com.google.gson.reflect.TypeToken;

class UploadConfigTypeToken extends TypeToken<UploadConfigVo> {

}
