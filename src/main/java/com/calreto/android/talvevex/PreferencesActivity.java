/*
 * Shows the settings screen built from the preferences XML resource; PlayActivity reloads those
 * values when this screen returns.
 */
package com.calreto.android.talvevex;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * The preferences activity for Talvevex.
 */
public class PreferencesActivity extends PreferenceActivity {
    /**
     * Sets the changed preference's summary to the label for its new value and accepts the change.
     */
    private Preference.OnPreferenceChangeListener changeListener =
	new Preference.OnPreferenceChangeListener() {
	    public boolean onPreferenceChange(Preference preference,
		    Object newValue) {
		preference.setSummary(getDisplayValue(preference, newValue));
		return true;
	    }
	};

    /**
     * Returns the entry label at the index whose entry value equals value, or value itself when
     * none matches; for example, entry values {"1","2"} with entries {"One","Two"} and value "2"
     * give "Two". The preference must be a ListPreference.
     */
    private String getDisplayValue(Preference preference, Object value) {
	ListPreference item = (ListPreference) preference;
	for (int i = 0; i < item.getEntries().length; ++i) {
	    if (item.getEntryValues()[i].equals(value))
		return (String)item.getEntries()[i];
	}
	return (String) value;
    }

    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	addPreferencesFromResource(R.xml.preferences);
    }
}
