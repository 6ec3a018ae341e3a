/*
 * Arc-shaped menu of five camera-mode items, each built from the same index of four parallel
 * arrays: normal icon, pressed icon, mode number and label string. Mode 1 is the default. Tapping
 * an item selects its mode, tapping the active one falls back to mode 1, and the listener hears
 * the new mode. currentMode is the shared state: updateItemStates lights the matching item, and
 * the align methods rotate the child order of itemLayout so a mode sits at the centre index. Taps
 * closer than a second apart are dropped.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brarara.loverscamera.R;

public class ModuleArcMenu extends ArcMenu implements View.OnClickListener {
	
	private static final int[] normalIcons = new int[] {
		    R.drawable.ic_smile_default, 
		    R.drawable.ic_vdetect_default, 
		    R.drawable.ic_normal_default, 
		    R.drawable.ic_delay_default, 
		    R.drawable.ic_voice_default
			};
	private static final int[] pressedIcons = new int[] {
		    R.drawable.ic_smile_press, 
		    R.drawable.ic_vdetect_press, 
		    R.drawable.ic_normal_press, 
		    R.drawable.ic_delay_press, 
		    R.drawable.ic_voice_press
		    };
	/**
	 * Mode numbers matched against item tags and setCurrentMode arguments; 1 is the mode the menu
	 * starts in and falls back to.
	 */
	private static final int[] functionModes = new int[] {
		    3, 2, 1, 4, 7
		    };
	private static final int[] functionNames = new int[] {
            R.string.module_function_smile, 
            R.string.module_function_gesture, 
            R.string.module_function_normal, 
            R.string.module_function_delay, 
            R.string.module_function_voice
            };
	
	private int currentMode = 1;
	
	private OnModuleSelectListener listener;
	
	/**
	 * Time of the last accepted click in milliseconds; rejected clicks do not update it, so a
	 * burst of taps cannot stretch the window.
	 */
	private long lastClickTime = 0L;
	
	public ModuleArcMenu(Context context) {
		super(context);
		initItems(context);
	}

	public ModuleArcMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		initItems(context);
	}
	
	// Ignores clicks that follow the previous one within a second
	private boolean isRapidClick() {
		long currentTime = System.currentTimeMillis();
		long elapsedTime = currentTime - lastClickTime;
		// Only a positive gap under 1000 ms counts as rapid, so a clock that moved backwards never
		// blocks a click. After an accepted click at 5000, a click at 5600 is dropped and one at
		// 6100 is accepted.
		if (0 < elapsedTime && elapsedTime < 1000L) {
			return true;
		}
		lastClickTime = currentTime;
		return false;
	}

	public void setOnModuleSelectListener(OnModuleSelectListener listener) {
		this.listener = listener;
	}

	public void setExpanded(boolean expanded) {
		// The label passed on is the string resource for the current mode, or 0 when that mode is
		// not in functionModes.
		super.expandMenu(expanded, getLabelForMode(currentMode));
	}

	/**
	 * For the item whose tag matches selectedMode the active flag is flipped, not set, so calling
	 * twice with the same mode switches it off again; every other item is made inactive. A child
	 * that is not a ModuleItemView with a ModuleItemTag throws; the exception is printed and the
	 * remaining children are left as they were.
	 */
	private void updateItemStates(int selectedMode)
	{
		try {
			for (int i = 0; i < itemLayout.getChildCount(); ++i) 
			{
				View childView = itemLayout.getChildAt(i);
				if(childView == null)
					continue;
				ModuleItemView mview = (ModuleItemView)childView;
				ModuleItemTag tag = (ModuleItemTag) mview.getTag();
				if(selectedMode == tag.mode) 
				{
					if(mview.isActive())
					{
						mview.setActive(false);
					} else {
						mview.setActive(true);
					}
				} else  {
					mview.setActive(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void initItems(Context context) {
		currentMode = 1;
		for (int i = 0; i < normalIcons.length; i++) {
			ModuleItemView item = new ModuleItemView(context);
			item.setIcons(pressedIcons[i], normalIcons[i]);
			item.setActive(false);
			item.setState(0);
			// The tag's mode links the view to its entry in functionModes; onClick and the update
			// and align methods read it back.
			item.setTag(new ModuleItemTag(0.0f, functionModes[i]));
			item.setClickable(false);
			addItem(item);
		}
		// All items start inactive, so the flip in updateItemStates turns the mode 1 item on.
		updateItemStates(currentMode); 
	}
	
	public boolean setCurrentMode(int mode) {
		// Returns false without touching the views when the mode is unchanged, so the active item
		// is not flipped off.
		if (currentMode == mode) {
			return false;
		}
		currentMode = mode;
		updateItemStates(currentMode);
		alignToCurrentMode();
		return true;
	}
	
	public int getLabelForMode(int mode) {
		for (int i = 0; i < functionModes.length; i++) {
			if (functionModes[i] == mode) {
				return functionNames[i];
			}
		}
		// 0 means no label. For example, mode 4 is at index 3 and yields module_function_delay,
		// while mode 5 yields 0.
		return 0;
	}
	
	// Rotates the items so that the current mode sits in the middle
	public void alignCenterItem() {
		// With five children the centre index is 2; the offset is the current mode's index minus
		// 2, and it stays 0 when no item has that mode.
		int centerIndex = itemLayout.getChildCount() / 2;
		View centerView = itemLayout.getChildAt(centerIndex);
		ModuleItemTag tag = (ModuleItemTag) centerView.getTag();

		int offset = 0;
		for (int i = 0; i < itemLayout.getChildCount(); i++) {
			View childView = itemLayout.getChildAt(i);
			if (childView != null) {
				ModuleItemView item = (ModuleItemView) childView;
				ModuleItemTag currentTag = (ModuleItemTag) item.getTag();
				if (currentTag.mode == getCurrentMode()) {
					offset = i - centerIndex;
					break;
				}
			}
		}
		// Each step moves the first child to the end for a positive offset, or the last child to
		// the front for a negative one. Mode 7 at index 4 gives offset 2, and two moves leave it
		// at index 2.
		for (int i = 0; i < Math.abs(offset); i++) {
			if (offset > 0) {
				View childView = itemLayout.getChildAt(0);
				itemLayout.removeViewAt(0);
				itemLayout.addView(childView);
			} else if (offset < 0) {
				View childView = itemLayout.getChildAt(itemLayout.getChildCount() - 1);
				itemLayout.removeView(childView);
				itemLayout.addView(childView, 0);
			}
		}
	}
	
	public void alignToCurrentMode() {
		// Only mode 1 is realigned; for other modes the order is left as it is, and nothing moves
		// if mode 1 is already in the centre.
		if (currentMode == 1) {
			int centerIndex = itemLayout.getChildCount() / 2;
			View centerView = itemLayout.getChildAt(centerIndex);
			ModuleItemTag tag = (ModuleItemTag) centerView.getTag();
			if (tag.mode == 1) {
				return;
			}
			int offset = 0;
			for (int i = 0; i < itemLayout.getChildCount(); i++) {
				View childView = itemLayout.getChildAt(i);
				if (childView != null) {
					ModuleItemView item = (ModuleItemView) childView;
					ModuleItemTag currentTag = (ModuleItemTag) item.getTag();
					if (currentTag.mode == 1) {
						offset = i - centerIndex;
						break;
					}
				}
			}
			for (int i = 0; i < Math.abs(offset); i++) {
				if (offset > 0) {
					View childView = itemLayout.getChildAt(0);
					itemLayout.removeViewAt(0);
					itemLayout.addView(childView);
				} else if (offset < 0) {
					View childView = itemLayout.getChildAt(itemLayout.getChildCount() - 1);
					itemLayout.removeView(childView);
					itemLayout.addView(childView, 0);
				}
			}
		}
	}
	
	public int getCurrentMode() {
		return currentMode;
	}
	
	@Override
	public void onClick(View v) {
		try 
		{
			// Items without a tag, and clicks within a second of the last accepted one, are
			// ignored.
			if (v.getTag() == null || isRapidClick()) {
				return;
			}
			ModuleItemTag tag = (ModuleItemTag) v.getTag();
			// Tapping the already selected mode toggles back to mode 1.
			if (currentMode == tag.mode) {
				currentMode = 1;
			} else {
				currentMode = tag.mode;
			}
			updateItemStates(currentMode);
			if (listener != null) {
				listener.onModuleSelected(currentMode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
