package com.brarara.sdk.imagebeauty.ui;

/**
 * Called only after the dialog has been dismissed.
 */
public interface ChoiceListener {
	
	/**
	 * 选择监听器
	 * @param mode 0-表示点击“确定”按钮，1-表示点击“取消”按钮
	 */
	public void onChoice(int mode);
}
