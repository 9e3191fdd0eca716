package com.pelteza.utils.utils;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import java.util.ArrayList;

public class ValidationUtils {

    /**
     * True for null, blank, and the text "null" (what String.valueOf gives for a null object).
     */
    public static boolean isNull(String value) {
        // Case and surrounding spaces are ignored, so " NULL " also counts.
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    /**
     * Marks every empty field with an error and focuses the first one. A field is named in the
     * message by its String tag, else by its hint. Returns true when any field is empty.
     */
    public static boolean isFieldsEmpty(Context context, ArrayList<EditText> fields) {
        EditText firstEmpty = null;
        // Every field is checked, not just up to the first empty one, so all missing fields show
        // errors together.
        for (EditText field : fields) {
            if (isNull(field.getText().toString())) {
                // A String tag wins over the hint. A tag of any other type is ignored.
                Object label = field.getTag() instanceof String ? field.getTag() : field.getHint();
                field.setError("Please enter " + (label != null ? label : "this field"));
                if (firstEmpty == null) {
                    firstEmpty = field;
                }
            }
        }
        if (firstEmpty != null) {
            firstEmpty.requestFocus();
            return true;
        }
        // An empty list gives false.
        return false;
    }

    public static boolean isEmailValid(String email) {
        // Spaces around the address are trimmed before matching.
        return !isNull(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
