/*
 * Keeps an ordered list of child preferences and looks up list preferences by key. Nested groups
 * are searched depth-first in list order, so the first match wins.
 */
package com.brarara.camerabox;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class PreferenceGroup extends BasePreference {
	  private ArrayList<BasePreference> preferences;   
	    public PreferenceGroup(final Context context, final AttributeSet attrs) {
	        super(context, attrs);
	        this.preferences = new ArrayList<BasePreference>();
	    }
	    public ListPreference findPreference(final String key) {
	    	for(BasePreference a:preferences) {
	    		if(a instanceof ListPreference) {
	    			final ListPreference p=(ListPreference)a;
	    			// Keys are compared exactly with equals; a null key finds nothing and yields
	    			// null.
	    			if (p.getKey().equals(key)) return p;
	 		   } else if(a instanceof PreferenceGroup) {
	 			   final PreferenceGroup g=(PreferenceGroup)a;
	 			   final ListPreference p=g.findPreference(key);
	 			   if( p!= null) return p;
	 		   }
	    	}
	        return null;
	    }
	    public void removePreference(final int index) {
	        // Index-based access follows ArrayList rules: an out-of-range index throws
	        // IndexOutOfBoundsException.
	        this.preferences.remove(index);
	    }
	    public void addPreference(final BasePreference pref) {
	        this.preferences.add(pref);
	    }
	    public BasePreference getPreference(final int i) {
	        return this.preferences.get(i);
	    }
	    public int getPreferenceCount() {
	        return this.preferences.size();
	    }
}
