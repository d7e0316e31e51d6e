/*
 * Reads a default shared preference keyed by the resource entry name of the given id, and returns
 * defaultValue when the key is absent. type.cast throws if the stored value has another type.
 */
package com.qualeto.android.model.helper;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.inject.Inject;

public class PreferencesHelper {

  @Inject
  private Context context;

  public <T> T get(Class<T> type, int id, T defaultValue) {
    Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll()
        .get(context.getResources().getResourceEntryName(id));
    return value == null ? defaultValue : type.cast(value);
  }
}
