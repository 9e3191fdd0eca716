/*
 * Inflates the real drawer_header layout through DataBindingUtil and binds a Profile held in an
 * ObservableField. It checks that the full name reaches the name text first on an explicit
 * executePendingBindings. It then changes the field and checks the new name shows once the main
 * looper has run the rebinding the change scheduled.
 */
package com.pelteza.Pelteza.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.Pelteza.BR;
import com.pelteza.Pelteza.R;
import io.swagger.client.model.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data binding runtime through a real generated binding and its layout. */
@RunWith(RobolectricTestRunner.class)
public class DrawerHeaderBindingTest {

    @Test
    public void boundValueShowsAndObservedFieldRebinds() {
        DrawerHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.drawer_header, null, false);
        ObservableField<Profile> profile = new ObservableField<>();
        profile.set(profile("Ada Lovelace"));
        binding.setVariable(BR.profile, profile);
        binding.executePendingBindings();
        // The name view is taken by position as the root's second child.
        TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("Ada Lovelace", name.getText().toString());

        profile.set(profile("Grace Hopper"));
        // Setting the field only schedules a rebind; idling the main looper runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Grace Hopper", name.getText().toString());
    }

    private static Profile profile(String fullName) {
        Profile profile = new Profile();
        profile.setFullName(fullName);
        return profile;
    }
}
