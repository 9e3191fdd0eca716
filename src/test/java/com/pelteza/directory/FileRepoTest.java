package com.pelteza.directory;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FileRepoTest extends AppTest {

    @Test
    public void repo() throws Exception {
        MainActivity main = login("alice", "password1");
        DirectoryTest.drawer(main, R.string.nav_repo);
        waitUntil("folders", () -> DirectoryTest.dump(main.findViewById(R.id.content_frame)).contains("Templates"));
        System.out.println("DUMP " + DirectoryTest.dump(main.findViewById(R.id.content_frame)));
        screenshot(main, "repo1");
        DirectoryTest.row(main.findViewById(R.id.content_frame), "HR policies").performClick();
        waitUntil("x", () -> true);
        System.out.println("DUMP2 " + DirectoryTest.dump(main.findViewById(R.id.content_frame)));
        screenshot(main, "repo2");
        DirectoryTest.row(main.findViewById(R.id.content_frame), "Code of conduct").performClick();
        System.out.println("INTENT " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        System.out.println("FOCUS " + main.getWindow().getDecorView().findFocus() + " " + main.getCurrentFocus());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil("x", () -> true);
        System.out.println("DUMP3 " + DirectoryTest.dump(main.findViewById(R.id.content_frame)));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil("x", () -> true);
        System.out.println("DUMP4 " + DirectoryTest.dump(main.findViewById(R.id.content_frame)));
    }
}
