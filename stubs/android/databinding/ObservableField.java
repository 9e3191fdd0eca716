// Stands in for the Android data binding library runtime: an observable value holder.
package android.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    /**
     * Unlike the library, this stub has no constructor that takes a start value.
     */
    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and notifies listeners when it is a different object (reference compare). */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
