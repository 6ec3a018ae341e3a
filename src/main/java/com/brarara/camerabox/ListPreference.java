/*
 * Backs a list-style setting whose key, default candidates, values and labels come from XML
 * attributes, and stores the chosen value in SharedPreferences under the key. The arrays captured
 * at construction feed setSupportedValues, and its result feeds restrictEntriesToValues. Each of
 * these replaces the current entries and entryValues that setValue, getDefaultValue and getEntry
 * consult. getValue reads the stored value once and caches it until invalidateValue is called.
 */
package com.brarara.camerabox;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.brarara.loverscamera.R;

import java.util.ArrayList;
import java.util.List;

public class ListPreference extends BasePreference {
	private CharSequence[] entries;
	private CharSequence[] entryValues;
	private boolean loaded = false;
	/**
	 * Default candidates in priority order; getDefaultValue returns the first one that appears
	 * among the current entryValues.
	 */
	private final CharSequence[] defaultValues;
	protected String value;
	private String override;
	private boolean enabled = true;
	private final String key;
	/**
	 * The constructor sets these to the same array objects as entryValues and entries, not copies,
	 * so edits made by updateEntry show here too.
	 */
	private CharSequence[] allEntryValues;
	private CharSequence[] allEntries;
	private CharSequence[] filteredEntryValues;
	private CharSequence[] filteredEntries;
	private boolean clickable = true;
	public static <T> T checkNotNull(final T value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            return value;
        }
    }
	public static boolean objectEquals(final Object a, final Object b) {
        return (a == b) || ((a != null) && a.equals(b));
    }
	public synchronized void setValueIndex(final int index) {
        // An out-of-range index is ignored, since verifyArrays changes no state.
        if ((index >= 0) && (index < this.entryValues.length)) {
            setValue(this.entryValues[index].toString());
        } else {
            verifyArrays();
        }
    }
	public void setValue(final String value) {
        // Values outside the current entryValues are dropped: with {"on","off"}, setValue("auto")
        // stores and persists nothing.
        if (findIndexOfValue(value) >= 0) {
            this.value = value;
            persistValue(value);
        }
    }
	public void updateEntry(String entryValue,CharSequence entry) {
		try {
			if(entryValue!=null&&entry!=null&&"pref_camera_picturesize_key".equalsIgnoreCase(this.getKey())) {
				final int N = this.entries.length;
				// Relabels only the first value that matches ignoring case; any exception, such as
				// an index past the end of entryValues, is swallowed.
				for (int i = 0; i < N; i++) {
					if(entryValue.equalsIgnoreCase(this.entryValues[i].toString())) {
						this.entries[i]=entry;
						break;
					}
				}
			}
		} catch (Exception e) {
		}
    }
	public synchronized void setSupportedValues(final List<String> values) {
        final ArrayList<CharSequence> filteredEntries = new ArrayList<CharSequence>();
        final ArrayList<CharSequence> filteredEntryValues = new ArrayList<CharSequence>();
        // Keeps the order of the full arrays, not the order of values: for {"a","b","c"} and
        // values ["c","a"] the result is {"a","c"}.
        for (int i = 0, len = this.allEntryValues.length; i < len; i++) {
            if (values.indexOf(this.allEntryValues[i].toString()) >= 0) {
                filteredEntries.add(this.allEntries[i]);
                filteredEntryValues.add(this.allEntryValues[i]);
            }
        }
        final int N = filteredEntries.size();
        this.filteredEntries = filteredEntries.toArray(new CharSequence[N]);
        this.filteredEntryValues = filteredEntryValues.toArray(new CharSequence[N]);
        this.entries = this.filteredEntries;
        this.entryValues = this.filteredEntryValues;
    }
	public void setEntries(final CharSequence[] entries) {
        this.entries = (entries == null) ? new CharSequence[0] : entries;
    }
	public synchronized int findIndexOfValue(final String value) {
        int i = 0;
        // The first match wins; a null value matches only a null element.
        for (int n = this.entryValues.length; i < n; i++) {
            if (objectEquals(this.entryValues[i], value)) {
                return i;
            }
        }
        return -1;
    }
	public synchronized void restrictEntriesToValues(final List<String> values) {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final ArrayList<CharSequence> entryValues = new ArrayList<CharSequence>();
        // Narrows from the last setSupportedValues result, not from the current arrays, so
        // repeated calls do not compound; setSupportedValues must run first.
        for (int i = 0, n = this.filteredEntryValues.length; i < n; i++) {
            if (values.indexOf(this.filteredEntryValues[i].toString()) >= 0) {
                entries.add(this.filteredEntries[i]);
                entryValues.add(this.filteredEntryValues[i]);
            }
        }
        final int size = entries.size();
        this.entries = entries.toArray(new CharSequence[size]);
        this.entryValues = entryValues.toArray(new CharSequence[size]);
    }
	public void setEntryValues(final CharSequence[] values) {
        this.entryValues = (values == null) ? new CharSequence[0] : values;
    }

    public ListPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListPreference, 0, 0);
        // A missing key attribute throws NullPointerException.
        this.key = checkNotNull(a.getString(0));
        final TypedValue defaultValue = a.peekValue(1);
        // With type code 1 the default is read as a text array; otherwise it is read as one
        // string, possibly null, and wrapped in a one-element array.
        if ((defaultValue != null) && (defaultValue.type == 1)) {
            this.defaultValues = a.getTextArray(1);
        } else {
            this.defaultValues = new CharSequence[]{a.getString(1)};
        }
        setEntryValues(a.getTextArray(2));
        setEntries(a.getTextArray(3));
        a.recycle();
        // Taken after the setters, so null attributes already appear here as empty arrays.
        this.allEntryValues = this.entryValues;
        this.allEntries = this.entries;
    }
    protected void persistValue(final String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        final SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
    }

    public String getKey() {
        return this.key;
    }
    public CharSequence[] getEntries() {
        return this.entries;
    }
    public CharSequence[] getEntryValues() {
        return this.entryValues;
    }

    public String getValue() {
        if (!this.loaded) {
            // The default is matched against the entryValues current at first load, so filtering
            // before the first getValue can change it.
            final String defaultValue = getDefaultValue();
            this.value = getSharedPreferences().getString(this.key, defaultValue);
            this.loaded = true;
        }
        return this.value;
    }

    public synchronized String getDefaultValue() {
        // Defaults {"1280x720","640x480"} with entryValues {"640x480"} yield "640x480"; no match
        // yields null.
        for (int i = 0; i < this.defaultValues.length; i++) {
            for (int j = 0; j < this.entryValues.length; j++) {
                if (this.entryValues[j].equals(this.defaultValues[i])) {
                    return this.defaultValues[i].toString();
                }
            }
        }
        return null;
    }

    public synchronized String getEntry() {
        final int index = findIndexOfValue(getValue());
        // Returns null when the value is absent from entryValues or when entries is shorter than
        // entryValues.
        if ((index >= 0) && (index < this.entries.length)) {
            return this.entries[index].toString();
        }
        verifyArrays();
        return null;
    }

    public void invalidateValue() {
        this.loaded = false;
    }

    public synchronized void verifyArrays() {
        int i;
        if ((this.entryValues == null) || (this.defaultValues == null)) {
            return;
        }
        for (i = 0; i < this.entryValues.length; i++) {
        }
        for (i = 0; i < this.defaultValues.length; i++) {
        }
    }

    public String getOverride() {
        return this.override;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public CharSequence[] getAllEntryValues() {
        return this.allEntryValues;
    }

    public CharSequence[] getFilteredEntryValues() {
        return this.filteredEntryValues;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    @Override
    public String toString() {
        return "ListPreference(mKey=" + this.key + ", mTitle=" + getTitle() + ", mOverride=" + this.override + ", mEnable=" + this.enabled + ", mValue=" + this.value + ", mClickable=" + this.clickable + ")";
    }
}
