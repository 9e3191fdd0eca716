/*
 * Walks the file repository from the drawer as Alice: the folder list, one folder's documents,
 * Back to the folders, then opening a document, which must start an ACTION_VIEW intent. back sends
 * a complete key press through the activity.
 */
package com.pelteza.directory;

import static com.pelteza.directory.DirectoryTest.row;
import static com.pelteza.directory.DirectoryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The file repository from the drawer: folders, a folder's documents, Back up, open a document. */
public class FileRepoTest extends AppTest {

    @Test
    public void foldersOpenBackUpAndOpenADocument() throws Exception {
        MainActivity main = login("alice", "password1");
        DirectoryTest.drawer(main, R.string.nav_repo);
        View content = main.findViewById(R.id.content_frame);
        waitUntil("the folders", () -> texts(content).contains("[Templates][Forms to fill in]"));
        // Each folder row shows its name and then its description, and HR policies comes first.
        assertTrue(texts(content).startsWith("[HR policies][Leave, benefits and conduct][Templates]"));

        row(content, "HR policies").performClick();
        waitUntil("the documents", () -> texts(content).contains("[Code of conduct][How we work together]"));
        // Inside a folder, the folder's own header stays on top and its documents follow it, while
        // the other folders are no longer listed.
        assertTrue(texts(content).startsWith("[HR policies][Leave, benefits and conduct][Leave policy][Annual, sick and other leave]"));
        assertFalse(texts(content).contains("Templates"));
        screenshot(main, "repo-folder");

        // Back returns from the folder to the folder list and restores the repository title in the
        // toolbar.
        back(main);
        waitUntil("the folders again", () -> texts(content).contains("Templates"));
        assertFalse(texts(content).contains("Code of conduct"));
        assertEquals(main.getString(R.string.nav_repo), ((android.support.v7.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());

        row(content, "Templates").performClick();
        waitUntil("the form", () -> texts(content).contains("Expense claim form"));
        row(content, "Expense claim form").performClick();
        // The intent that opens the document is read from the application's shadow rather than
        // from the activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The data string is passed as the assertion message, so a failed match shows the actual
        // value.
        assertTrue(open.getDataString(), open.getDataString().matches("http://localhost:8089/.*/seed/expense-claim.pdf"));
    }

    static void back(MainActivity main) {
        // Both halves of the press are sent, so code that reacts on either key down or key up sees
        // a complete Back.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
