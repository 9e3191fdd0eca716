/*
 * An auto-completing text field for writing posts with @mentions and links. When a suggestion is
 * picked, convertSelectionToString records the chosen Profile and replaceText swaps the "@..."
 * text before the caret for the profile's full name, covered by a SpanNoUnderline that carries the
 * Profile; the objects list tracks the mentions inserted. onSelectionChanged keeps the caret out
 * of mentions, and onTextChanged deletes a mention that is edited and, once enabled, reports the
 * first URL in the text through OnURLDetected. getConvertedText produces the text to send, with
 * each mention written as "@{full name:email}".
 */
package com.pelteza.feeds.Utilities;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client31.model.Profile;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class MentionsAutoCompleteLayout extends MultiAutoCompleteTextView implements TextView.OnEditorActionListener, TextWatcher {

    static String detectedUrl;
    /**
     * init sets this to true, so mentions may repeat unless setAllowDuplicates(false) is called
     * later.
     */
    private boolean allowDuplicates = false;
    private Object selectedObject;
    private ArrayList<Object> objects = new ArrayList<Object>();
    private OnURLDetected urlDetected;
    /**
     * Gates URL detection in onTextChanged; set by onenable, and by onTextChanged itself when the
     * text is emptied or is exactly a www prefix.
     */
    private Boolean enable = false;

    public MentionsAutoCompleteLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MentionsAutoCompleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MentionsAutoCompleteLayout(Context context) {
        super(context);
        init(context);
    }

    private void resetListeners() {
        Editable currentText = getText();
        if (currentText != null) {
            // Registers this view as its own TextWatcher, which is how onTextChanged below
            // receives edits.
            addTextChangedListener(this);
        }
    }


    private void init(Context c) {
        setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        // A threshold of 1 starts filtering after a single character following the token start.
        setThreshold(1);
        resetListeners();
        setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAllowDuplicates(true);

        setFilters(new InputFilter[]{new InputFilter() {

            public CharSequence filter(
                    CharSequence source,
                    int start,
                    int end,
                    Spanned dest,
                    int dstart,
                    int dend) {

                CharSequence result = null;
                // Typing exactly that single character completes the current suggestion, and the
                // empty result keeps the character out of the text; returning null accepts input
                // unchanged.
                if (source.length() == 1 && source.charAt(0) == '\u0434') {
                    performCompletion();
                    result = "";
                }
                return result;
            }
        }});

    }

    @Override
    public void showDropDown() {
        // With an anchor view set, the view scrolls so the caret's line is at the top, and the
        // drop-down is pushed down one line height plus the top padding, which places it just
        // below that line.
        if (getDropDownAnchor() != NO_ID) {

            int pos = getSelectionStart();
            Layout layout = getLayout();
            int line = layout.getLineForOffset(pos);
            int baseline = layout.getLineBaseline(line);
            int ascent = layout.getLineAscent(line);

            scrollTo(0, baseline + ascent);

            int offset = getLineHeight() + getPaddingTop();
            setDropDownVerticalOffset(offset);
        }
        super.showDropDown();
    }

    @Override
    public void onFilterComplete(int count) {
        super.onFilterComplete(count);
    }

    public void setAllowDuplicates(boolean allow) {
        allowDuplicates = allow;
    }

    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        Filter f = getFilter();
        // Only the text between the tokenizer's start and end is filtered, not the whole field.
        if (f != null)
            getFilter().filter(text.subSequence(start, end), this);
    }

    private int getEndIndex() {
        return getSelectionEnd();
    }

    /**
     * Returns -1 when no "@" comes before the caret; replaceText then inserts at the caret.
     */
    private int getStartIndex(int end) {
        String text = getText().toString();
        // Example: for "hi @jo" with the caret at 6, the search runs over that prefix and finds
        // the "@" at 3.
        text = text.substring(0, end);
        return text.lastIndexOf("@");
    }

    private void removeObjectFromList(SpanNoUnderline token, Editable text) {
        MessageUtils.log("Removed " + token.getURL());
        text.removeSpan(token);
        objects.remove(token.getObject());
    }

    @Override
    protected void replaceText(CharSequence text) {
        clearComposingText();
        Editable text1 = getText();
        int end = getEndIndex();
        int start = getStartIndex(end);
        // Without an "@" the name is inserted at the caret and nothing is replaced.
        if (start < 0) {
            start = end;
        }


        if (!allowDuplicates && objects.contains(selectedObject)) {
            text1.delete(start, end);
        } else {
            // selectedObject must be a Profile here, as set by convertSelectionToString when the
            // suggestion was chosen; the cast fails otherwise.
            SpannableStringBuilder ssb = new SpannableStringBuilder(((Profile) selectedObject).getFullName());
            text1.replace(start, end, ssb);
            SpanNoUnderline span = new SpanNoUnderline(getContext(), ssb.toString(), true, getFontSizeInSP());
            span.setObject(selectedObject);
            // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the name out of the span.
            // Example: "hi @jo" with the caret at 6 and the name "Jo Li" becomes "hi Jo Li", with
            // the span covering 3 to 8.
            text1.setSpan(span, start, start + ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The space is appended at the end of the whole text.
            text1.append(" ");
            textChangeComplete();
        }

    }

    private void textChangeComplete() {
        objects.add(selectedObject);
        MessageUtils.log("Added " + ((Profile) selectedObject).getFullName());
    }


    public void onenable(boolean value) {
        // The context must implement OnURLDetected, or this cast throws ClassCastException;
        // onTextChanged reports URLs through this listener.
        urlDetected = (OnURLDetected) getContext();
        enable = value;
    }

    public String getConvertedText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(super.getText());
        SpanNoUnderline spans[] = ssb.getSpans(0, ssb.length(), SpanNoUnderline.class);
        // Each span's start and end are read just before it is replaced, so positions already
        // include length changes from earlier replacements.
        for (int i = spans.length - 1; i >= 0; i--) {
            SpanNoUnderline span = spans[i];
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            Profile profile = (Profile) span.getObject();
            // A span without a Profile keeps its display text.
            if (profile != null) {
                String replaceWith = "@{" + profile.getFullName() + ":" + profile.getEmail() + "}";
                ssb.replace(start, end, replaceWith);
                MessageUtils.log("Replaced name \"" + span.getURL() + "\" with \"" + replaceWith + "\"");
            }

        }
        // After conversion the mentions still in the field are no longer tracked in objects.
        objects.clear();
        return ssb.toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        if (text != null) {
            SpanNoUnderline spans[] = text.getSpans(selStart, selEnd, SpanNoUnderline.class);
            for (SpanNoUnderline span : spans) {
                int spanEnd = text.getSpanEnd(span);
                // The caret counts as inside a mention when it is past the span start and at or
                // before its end. Example: span 3 to 8 and a tap at 5 move the caret to 9, past
                // the character after the name; at the end of the text it goes to 8.
                if (selStart <= spanEnd && text.getSpanStart(span) < selStart) {
                    if (spanEnd == text.length()) {
                        setSelection(spanEnd);
                    } else {
                        setSelection(spanEnd + 1);
                    }
                    return; // Do not call super, we actually already made the selection
                }
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }


    @Override
    protected CharSequence convertSelectionToString(Object object) {
        selectedObject = object;
        return super.convertSelectionToString(object);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore,
                              int lengthAfter) {
        Editable text1 = getText();

        // An edit that replaces text with text of the same length skips both the URL and the
        // mention checks.
        if (text1 != null && lengthBefore != lengthAfter) {

            if (text.length() <= 0) {
                enable = true;
            }

            // Only exact matches count: detection is switched on when the whole text is one of
            // these prefixes.
            if (text.toString().contentEquals("www.") || text.toString().contentEquals("www") || text.toString().contentEquals("http://www.") || text.toString().contentEquals("https://www.")) {
                enable = true;
            }

            if (enable) {

                Matcher m = FeedUtils.URL_PATTERN.matcher(getText().toString());
                if (m.find()) {
                    if (m.group(0) != null) {
                        String addedLink = m.group(0).toString();
                        if (addedLink.startsWith("www")) {
                            addedLink = "http://".concat(addedLink);
                        } else if (!addedLink.startsWith("www") && !addedLink.startsWith("http")) {
                            addedLink = "http://www.".concat(addedLink);
                        }
                        // Called on every qualifying edit while a match exists, so the same URL
                        // can be reported many times.
                        urlDetected.onURL(addedLink);
                    }
                }
            }

            // The range starts lengthBefore characters before start. Any span touching it is a
            // candidate, and the test below keeps only spans whose interior holds the end of the
            // inserted text.
            SpanNoUnderline spans[] = text1.getSpans(start - lengthBefore, start - lengthBefore + lengthAfter, SpanNoUnderline.class);

            // Editing inside a mention removes the whole mention
            for (SpanNoUnderline token : spans) {
                if (text1.getSpanStart(token) < start + lengthAfter && start + lengthAfter <= text1.getSpanEnd(token)) {
                    int spanStart = text1.getSpanStart(token);
                    // The deletion runs from the mention's start to the current caret; a range the
                    // Editable rejects is caught and the text is left as it is.
                    int spanEnd = getEndIndex();
                    removeObjectFromList(token, text1);
                    try {
                        text1.delete(spanStart, spanEnd);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /*Return font size in sp*/
    public float getFontSizeInSP() {
        // Pixel size divided by the screen density. Example: 36 px at density 3 gives 12, which
        // SpanNoUnderline converts back to pixels for the mention text.
        return getTextSize() / super.getPaint().density;
    }

    /**
     * Implemented by the hosting context, which receives URLs found while detection is enabled.
     */
    public interface OnURLDetected {
        public void onURL(String url);
    }
}
