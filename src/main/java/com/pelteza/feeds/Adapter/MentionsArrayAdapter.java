package com.pelteza.feeds.Adapter;

import android.content.Context;

import com.tokenautocomplete.FilteredArrayAdapter;

import java.util.List;

/**
 * Suggestion list for "@" mentions in MentionsAutoCompleteLayout; the filtering is the token
 * library's, each object kept when keepObject accepts the typed text.
 */
public abstract class MentionsArrayAdapter<T> extends FilteredArrayAdapter<T> {

    /**
     * Subclasses supply keepObject. The objects list is handed to the library as given.
     */
    public MentionsArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
